/*
 * Singleton that owns the GameADzone interstitial. LoadInterstitialAd builds a transparent web
 * view that loads interstitialRequestStr. The request carries the app key, device id, load count
 * and every recorded Admob failure header, and the page reports back through
 * GameADzoneInterstitialAdServer. The bridge and GameADzoneInterstitialAdmob set isAdAvailable and
 * interstitialAdNetwork. Show reads the network name and either launches GameADzoneActivity or
 * shows the Admob interstitial.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class GameADzoneInterstitialAd {
    /**
     * Assigned inside the runnable that LoadInterstitialAd posts, so it is null from the start of
     * a load until that runnable runs.
     */
    WebView interstitialAdWebView;
    private static GameADzoneInterstitialAd gameADzoneInterstitialAdViewInstance;
    boolean isAdAvailable = false;
    /**
     * In these files it holds only "NoUrl", "GameADzone" or "Admob". Show acts on the last two and
     * does nothing for "NoUrl".
     */
    String interstitialAdNetwork="NoUrl";
    /**
     * Starts at 1 and is sent as the GameADzoneadRequest header. The bridge increments it on each
     * GameADzone load, so the next request after the first load sends "2".
     */
    public int GameADzoneinterstitialadRequest=1;
    /**
     * Passed unchanged to loadUrl together with the header map.
     */
    String interstitialRequestStr = "NoUrl";

    private GameADzoneInterstitialAd() {
    }

    // Show Interstitial
    public static void Show() {
        {
            // These are two separate ifs, not an else-if, but one value can match only one
            // literal, so at most one show runs.
            if (GameADzoneInterstitialAd.getInstance().interstitialAdNetwork.matches("GameADzone")){
                //Show GameAdzone Interstitial
                getInstance().GameADzoneInterstitialShow();
            }if (GameADzoneInterstitialAd.getInstance().interstitialAdNetwork.matches("Admob")) {
                //Show Admob Interstitial
                GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialShow();
            }
        }
    }

    public static GameADzoneInterstitialAd getInstance() {
        if (gameADzoneInterstitialAdViewInstance == null)  //check for the first time
            gameADzoneInterstitialAdViewInstance = new GameADzoneInterstitialAd();   //create object for first time
        return gameADzoneInterstitialAdViewInstance;
    }


    /**
     * Reports only isAdAvailable. It does not check which network is set, and neither show path
     * clears this flag when it shows.
     */
    public static boolean isLoaded() { // Return if ad is ready to show, or not
        if (getInstance().isAdAvailable){
            return true;
        }else {
            return false;
        }
    }

    void GameADzoneInterstitialShow() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set in the same runnable, before startActivity, so the value is in place when
                // the activity is launched.
                GameADzone.getInstance().getAdsActivity = 2;
                Intent in=new Intent(GameADzone.getInstance().getGameadzoneActivity,GameADzoneActivity.class);
                GameADzone.getInstance().getGameadzoneActivity.startActivity(in);
            }
        });

    }

    // Load the GameADzone interstitial web view
    void LoadInterstitialAd()
    {
        GameADzone.sdkLog("Interstitial","InterstitialAd Request");
        // Clearing the field leaves it null until the posted runnable builds the replacement. The
        // old view is not detached or destroyed here.
        if(getInstance().interstitialAdWebView!=null){
            getInstance().interstitialAdWebView=null;
        }
        // Covers only the posting of the runnable. Exceptions thrown inside run() occur later on
        // the UI thread and are not caught here.
        try{

            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getInstance().interstitialAdWebView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    getInstance().interstitialAdWebView.getSettings().setJavaScriptEnabled(true);
                    HashMap<String, String> addparams = new HashMap<String, String>();
                    addparams.put("Appunique-Key", DataAccess.UniqueKey);
                    addparams.put("Device-Id", DataAccess.DeviceId);
                    addparams.put("GameADzoneadRequest", Integer.toString(getInstance().GameADzoneinterstitialadRequest));
                    // Copies every recorded "Admob-N" entry. For example, after two Admob failures
                    // the page receives Admob-1 and Admob-2 with their unit ids alongside the
                    // three fixed headers.
                    if(GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialextraHeaders.size()>0) {
                        for (Map.Entry<String, String> entry : GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialextraHeaders.entrySet()) {
                            addparams.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // A transparent background lets whatever is behind the view show where the
                    // page draws nothing.
                    getInstance().interstitialAdWebView.setBackgroundColor(Color.TRANSPARENT);
                    getInstance().interstitialAdWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    getInstance().interstitialAdWebView.loadUrl(getInstance().interstitialRequestStr, addparams);
                    getInstance().interstitialAdWebView.setScrollContainer(false);
                    // Page script reaches GameADzoneInterstitialAdServer under the name
                    // "Interstitial". Through that object it sets the load state that Show depends
                    // on.
                    getInstance().interstitialAdWebView.addJavascriptInterface(new GameADzoneInterstitialAdServer(), "Interstitial");

                    getInstance().interstitialAdWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                        }

                    });
                }

            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
