/*
 * Receives calls from the overlay page's scripts through the Alert interface: it opens a clicked
 * link in an outside app, closes the dialog, logs mediation values, and sets GameADzoneOverlayAd's
 * availability flag.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

public class GameADzoneOverlayAdServer {
    @JavascriptInterface
    public void onAlertAdClicked(String url) {
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
        launchBrowser.setData(Uri.parse(url));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(launchBrowser);
    }

    @JavascriptInterface
    public void onAlertAdClosed() {
        GameADzone.sdkLog("OverlayAds","OverlayAds Closed");
        // nativeDialog must already exist, which holds once Show has run.
        if (GameADzoneOverlayAd.getInstance().nativeDialog.isShowing()) {
            GameADzoneOverlayAd.getInstance().nativeDialog.dismiss();
        }
    }

    @JavascriptInterface
    public void onAlertAdFailedToLoad(String inError,int response) {
        GameADzone.sdkLog("OverlayAds","OverlayAds FailedToLoad");
        GameADzoneOverlayAd.getInstance().isAdAvailable = false;
    }

    @JavascriptInterface
    public void onAlertAdGameADzoneCPC(String value) {
        GameADzone.sdkLog("OverlayAds","Mediation "+value);
    }

    @JavascriptInterface
    public void onAlertAdLoaded() {
        // The counter is bumped before the flag, so the next LoadOverlayAd header reflects this
        // success.
        GameADzoneOverlayAd.getInstance().GameADzoneOverlayadRequest++;
        GameADzone.sdkLog("OverlayAds","OverlayAds Loaded");
        GameADzoneOverlayAd.getInstance().isAdAvailable = true;
    }
}
