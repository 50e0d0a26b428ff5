/*
 * Singleton that loads and shows an Admob interstitial. The unit id comes from the server bridge
 * or, after a dismissal with no server, from GameADzone's Interstitial field. A load posts to the
 * UI thread and calls a_2.b with the activity, the unit id and a callback. onAdLoaded keeps the ad
 * in AdmobInterstitial and marks GameADzoneInterstitialAd as available with network "Admob". A
 * failure while serverActive is set records the unit id as an "Admob-N" header and reloads the
 * GameADzone web interstitial, which sends those headers. After a show is dismissed, the next ad
 * is requested.
 */
package com.sdk.gameadzone;

import android.util.Log;

import j2.f_2;
import j2.l_2;
import j2.m_2;

import java.util.HashMap;

import v2.a_2;
import v2.b_2;

public class GameADzoneInterstitialAdmob {

    private static GameADzoneInterstitialAdmob gazAdMobInterstitialInstance;
    /**
     * Non-null from onAdLoaded until the ad is shown or a later load fails.
     */
    a_2 AdmobInterstitial;
    /**
     * Numbers the failure keys; it is incremented before use, so the first failure key is
     * "Admob-1".
     */
    int AdmobInterstitialRequestcount=0;
    /**
     * Read by GameADzoneInterstitialAd.LoadInterstitialAd, which copies each entry into its
     * headers. Nothing here removes entries.
     */
    HashMap<String, String> AdmobInterstitialextraHeaders = new HashMap<String, String>();

    private GameADzoneInterstitialAdmob() {
    }

    public static GameADzoneInterstitialAdmob getInstance() {
        if (gazAdMobInterstitialInstance == null)  //check for the first time
            gazAdMobInterstitialInstance = new GameADzoneInterstitialAdmob();   //create object for first time
        return gazAdMobInterstitialInstance;
    }

    /**
     * AdMobADUnitId is captured by the failure callback, which records it as the failed unit.
     */
    void AdMobInterstitialRequest(String AdMobADUnitId) {
            GameADzone.sdkLog("Interstitial","Admob Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                f_2 adRequest = new f_2 .a_2().g();
                a_2 .b(GameADzone.getInstance().getGameadzoneActivity, AdMobADUnitId, adRequest, new b_2 () {
                            @Override
                            public void onAdFailedToLoad(m_2 loadAdError) {
                                // Cleared on every failure, even when serverActive is false, so a
                                // later AdMobInterstitialShow does nothing.
                                getInstance().AdmobInterstitial = null;
                                // With serverActive false, neither isAdAvailable nor
                                // interstitialAdNetwork changes here.
                                if (GameADzone.getInstance().serverActive) {
                                    GameADzone.sdkLog("Interstitial", "Admob FailedToLoad");
                                    GameADzoneInterstitialAd.getInstance().isAdAvailable = false;
                                    GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";
                                    getInstance().AdmobInterstitialRequestcount++;
                                    // Example: a third failure stores "Admob-3" mapped to
                                    // AdMobADUnitId, and the reload below sends it.
                                    getInstance().AdmobInterstitialextraHeaders.put("Admob-" + getInstance().AdmobInterstitialRequestcount, AdMobADUnitId);

                                    GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();
                                }
                            }

                            @Override
                            public void onAdLoaded(a_2 interstitialAd) {
                                getInstance().AdmobInterstitial = interstitialAd;
                                GameADzone.sdkLog("Interstitial", "Admob Loaded");
                                // The network name is set before the flag and the listener call,
                                // so Show can pick the Admob path once isLoaded reports true.
                                GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "Admob";
                                GameADzoneInterstitialAd.getInstance().isAdAvailable = true;
                                if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                                    GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdLoaded();
                                }
                            }
                        });
            }
        });

    }


    /**
     * Does nothing unless an ad is held. The whole body runs in a runnable posted to the UI
     * thread.
     */
    void AdMobInterstitialShow() {

        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Check if ad exists before attempting to show it.
               if (getInstance().AdmobInterstitial != null) {
                    getInstance().AdmobInterstitial.e(
                          GameADzone.getInstance().getGameadzoneActivity);
                   // Cleared right after the show call, so a second Show matches neither branch
                   // until a new load sets a network.
                   GameADzoneInterstitialAd.getInstance().interstitialAdNetwork="NoUrl";

                getInstance().AdmobInterstitial.c(new l_2() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        GameADzone.sdkLog("Interstitial", "Admob Closed");
                        GameADzoneInterstitialAd.getInstance().isAdAvailable = false;
                        // On dismissal with serverActive set, the web interstitial is reloaded
                        // from the server. Otherwise Admob is asked again directly, using
                        // GameADzone's Interstitial unit id.
                        if (GameADzone.getInstance().serverActive) {
                            GameADzoneInterstitialAd.getInstance().interstitialAdNetwork="NoUrl";
                            GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();
                        } else {
                            GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialRequest(GameADzone.getInstance().Interstitial);
                        }
                        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(j2.b_2 adError) {
                        // Called when ad fails to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        // Set the ad reference to null so you don't show the ad a second time.
                        GameADzone.sdkLog("GameADzone Interstitial", "Admob Show");
                        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdOpened();
                        }
                        getInstance().AdmobInterstitial = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                }
            }
        });

    }
}
