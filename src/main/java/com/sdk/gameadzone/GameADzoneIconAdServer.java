/*
 * JavaScript bridge for the icon ad web view, added to it under the name "Icon" whenever an ad is
 * clicked. A click reloads GameADzoneIconAd's IconAdWebView from IconAdRequest, with the app key
 * and device id as extra headers. It also opens the clicked URL through an ACTION_VIEW intent. The
 * load and failure callbacks only update isAdAvailable and the load counter.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

class GameADzoneIconAdServer {

    @JavascriptInterface
    public void onIconAdClicked(String url) {
        GameADzone.sdkLog("IconAds","Icon AdClicked");
        // The reload is posted to the UI thread, while startActivity below runs at once on the
        // bridge thread without waiting for it.
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameADzoneIconAd.getInstance().IconAdWebView.getSettings().setJavaScriptEnabled(true);
                HashMap<String, String> addparams = new HashMap<String, String>();
                addparams.put("Appunique-Key",DataAccess.UniqueKey);
                addparams.put("Device-Id",DataAccess.DeviceId);
                GameADzoneIconAd.getInstance().IconAdWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                // Added before loadUrl; WebView exposes an injected object to page script only
                // from the next page load.
                GameADzoneIconAd.getInstance().IconAdWebView.addJavascriptInterface(new GameADzoneIconAdServer(), "Icon");
                // The map is sent as extra HTTP request headers, carrying Appunique-Key and
                // Device-Id from DataAccess.
                GameADzoneIconAd.getInstance().IconAdWebView.loadUrl(GameADzoneIconAd.getInstance().IconAdRequest,addparams);
                GameADzoneIconAd.getInstance().IconAdWebView.setScrollContainer(false);
                // The client only passes errors on to the default handling, so a failed page load
                // causes no state change here.
                GameADzoneIconAd.getInstance().IconAdWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                    }
                });
            }
        });
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(i);
    }

    @JavascriptInterface
    public void onIconAdFailedToLoad(String requestAdType, int requestAdSize) {
        // Icon ad failed to load
        GameADzone.sdkLog("IconAds","Icon FailedToLoad");
        // Only the flag changes; there is no listener call and no retry.
        GameADzoneIconAd.getInstance().isAdAvailable = false;
    }

    @JavascriptInterface
    public void onIconAdLoaded() {
        // Counts GameADzone icon loads; it is incremented before the ad is marked available.
        GameADzoneIconAd.getInstance().GameADzoneIconadRequest ++;
        GameADzone.sdkLog("IconAds","GameAdzone Icon Loaded");
        GameADzoneIconAd.getInstance().isAdAvailable = true;
    }

    @JavascriptInterface
    public void onIconAdGameADzoneCPC(String GameADzoneAdUnitidCPC){
        GameADzone.sdkLog("IconAds","Mediation "+GameADzoneAdUnitidCPC);

    }

}
