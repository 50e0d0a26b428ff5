/*
 * Singleton that requests an Admob banner for a unit id and, once it loads, puts it in
 * GameADzoneBanner's bannerViewLayout in place of the current banner. Every view step is posted to
 * the activity's UI thread with runOnUiThread. A failed load changes state only while GameADzone's
 * serverActive flag is set. In that case it records the unit id under a numbered key in
 * AdmobBannerextraHeaders, marks GameADzoneBanner as having no network and calls LoadBannerAd
 * again. removeAdmobBanner detaches the current view from whatever parent holds it.
 */
package com.sdk.gameadzone;

import android.view.ViewGroup;

import j2.c_2;
import j2.f_2;
import j2.g_2;
import j2.i_2;
import j2.m_2;

import java.util.HashMap;

public class GameADzoneBannerAdmob {

    /**
     * getInstance creates this on its first call, without locking.
     */
    private static GameADzoneBannerAdmob gameADzoneBannerAdmobInstance;
    /**
     * Replaced by a new view on every admobBannerRequest, and the callbacks read it back through
     * getInstance(). removeAdmobBanner acts on whichever view is current when its runnable runs.
     */
    i_2 admobBannerView;
    /**
     * Written only in onAdLoaded, from the size of the loaded banner. All four stay 0 until a
     * banner has loaded.
     */
    int admobHeight=0,admobWidth=0,admobHeightPixels=0,admobWidthtPixels=0;
    /**
     * Counts failed loads while serverActive is set. The key is built after the increment, so the
     * first failure is stored as "Admob-1" and the second as "Admob-2".
     */
    int AdmobBanneradRequestcount=0;
    /**
     * Maps "Admob-N" keys to failed unit ids. Nothing here removes entries, so one unit id that
     * fails twice appears under two keys.
     */
    HashMap<String, String> AdmobBannerextraHeaders = new HashMap<String, String>();
    private GameADzoneBannerAdmob() {
    }

    public static GameADzoneBannerAdmob getInstance() {
        if (gameADzoneBannerAdmobInstance == null)  //check for the first time
            gameADzoneBannerAdmobInstance = new GameADzoneBannerAdmob();   //create object for first time
        return gameADzoneBannerAdmobInstance;
    }


    /**
     * Bannerid is captured by both the runnable and the listener, so the failure path records the
     * same id that was requested.
     */
    void admobBannerRequest(String Bannerid)
    {
        GameADzone.sdkLog("Banner", "Admob Request");

        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view takes the activity as its context and is built inside run(), so it is
                // created on the UI thread.
                getInstance().admobBannerView = new i_2 (GameADzone.getInstance().getGameadzoneActivity);
                getInstance().admobBannerView.setAdUnitId(Bannerid);
                getInstance().admobBannerView.setAdSize(g_2.o);
                f_2 adRequest = new f_2 .a_2().g();
                getInstance().admobBannerView.b(adRequest);
                getInstance().admobBannerView.setAdListener(new c_2() {
                    @Override
                    public void onAdFailedToLoad(m_2 error) {
                        super.onAdFailedToLoad(error);
                        // When serverActive is false, a failure does nothing: no flag change, no
                        // retry and no listener call.
                        if(GameADzone.getInstance().serverActive)
                        {
                            getInstance().AdmobBanneradRequestcount++;
                            // Example: after two earlier failures the count becomes 3, and the map
                            // gains "Admob-3" mapped to this Bannerid.
                            getInstance().AdmobBannerextraHeaders.put("Admob-"+getInstance().AdmobBanneradRequestcount, Bannerid);
                            GameADzoneBanner.getInstance().isAdAvailable = false;
                                GameADzoneBanner.getInstance().bannerAdNetwork = "No";
                            GameADzone.sdkLog("Banner", "Admob FailedToLoad");
                            // Runs after availability and the network name have been reset, so the
                            // banner path starts again from the "No" network state.
                            GameADzoneBanner.getInstance().LoadBannerAd();
                            }
                        }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The dp values come from the view's loaded ad size, and the pixel values
                        // come from the same size resolved against the activity.
                        getInstance().admobWidth = getInstance().admobBannerView.getAdSize().c();
                        getInstance().admobHeight = getInstance().admobBannerView.getAdSize().a();
                        getInstance().admobWidthtPixels=getInstance().admobBannerView.getAdSize().d(GameADzone.getInstance().getGameadzoneActivity);
                        getInstance().admobHeightPixels =getInstance().admobBannerView.getAdSize().b(GameADzone.getInstance().getGameadzoneActivity);
                        GameADzoneBanner.getInstance().isAdAvailable = true;
                        // The current banner is cleared before the network name is set and this
                        // view is added. addView requires the view to have no parent.
                        GameADzoneBanner.getInstance().removeBanner();
                        GameADzoneBanner.getInstance().bannerAdNetwork = "Admob";

                        GameADzoneBanner.getInstance().bannerViewLayout.addView(getInstance().admobBannerView);

                        // The listener is optional; without one, the load is only reflected in the
                        // banner state.
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdLoaded();
                        }
                    }
                });
            }
        });
    }
    /**
     * Posted to the UI thread. A view that is null because no request has run yet, or one without
     * a parent, is left as it is.
     */
    void removeAdmobBanner()
    {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Remove the banner view from its parent, if it has one.
                if (getInstance().admobBannerView!= null) {
                    if (getInstance().admobBannerView.getParent() != null) {
                        ((ViewGroup) getInstance().admobBannerView.getParent()).removeView(getInstance().admobBannerView);
                    }
                }
            }
        });
    }
}
