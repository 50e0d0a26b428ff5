/*
 * Receives calls from JavaScript running in a WebView and turns them into ad actions: each handler
 * stores a request URL or setting on the matching ad singleton and usually starts its load. The
 * shared serverActive flag on GameADzone gates every non-empty handler except
 * GameADzoneServerActive, so the page must call that one before any other call has an effect.
 * Banner and rectangle refresh work as countdowns. A refresh call sets the period, and each later
 * visible call subtracts the time the ad was on screen until a reload is due.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;

/**
 * Holds no state of its own; every handler writes into fields of other singletons, mostly reached
 * through getInstance.
 */
public class GameADzoneServer
{
    //============================================================================================================================================================================//
    //	Java script interface call Functions
    //============================================================================================================================================================================//
    @JavascriptInterface
    public void GameADzoneServerActive()
    {
        // The flag is set here and never cleared in this class; until the page calls this, every
        // other handler here returns without doing anything.
        GameADzone.getInstance().serverActive = true;
    }

    @JavascriptInterface
    public void GameADzoneBannerUrl(final String url)
    {
        // The URL is stored in bannerRequestStr first and LoadBannerAd is then called with no
        // argument, so this order puts the new URL in place before loading begins.
        if(GameADzone.getInstance().serverActive){
            GameADzone.sdkLog("Banner Url", url);
            GameADzoneBanner.getInstance().bannerRequestStr = url;
            GameADzoneBanner.getInstance().LoadBannerAd();
        }
    }

    @JavascriptInterface
    public void GameADzoneInterstitialUrl(final String url)
    {
        if(GameADzone.getInstance().serverActive){
            GameADzone.sdkLog("Interstitial", "Interstitial Url");
            GameADzoneInterstitialAd.getInstance().interstitialRequestStr = url;
            GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();
        }
    }

    @JavascriptInterface
    public void GameADzoneMoreAppUrl(final String moreAppRequestUrl, final int errorCode, final String moreAppJson)
    {
        if(GameADzone.getInstance().serverActive){
            // Only the URL and the error code are kept; the JSON payload is written to the log and
            // then dropped, and no load is started.
            GameADzoneMoreApp.getInstance().moreAppRequestUrl = moreAppRequestUrl;
            GameADzoneMoreApp.getInstance().errorCode = errorCode;
            GameADzone.sdkLog("MoreApps",moreAppJson);
        }
    }

    @JavascriptInterface
    public void GameADzoneRewardedAd(final String rewardedRequestStr, final String RewardedAdCallBackurl)
    {
    }

    @JavascriptInterface
    public void GameADzoneNativeAd(final String nativeReqUrl, final String nativeAdCallBackurl)
    {
    }
    
    @JavascriptInterface
    public void GameADzoneAppOpenAdsUrl(final String url)
    {
        // Skipped while appOpen_inApp is true, so in that state a new app-open URL neither
        // replaces the stored one nor triggers a load.
        if(GameADzone.getInstance().serverActive && !GameADzone.getInstance().appOpen_inApp) {
            GameADzone.sdkLog("AppOpenAd","AppOpenAds Url");
            GameADzoneAppOpenAd.getInstance().AppOpenAdRequestStr =url;
            GameADzoneAppOpenAd.getInstance().LoadAppOpenAd();
        }
    }
    
    @JavascriptInterface
    public void GameADzoneRewardAdsUrl(final String url)
    {
        if(GameADzone.getInstance().serverActive){
            GameADzone.sdkLog("Reward","Reward Url");
            GameAdzoneRewardedAd.getInstance().RewardRequestStr =url;
            GameAdzoneRewardedAd.getInstance().LoadRewarded();
        }
    }

    @JavascriptInterface
    public void GameADzoneOverlayAdsUrl(final String url)
    {
        if(GameADzone.getInstance().serverActive){
            GameADzone.sdkLog("OverlayAds","OverlayAds Url");
            // The URL goes straight into LoadOverlayAd as an argument instead of into a field, so
            // nothing here keeps it for later.
            GameADzoneOverlayAd.getInstance().LoadOverlayAd(url);
        }
    }

    @JavascriptInterface
    public void GameADzoneIconAdsUrl(final String url)
    {
        if(GameADzone.getInstance().serverActive){
            GameADzone.sdkLog("IconAd","IconAd Url");
            GameADzoneIconAd.getInstance().IconAdRequest=url;
            GameADzoneIconAd.getInstance().LoadIconAds();
        }
    }

    @JavascriptInterface
    public void GameADzoneRectangleUrl(final String url){
        if(GameADzone.getInstance().serverActive){
            GameADzone.sdkLog("Rectangle","Rectangle Url");
            GameADzoneRectangle.getInstance().gameadzoneRequestStr=url;
            GameADzoneRectangle.getInstance().LoadRectangleAd();
        }
    }
    
    //============================================================================================================================================================================//
    //	Server Calls
    //============================================================================================================================================================================//
    @JavascriptInterface
    public void onBannerServerRefresh(int refreshTime)
    {
        // Both fields get the same value: bannerRefesh is the countdown that
        // onBannerServerBannerVisible lowers, and bannerRefeshValue is the period it is reset to
        // after each reload.
        if(GameADzone.getInstance().serverActive) {
            GameADzone.sdkLog("Banner","GameADzone Banner Server Refresh");
            GameADzoneBanner.getInstance().bannerRefesh = refreshTime;
            GameADzoneBanner.getInstance().bannerRefeshValue = refreshTime;
        }
    }

