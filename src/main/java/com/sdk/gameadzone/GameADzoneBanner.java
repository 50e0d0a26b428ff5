/*
 * Keeps a single banner. LoadBannerAd runs on the UI thread: it creates the LinearLayout container
 * once and builds a new WebView through GameADzone.loadPage, passing the AdMob banner's extra
 * headers and a GameADzoneBannerServer as the page's callback object. showView returns that
 * container after asking Hidden to detach it. getBannerHeight reports 0 until isAdAvailable is
 * set, then the AdMob height or the WebView height, depending on bannerAdNetwork. removeBanner
 * empties the container and also removes the AdMob banner.
 */
package com.sdk.gameadzone;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class GameADzoneBanner {
    private static GameADzoneBanner gameADzoneBannerInstance;
    WebView gameADzoneBannerWebView;
    LinearLayout bannerViewLayout;
    boolean isAdAvailable = false;
    /**
     * Name of the network that filled the banner. Only the exact value "Admob" changes how the
     * height is read.
     */
    String bannerAdNetwork = "No";
    String bannerRequestStr = "NoUrl";
    int bannerRefesh = 0, bannerRefeshValue = 0;
    public int GameAdzonebanneradRequest = 1;

    private GameADzoneBanner() {
    }

    public static GameADzoneBanner getInstance() {
        if (gameADzoneBannerInstance == null)  //check for the first time
            gameADzoneBannerInstance = new GameADzoneBanner();   //create object for first time
        return gameADzoneBannerInstance;
    }

    // The banner container, free of any parent, to be put on screen
    static View showView() {
        // On the UI thread, runOnUiThread runs the removal at once. From another thread it is only
        // queued, so the returned container may still have its old parent. It is null before the
        // first load has run.
        Hidden();
        return getInstance().bannerViewLayout;
    }

    // Takes the banner container off screen
    static void Hidden() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check is needed because the container only exists once a LoadBannerAd
                // runnable has run.
                if (getInstance().bannerViewLayout != null && getInstance().bannerViewLayout.getParent() != null) {
                    ((ViewGroup) getInstance().bannerViewLayout.getParent()).removeView(getInstance().bannerViewLayout);
                }
            }
        });
    }

    // Height in pixels of the banner shown, 0 when there is none
    static int getBannerHeight() {
        if (!getInstance().isAdAvailable) {
            return 0;
        }
        // matches tests the whole string against the pattern, so this is an exact comparison. For
        // example, "AdmobX" falls through to the WebView height.
        if (getInstance().bannerAdNetwork.matches("Admob")) {
            return GameADzoneBannerAdmob.getInstance().admobHeightPixels;
        }
        // getHeight is 0 until the WebView has been laid out, so an available banner can still
        // report 0.
        return getInstance().gameADzoneBannerWebView.getHeight();
    }

    void removeBanner() {
        // Needs a prior LoadBannerAd to have created the container; before that, bannerViewLayout
        // is null.
        bannerViewLayout.removeAllViews();
        GameADzoneBannerAdmob.getInstance().removeAdmobBanner();
    }

    // Load the GameADzone banner web view
    void LoadBannerAd() {
        GameADzone.sdkLog("Banner", "BannerAd Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created on the first load only, so every later load keeps the same container
                // that callers may already have placed.
                if (getInstance().bannerViewLayout == null) {
                    getInstance().bannerViewLayout = new LinearLayout(GameADzone.getInstance().getGameadzoneActivity);
                }
                // Each load builds a new WebView. The request count is passed along but not
                // changed in this file.
                getInstance().gameADzoneBannerWebView = GameADzone.loadPage(getInstance().bannerRequestStr, getInstance().GameAdzonebanneradRequest,
                        GameADzoneBannerAdmob.getInstance().AdmobBannerextraHeaders, new GameADzoneBannerServer(), "Banner");
            }
        });
    }
}
