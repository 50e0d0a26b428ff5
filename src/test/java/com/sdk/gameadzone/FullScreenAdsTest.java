/*
 * Drives the SDK's full-screen ads end to end. Each test goes through server(), feeds an ad URL to
 * the server interface, then calls the ad page's interface methods and the GameAdzoneCocos2dx
 * entry points. Ad activities are taken from the game's shadow and built by open(). Each test then
 * checks the listener events collected in heard. server() resets appOpen_inApp and resetListeners
 * clears the three static listeners, so no test starts with another's settings.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;

import c3.b_2;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.Engine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The SDK's full-screen ads. The test plays the ad server's and the ads' pages (the interfaces registered on their
// web views), the game through GameAdzoneCocos2dx, and the listeners the game sets.
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest implements GameADzoneInterstitialAdListener.InterstitialAdListener,
        GameAdzoneRewardAdListener.RewardVideoListener, GameADzoneMoreApp.MoreAppListener {
    /**
     * Events from all three listener roles land in this one list in arrival order, so "loaded" may
     * come from the interstitial or the rewarded listener; tests compare the whole list.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Set by server(); open() and the more-apps test read the activities this game started from
     * its shadow.
     */
    private AppActivity game;

    /**
     * Runs after each test: the listeners are set through static setters, and clearing them keeps
     * a later test from reporting into this instance's list.
     */
    @After
    public void resetListeners() {
        GameADzoneInterstitialAdListener.setInterstitialListener(null);
        GameAdzoneRewardAdListener.setRewardVideoListener(null);
        GameADzoneMoreApp.setMoreAppListener(null);
    }

    @Test
    public void interstitialPageLoadsShowsClosesAndFails() throws Exception {
        // server() has already marked the server active, so this URL gives
        // GameADzoneInterstitialAd a page whose interface is registered as Interstitial.
        server().GameADzoneInterstitialUrl("http://ads.test/interstitial-page");
        GameADzoneInterstitialAdListener.setInterstitialListener(this);
        WebView page = GameADzoneInterstitialAd.getInstance().interstitialAdWebView;
        GameADzoneInterstitialAdServer ad = (GameADzoneInterstitialAdServer) page(page, "Interstitial");
        // Marking the ad available first shows that the page's failure callback, not the starting
        // state, turns the answer to NO.
        GameADzoneInterstitialAd.getInstance().isAdAvailable = true;
        ad.onInterstitialonAdFailedToLoad("Interstitial", 0);
        assertEquals("NO", GameAdzoneCocos2dx.isLoadinterstitialAd());

        ad.onInterstitialAdLoaded();
        assertEquals("YES", GameAdzoneCocos2dx.isLoadinterstitialAd());
        GameAdzoneCocos2dx.interstitialAd();
        // Showing starts GameADzoneActivity; open() builds it so its content view can be compared
        // with the page.
        GameADzoneActivity shown = open();
        assertSame(page, shadowOf(shown).getContentView());
        // Closing from the page finishes the activity, after which the listener has heard loaded,
        // opened and closed in that order.
        ad.onInterstitialAdClosed();
        assertTrue(shown.isFinishing());
        assertEquals(List.of("loaded", "opened", "closed"), heard);
        // The closed page is not reused: a new web view loads the same URL for the next ad.
        assertNextPage(page, GameADzoneInterstitialAd.getInstance().interstitialAdWebView, "http://ads.test/interstitial-page");
    }

    @Test
    public void interstitialAdmobLoadsShowsAndOnFailureAsksThePageAgain() throws Exception {
        server().GameADzoneInterstitialUrl("http://ads.test/interstitial-admob");
        GameADzoneInterstitialAdListener.setInterstitialListener(this);
        WebView page = GameADzoneInterstitialAd.getInstance().interstitialAdWebView;
        ((GameADzoneInterstitialAdServer) page(page, "Interstitial")).onInterstitialAdnetwork("Admob", "ca-app-pub-1/2", "0");
        // The page names Admob with an ad unit; idling lets the posted load run so the check
        // answers YES.
        Engine.idle();
        assertEquals("YES", GameAdzoneCocos2dx.isLoadinterstitialAd());
        GameAdzoneCocos2dx.interstitialAd();
        // The show is posted too; once it runs, the whole open and close has been reported and the
        // ad is no longer loaded.
        Engine.idle();
        assertEquals(List.of("loaded", "opened", "closed"), heard);
        assertEquals("NO", GameAdzoneCocos2dx.isLoadinterstitialAd());
        GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialShow(); // the shown ad is gone: nothing to show
        Engine.idle();
        // The count stays at three, so the extra show call told the listener nothing.
        assertEquals(3, heard.size());
        WebView next = GameADzoneInterstitialAd.getInstance().interstitialAdWebView;
        assertNextPage(page, next, "http://ads.test/interstitial-admob");

        // Zeroes the Admob request counter and empties its extra headers so the failure below
        // starts from a known state.
        GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialRequestcount = 0;
        GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialextraHeaders.clear();
        ((GameADzoneInterstitialAdServer) page(next, "Interstitial")).onInterstitialAdnetwork("Admob", "", "0");
        // With an empty ad unit the SDK falls back to the page: a new web view loads the same URL
        // again.
        Engine.idle();
        WebView again = GameADzoneInterstitialAd.getInstance().interstitialAdWebView;
        assertNextPage(next, again, "http://ads.test/interstitial-admob");
        // That reload carries an Admob-1 header with an empty value, read from the last header map
        // the new view sent.
        assertEquals("", shadowOf(again).getLastAdditionalHttpHeaders().get("Admob-1"));
    }

    @Test
    public void rewardedAdmobNamedByThePageLoadsShowsRewardsAndAsksTheNext() throws Exception {
        server().GameADzoneRewardAdsUrl("http://ads.test/rewarded");
        GameAdzoneRewardAdListener.setRewardVideoListener(this);
        // calls is static and shared by every test, so it is emptied before the rewarded callbacks
        // are counted.
        Engine.calls.clear();
        WebView page = GameAdzoneRewardedAd.getInstance().rewardedAdWebView;
        ((GameAdzoneRewardedAd) page(page, "Reward")).onRewardAdnetwork("Admob", "ca-app-pub-1/3", "0");
        // After the posted load runs, the Java listener and the native loaded callback recorded by
        // Engine.Sdk have each fired once.
        Engine.idle();
        assertEquals(List.of("loaded"), heard);
        assertEquals(List.of("GameADzoneOnRewardADLoaded"), Engine.calls);
        GameAdzoneCocos2dx.RewardVideoAD();
        Engine.idle();
        assertEquals(List.of("loaded", "earned"), heard);
        assertEquals(List.of("GameADzoneOnRewardADLoaded", "GameADzoneOnUserEarnedReward"), Engine.calls);
        // As with the interstitial, the next rewarded page is a new view loading the same URL.
        assertNextPage(page, GameAdzoneRewardedAd.getInstance().rewardedAdWebView, "http://ads.test/rewarded");
    }

    @Test
    public void appOpenPageShowsFullScreenUntilClosedAndIsNotLoadedInApp() throws Exception {
        GameADzoneServer server = server();
        server.GameADzoneAppOpenAdsUrl("http://ads.test/app-open");
        WebView page = GameADzoneAppOpenAd.getInstance().appOpenAdWebView;
        // The app-open page's interface is the GameADzoneAppOpenAd object itself, registered as
        // AppOpen.
        GameADzoneAppOpenAd ad = (GameADzoneAppOpenAd) page(page, "AppOpen");
        ad.onAppOpenAdLoaded();
        GameAdzoneCocos2dx.AppOpenAD();
        GameADzoneActivity shown = open();
        assertSame(page, shadowOf(shown).getContentView());
        // The activity has no action bar, and masking its window flags shows FLAG_FULLSCREEN is
        // set.
        assertNull(shown.getActionBar());
        assertTrue((shown.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ad.onAppOpenAdClosed();
        assertTrue(shown.isFinishing());
        WebView next = GameADzoneAppOpenAd.getInstance().appOpenAdWebView;
        assertNextPage(page, next, "http://ads.test/app-open");

        // With appOpen_inApp set, a new app-open URL leaves the current page in place.
        GameADzone.getInstance().appOpen_inApp = true;
        server.GameADzoneAppOpenAdsUrl("http://ads.test/app-open-in-app");
        assertSame(next, GameADzoneAppOpenAd.getInstance().appOpenAdWebView);
    }

    @Test
    public void overlayPageShowsInADialogUntilClosedAndFails() throws Exception {
        server().GameADzoneOverlayAdsUrl("http://ads.test/overlay");
        WebView page = GameADzoneOverlayAd.getInstance().AlertAppView;
        // The overlay page is loaded straight from the server's URL.
        assertEquals("http://ads.test/overlay", shadowOf(page).getLastLoadedUrl());
        GameADzoneOverlayAdServer ad = (GameADzoneOverlayAdServer) page(page, "Alert");
        ad.onAlertAdLoaded();
        assertEquals("YES", GameAdzoneCocos2dx.isAlertLoaded());
        GameAdzoneCocos2dx.ShowAlertAD();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's decor view is the page's root view, so the page sits inside the dialog
        // window.
        assertSame(dialog.getWindow().getDecorView(), page.getRootView());
        ad.onAlertAdClosed();
        assertFalse(dialog.isShowing());
        // A later failure turns the answer back to NO even after a show and close.
        ad.onAlertAdFailedToLoad("error", 0);
        assertEquals("NO", GameAdzoneCocos2dx.isAlertLoaded());
    }

    @Test
    public void moreAppsOpensThePageWithProgressUntilClosedOrFailsWithTheCode() throws Exception {
        GameADzoneServer server = server();
        GameADzoneMoreApp.setMoreAppListener(this);
        // Clearing the view first means the page checked below must be the one made for this URL.
        GameADzoneMoreApp.getInstance().GameADzoneMoreAppView = null;
        server.GameADzoneMoreAppUrl("http://ads.test/more-apps", 0, "{}");
        // moreApps opens GameADzoneActivity showing the page, with a ProgressDialog showing over
        // it.
        GameAdzoneCocos2dx.moreApps();
        GameADzoneActivity shown = open();
        WebView page = GameADzoneMoreApp.getInstance().GameADzoneMoreAppView;
        assertEquals("http://ads.test/more-apps", shadowOf(page).getLastLoadedUrl());
        assertSame(page, shadowOf(shown).getContentView());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        ((GameADzoneMoreAppServer) page(page, "MoreApp")).onMoreAppAdClosed();
        assertTrue(shown.isFinishing());

        // With 1 as the second argument, moreApps starts no activity and the listener hears a
        // failure carrying 1.
        server.GameADzoneMoreAppUrl("http://ads.test/more-apps-error", 1, "{}");
        GameAdzoneCocos2dx.moreApps();
        // getNextStartedActivity takes intents off the game's queue; open() already took the
        // first, so null means nothing new was started.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(List.of("opened", "closed", "failed 1"), heard);
    }

    /**
     * Launches the game, which leaves GameADzone's server view in place, then plays the server
     * page declaring itself active; without that call the URL callbacks load no pages, as
     * InlineAdsTest shows.
     */
    private GameADzoneServer server() throws Exception {
        game = Engine.launch();
        GameADzone.getInstance().appOpen_inApp = false;
        GameADzoneServer server = (GameADzoneServer) page(GameADzone.getInstance().gameADzoneServerView, "GameADzone");
        server.GameADzoneServerActive();
        return server;
    }

    /**
     * Returns the object registered under name on that view through addJavascriptInterface, as
     * Robolectric's shadow records it.
     */
    private static Object page(WebView view, String name) {
        return shadowOf(view).getJavascriptInterface(name);
    }

    /**
     * Takes the game's next started intent, checks it targets GameADzoneActivity, and builds that
     * activity with setup so it is created, started and resumed with the intent.
     */
    private GameADzoneActivity open() {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(GameADzoneActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GameADzoneActivity.class, intent).setup().get();
    }

    /**
     * A closed ad's page must be replaced by a different view that has loaded the given URL.
     */
    private static void assertNextPage(WebView shown, WebView next, String url) {
        assertNotSame(shown, next);
        assertEquals(url, shadowOf(next).getLastLoadedUrl());
    }

    public void onInterstitialAdLoaded() {
        heard.add("loaded");
    }

    public void onInterstitialAdOpened() {
        heard.add("opened");
    }

    public void onInterstitialAdClosed() {
        heard.add("closed");
    }

    public void onRewardAdLoaded() {
        heard.add("loaded");
    }

    /**
     * The code is kept in the recorded word so a test can check the value passed on, as in "failed
     * 1".
     */
    public void onRewardAdFailedToLoad(int errno) {
        heard.add("failed " + errno);
    }

    /**
     * Only the event is recorded; the reward argument is not read.
     */
    public void onUserEarnedReward(b_2 reward) {
        heard.add("earned");
    }

    public void onMoreAppAdFailedToLoad(int errorCode) {
        heard.add("failed " + errorCode);
    }

    public void onMoreAppAdOpened() {
        heard.add("opened");
    }

    public void onMoreAppAdClosed() {
        heard.add("closed");
    }
}