    @JavascriptInterface
    public void onBannerServerBannerVisible(int vvTime)
    {
        if(GameADzone.getInstance().serverActive) {
            // The countdown drops only if the view of the network named in bannerAdNetwork exists
            // and is shown, so time off screen is not counted. String.matches tests the whole name
            // as a regular expression, case sensitive.
            if (GameADzoneBanner.getInstance().bannerAdNetwork.matches("GameADzone")){
                if(GameADzoneBanner.getInstance().gameADzoneBannerWebView != null) {
                    if (!GameADzoneBanner.getInstance().gameADzoneBannerWebView.isShown()) {
                        GameADzone.sdkLog("Banner","GameADzone Not Show");
                    } else {
                        GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefesh - vvTime;
                        GameADzone.sdkLog("Banner", "GameADzone Show " + String.valueOf(GameADzoneBanner.getInstance().bannerRefesh));
                    }
                }
            }
            else if (GameADzoneBanner.getInstance().bannerAdNetwork.matches("Admob")){
                if(GameADzoneBannerAdmob.getInstance().admobBannerView != null) {
                    if (!GameADzoneBannerAdmob.getInstance().admobBannerView.isShown()) {
                        GameADzone.sdkLog("Banner","Admob Not Show");
                    } else {
                        GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefesh - vvTime;
                        GameADzone.sdkLog("Banner","Admob Show " + String.valueOf(GameADzoneBanner.getInstance().bannerRefesh));
                    }
                }
            }
            // Only a value strictly below zero triggers a reload. With a period of 30 and vvTime
            // 10 on each call, the countdown goes 30, 20, 10, 0, -10, so the ad reloads on the
            // fourth visible call and the countdown returns to 30. The check runs even when no
            // view was shown.
            if (GameADzoneBanner.getInstance().bannerRefesh < 0) {
                GameADzoneBanner.getInstance().LoadBannerAd();
                GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefeshValue;
            }
        }
    }

    @JavascriptInterface
    public void onRectangleServerRefresh(int refresh){
        if(GameADzone.getInstance().serverActive){
            GameADzone.sdkLog("Rectangle","Rectangle Server Refresh");
            // Same pairing as the banner: rectangleRefesh is the live countdown and
            // rectangleRefeshValue is the reset period.
            GameADzoneRectangle.getInstance().rectangleRefesh = refresh;
            GameADzoneRectangle.getInstance().rectangleRefeshValue = refresh;
        }
    }

    @JavascriptInterface
    public void onRectangleServerRectangleVisible(int vvTime)
    {
        if(GameADzone.getInstance().serverActive) {
            // Mirrors the banner logic, but the second branch needs rectangleAdNetwork to be
            // exactly "AdMob", and the log line shows the countdown before the subtraction.
            if (GameADzoneRectangle.getInstance().rectangleAdNetwork.matches("GameADzone")){
                if(GameADzoneRectangle.getInstance().gameADzoneRectangleView!=null){
                    if (!GameADzoneRectangle.getInstance().gameADzoneRectangleView.isShown()) {
                        GameADzone.sdkLog("Rectangle","GameADzone not show");
                    } else {
                        GameADzone.sdkLog("Rectangle","GameADzone Show "+String.valueOf(GameADzoneRectangle.getInstance().rectangleRefesh));
                        GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefesh - vvTime;
                    }
                }
            }
            else if (GameADzoneRectangle.getInstance().rectangleAdNetwork.matches("AdMob")){
                if(GameADzoneRectangleAdmob.getInstance().admobRectangleView!=null){
                    if (!GameADzoneRectangleAdmob.getInstance().admobRectangleView.isShown()) {
                        GameADzone.sdkLog("Rectangle","AdMob not show");
                    } else {
                        GameADzone.sdkLog("Rectangle","AdMob Show " + String.valueOf(GameADzoneRectangle.getInstance().rectangleRefesh));
                        GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefesh - vvTime;
                    }
                }
            }
            // Reload and reset happen only once the countdown falls below zero, as for the banner.
            if (GameADzoneRectangle.getInstance().rectangleRefesh < 0) {
                GameADzoneRectangle.getInstance().LoadRectangleAd();
                GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefeshValue;
            }
        }
    }

    @JavascriptInterface
    public void GameADzoneIconAd(final String packageName, final String gameadzoneValue)
    {
    }

    //============================================================================================================================================================================//
    //	NativeAd Call
    //============================================================================================================================================================================//
    @JavascriptInterface
    public void GameADzoneNativeAd(String adUnit){
        if(GameADzone.getInstance().serverActive){
            GameADzone.sdkLog("Win-NativeAd",adUnit);
            // These are static fields on GameADzoneNativeAd rather than fields reached through
            // getInstance; availability comes straight from the page's call and no load is started
            // here.
            GameADzoneNativeAd.isAdAvailable =true;
            GameADzoneNativeAd.adunit = adUnit;
        }
    }
}
