/*
 * Bridge object through which the banner web page reports clicks, load results and its chosen
 * network back to Java. A click opens the URL with an ACTION_VIEW intent. A GameADzone load marks
 * GameADzoneBanner available and places gameADzoneBannerWebView in bannerViewLayout. A network
 * choice hands its unit id to GameADzoneBannerAdmob.admobBannerRequest.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

public class GameADzoneBannerServer {

    @JavascriptInterface
    public void onBannerAdClicked(String url) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        // The page supplies the URL, and it is parsed without checks. Any activity that handles
        // ACTION_VIEW for that URI may open it.
        i.setData(Uri.parse(url));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(i);
    }

    @JavascriptInterface
    public void onBannerAdFailedToLoad(String requestAdType, int requestAdSize) {
        GameADzone.sdkLog("Banner", "GameAdzone FailedToLoad");
        // Banner failed to load
        GameADzoneBanner.getInstance().isAdAvailable = false;
        // Unlike the Admob failure path, this path starts no new request. It only resets the state
        // and tells the listener.
        GameADzoneBanner.getInstance().bannerAdNetwork = "No";

        if (GameADzoneBannerAdListener.BannerListener != null) {
            GameADzoneBannerAdListener.BannerListener.onBannerFailedToLoad();
        }

    }

    @JavascriptInterface
    public void onBannerAdLoaded() {
        GameADzone.sdkLog("Win-Banner","GameADzone Loaded");
        // Incremented on the calling bridge thread. The view changes below are posted to the UI
        // thread, because JavaScript bridge calls arrive on a WebView background thread.
        GameADzoneBanner.getInstance().GameAdzonebanneradRequest ++;
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameADzoneBanner.getInstance().isAdAvailable = true;
                GameADzoneBanner.getInstance().removeBanner();
                GameADzoneBanner.getInstance().bannerAdNetwork = "GameADzone";
                // addView needs gameADzoneBannerWebView to have no parent, so removeBanner runs
                // first.
                GameADzoneBanner.getInstance().bannerViewLayout.addView(GameADzoneBanner.getInstance().gameADzoneBannerWebView);

                if (GameADzoneBannerAdListener.BannerListener != null) {
                    GameADzoneBannerAdListener.BannerListener.onBannerAdLoaded();
                }
            }
        });
    }

    @JavascriptInterface
    public void onBannerAdnetwork(String AdNetwork,String AdUnitid,String AdUnitSize) {
        GameADzone.sdkLog("Win-Banner--"," "+AdNetwork+" = " +AdUnitid);
        // String.matches compares against the whole string as a regex; these literals contain no
        // special characters.
        if(!AdNetwork.matches("Admob"))
        {
            AdNetwork.matches("Adx");
        }
        //Every network is requested as an Admob banner
        GameADzoneBannerAdmob.getInstance().admobBannerRequest(AdUnitid);
    }

    @JavascriptInterface
    public void onBannerGameADzoneCPC(String GameADzoneAdUnitidCPC)
    {

        // Only logs the value; no ad state changes.
        GameADzone.sdkLog("Banner", "Mediation "+GameADzoneAdUnitidCPC);
    }
}
