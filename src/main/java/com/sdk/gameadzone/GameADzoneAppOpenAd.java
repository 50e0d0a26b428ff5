/*
 * Keeps a single app open ad. LoadAppOpenAd builds its WebView on the UI thread through
 * GameADzone.loadPage, passing this singleton, whose annotated methods the page's script can call,
 * and the name "AppOpen". The page reports back: a load sets isAdAvailable and bumps the request
 * count, a failure clears the flag, a click opens the link, and a close finishes
 * GameADzoneActivity. show starts that activity with code 3 only while an ad is loaded, and its
 * finish marks the ad used and calls LoadAppOpenAd again.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;

public class GameADzoneAppOpenAd {
    private static GameADzoneAppOpenAd gameADzoneAppOpenAdInstance;
    WebView appOpenAdWebView;
    boolean isAdAvailable = false;
    String AppOpenAdRequestStr = "NoUrl";
    /**
     * Request count passed to loadPage. It starts at 1 and grows by one only when a page reports
     * loaded, so a failed load is retried with the same number.
     */
    public int GameADzoneAppOpenadRequest = 1;

    private GameADzoneAppOpenAd() {
    }

    public static GameADzoneAppOpenAd getInstance() {
        if (gameADzoneAppOpenAdInstance == null)  //check for the first time
            gameADzoneAppOpenAdInstance = new GameADzoneAppOpenAd();   //create object for first time
        return gameADzoneAppOpenAdInstance;
    }

    // Show the loaded app open page full screen, as the interstitial's is shown
    public static void show() {
        // With no loaded ad the call does nothing, and the caller is not told.
        if (getInstance().isAdAvailable) {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Set inside the UI-thread runnable, just before the start, so
                    // GameADzoneActivity.onCreate reads 3 and shows appOpenAdWebView.
                    GameADzone.getInstance().getAdsActivity = 3;
                    Intent in = new Intent(GameADzone.getInstance().getGameadzoneActivity, GameADzoneActivity.class);
                    GameADzone.getInstance().getGameadzoneActivity.startActivity(in);
                }
            });
        }
    }

    // Load the GameADzone app open web view
    void LoadAppOpenAd() {
        GameADzone.sdkLog("AppOpenAd", "AppOpenAd Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call makes a new page and replaces the reference held in appOpenAdWebView.
                getInstance().appOpenAdWebView = GameADzone.loadPage(getInstance().AppOpenAdRequestStr, getInstance().GameADzoneAppOpenadRequest,
                        new HashMap<String, String>(), getInstance(), "AppOpen");
            }
        });
    }

    /**
     * JavaScript interface methods run on a WebView background thread, not the UI thread, so this
     * one only updates fields.
     */
    @JavascriptInterface
    public void onAppOpenAdLoaded() {
        getInstance().GameADzoneAppOpenadRequest++;
        GameADzone.sdkLog("Win-AppOpenAd", "GameAdzone Loaded");
        getInstance().isAdAvailable = true;
    }

    @JavascriptInterface
    public void onAppOpenAdFailedToLoad(String requestAdType, int requestAdSize) {
        GameADzone.sdkLog("AppOpenAd", "GameAdzone Failed");
        getInstance().isAdAvailable = false;
    }

    @JavascriptInterface
    public void onAppOpenAdClicked(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // Opens the link with ACTION_VIEW from the host activity. If no installed app can handle
        // the address, startActivity throws ActivityNotFoundException.
        GameADzone.getInstance().getGameadzoneActivity.startActivity(i);
    }

    @JavascriptInterface
    public void onAppOpenAdClosed() {
        // Calling finish runs GameADzoneActivity's override, which marks the ad used and loads the
        // next one. The static field is null until that activity has been created once.
        GameADzoneActivity.gameADzoneActivity.finish();
    }
}
