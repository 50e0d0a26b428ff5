/*
 * JavaScript bridge for the interstitial web view, registered as "Interstitial". A GameADzone load
 * bumps the request counter and sets the ad as available with network "GameADzone". A close
 * finishes GameADzoneActivity, and a click opens the URL with ACTION_VIEW. A chosen Admob or Adx
 * network sends its unit id to GameADzoneInterstitialAdmob for an Admob request.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class GameADzoneInterstitialAdServer {

    @JavascriptInterface
    public void onInterstitialAdClicked(String url) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(i);
    }

    @JavascriptInterface
    public void onInterstitialAdClosed() {
        // Depends on the static GameADzoneActivity.gameADzoneActivity referring to the open ad
        // activity.
        GameADzoneActivity.gameADzoneActivity.finish();

    }


    @JavascriptInterface
    public void onInterstitialAdLoaded() {
        // The new count goes into the GameADzoneadRequest header of the next LoadInterstitialAd.
        GameADzoneInterstitialAd.getInstance().GameADzoneinterstitialadRequest ++;
        GameADzone.sdkLog("Win-Interstitial","GameAdzone Loaded");
        GameADzoneInterstitialAd.getInstance().isAdAvailable = true;
        GameADzoneInterstitialAd.getInstance().interstitialAdNetwork="GameADzone";
        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
           GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdLoaded();
        }
    }

    @JavascriptInterface
    public void onInterstitialonAdFailedToLoad(String requestAdType, int requestAdSize) {
        GameADzone.sdkLog("Interstitial", "GameAdzone Failed");
        // Neither interstitialAdNetwork nor the listener is touched, so a network name set earlier
        // stays in place.
        GameADzoneInterstitialAd.getInstance().isAdAvailable = false;
    }

    @JavascriptInterface
    public void onInterstitialAdnetwork(String AdNetwork,String AdUnitid,String AdUnitSize) {
        GameADzone.sdkLog("Win-Interstitial"," "+AdNetwork+" = " +AdUnitid);
        // The whole string must match. Any name other than "Admob" or "Adx" starts no request.
        if(AdNetwork.matches("Admob"))
        {
            //Admob Interstitial Request
            GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialRequest(AdUnitid);
        }
        else if(AdNetwork.matches("Adx"))
        {
            //Adx units are requested through Admob as well
            GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialRequest(AdUnitid);
        }
    }

    @JavascriptInterface
    public void onInterstitialGameADzoneCPC(String GameADzoneAdUnitidCPC)
    {
        // Only logs the value; no ad state changes.
        GameADzone.sdkLog("Interstitial", "Mediation "+GameADzoneAdUnitidCPC);
    }
}
