/*
 * Checks the server-driven inline ads: banner, rectangle, icon and the native ad unit. server()
 * stores a device id, launches the game, sets the server's active flag directly and returns the
 * interface registered as GameADzone. Each test feeds URLs to that interface and plays an ad page
 * through the interface found on its view. It then calls GameAdzoneCocos2dx as the game would,
 * idling the main looper so posted UI work runs before the checks. loaded() confirms a view's last
 * request carried the SDK's headers and the right request counter.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.cocos2dx.cpp.Engine;
import org.cocos2dx.cpp.GameADzoneNative;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The SDK's server and inline ads: the tests play the server's and the ads' pages through their interfaces.
@RunWith(RobolectricTestRunner.class)
public class InlineAdsTest {
    /**
     * The launched game, used for its resources and to read the activities it started.
     */
    private Activity game;

    private GameADzoneServer server(boolean active) throws Exception {
        // Stored before launch so DataAccess.DeviceId, read from ANDROID_ID, holds device-4 for
        // the header checks.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-4");
        game = Engine.launch();
        // Set directly rather than through GameADzoneServerActive, so a test can start with the
        // server inactive.
        GameADzone.getInstance().serverActive = active;
        return (GameADzoneServer) shadowOf(GameADzone.getInstance().gameADzoneServerView).getJavascriptInterface("GameADzone");
    }

    // Checks the view loaded url with the SDK's headers and request counter; returns the headers
    private Map<String, String> loaded(WebView view, String url, int request) {
        // The shadow keeps only the last loadUrl of this view, so these checks see its most recent
        // request.
        Map<String, String> headers = shadowOf(view).getLastAdditionalHttpHeaders();
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals(game.getString(R.string.gameadzone_app_key), headers.get("Appunique-Key"));
        assertEquals("device-4", headers.get("Device-Id"));
        // loadPage adds this header only for a counter above 0; with 0 it is left out, get returns
        // null, and this assertion fails.
        assertEquals(Integer.toString(request), headers.get("GameADzoneadRequest"));
        return headers;
    }

    @Test
    public void serverUrlsLoadTheAdPagesOnceActive() throws Exception {
        // Inactive: the three URLs below must leave every view as it was, compared item by item in
        // list order.
        GameADzoneServer server = server(false);
        GameADzoneBanner b = GameADzoneBanner.getInstance();
        GameADzoneRectangle r = GameADzoneRectangle.getInstance();
        GameADzoneIconAd i = GameADzoneIconAd.getInstance();
        List<WebView> before = Arrays.asList(b.gameADzoneBannerWebView, r.gameADzoneRectangleView, i.IconAdWebView);
        server.GameADzoneBannerUrl("http://s/b0");
        server.GameADzoneRectangleUrl("http://s/r0");
        server.GameADzoneIconAdsUrl("http://s/i0");
        Engine.idle();
        assertEquals(before, Arrays.asList(b.gameADzoneBannerWebView, r.gameADzoneRectangleView, i.IconAdWebView));

        // Once active, the same calls give each type a new view carrying its own request counter.
        server.GameADzoneServerActive();
        server.GameADzoneBannerUrl("http://s/b1");
        server.GameADzoneRectangleUrl("http://s/r1");
        server.GameADzoneIconAdsUrl("http://s/i1");
        Engine.idle();
        loaded(b.gameADzoneBannerWebView, "http://s/b1", b.GameAdzonebanneradRequest);
        loaded(r.gameADzoneRectangleView, "http://s/r1", r.GameADzonerectangleadRequest);
        loaded(i.IconAdWebView, "http://s/i1", i.GameADzoneIconadRequest);
    }

    @Test
    public void bannerPageOrAdMobShownHiddenMeasuredAndRefreshed() throws Exception {
        GameADzoneServer server = server(true);
        GameADzoneBanner banner = GameADzoneBanner.getInstance();
        List<String> heard = new ArrayList<>();
        GameADzoneBannerAdListener.setBannerListener(new GameADzoneBannerAdListener.BannerAdListener() {
            public void onBannerAdLoaded() {
                heard.add("loaded");
            }

            public void onBannerFailedToLoad() {
                heard.add("failed");
            }
        });
        server.GameADzoneBannerUrl("http://s/banner");
        WebView view = banner.gameADzoneBannerWebView;
        GameADzoneBannerServer page = (GameADzoneBannerServer) shadowOf(view).getJavascriptInterface("Banner");
        page.onBannerAdLoaded();
        Engine.idle();
        // After the page reports a load and the looper runs, the banner view sits inside
        // bannerViewLayout and the listener hears loaded.
        assertSame(banner.bannerViewLayout, view.getParent());
        assertEquals(List.of("loaded"), heard);

        GameAdzoneCocos2dx.bannerAdTop();
        Engine.idle();
        // 51 is Gravity.TOP (48) plus Gravity.LEFT (3); the bottom position gives 83,
        // Gravity.BOTTOM (80) plus LEFT.
        assertEquals(51, ((FrameLayout.LayoutParams) banner.bannerViewLayout.getLayoutParams()).gravity);
        GameAdzoneCocos2dx.bannerAdBottom();
        Engine.idle();
        assertEquals(83, ((FrameLayout.LayoutParams) banner.bannerViewLayout.getLayoutParams()).gravity);
        // With a refresh of 10, two reports of 6, one while shown and one while hidden, keep the
        // same view; the report after the banner is shown again brings a new view on the same URL.
        server.onBannerServerRefresh(10);
        server.onBannerServerBannerVisible(6);
        GameAdzoneCocos2dx.hideBanner();
        Engine.idle();
        // Hiding removes the whole layout from its parent, not just the page.
        assertNull(banner.bannerViewLayout.getParent());
        server.onBannerServerBannerVisible(6);
        assertSame(view, banner.gameADzoneBannerWebView);
        GameAdzoneCocos2dx.bannerAdBottom();
        Engine.idle();
        server.onBannerServerBannerVisible(6);
        assertNotSame(view, banner.gameADzoneBannerWebView);
        loaded(banner.gameADzoneBannerWebView, "http://s/banner", banner.GameAdzonebanneradRequest);

        // When the page names Admob, the Admob view becomes the layout's only child and the
        // listener hears a second loaded.
        page.onBannerAdnetwork("Admob", "ca-app-pub-1/1", "BANNER");
        Engine.idle();
        assertSame(GameADzoneBannerAdmob.getInstance().admobBannerView, banner.bannerViewLayout.getChildAt(0));
        assertEquals(1, banner.bannerViewLayout.getChildCount());
        assertEquals(List.of("loaded", "loaded"), heard);
        // The height answer is 50 dp in pixels, rounded: 50 at density 1, 100 at density 2.
        int px = Math.round(50 * game.getResources().getDisplayMetrics().density);
        assertEquals(Integer.toString(px), GameAdzoneCocos2dx.bannerHeight());
        // With the counter zeroed and an empty unit, the banner page loads again with an Admob-1
        // header holding an empty value.
        GameADzoneBannerAdmob.getInstance().AdmobBanneradRequestcount = 0;
        page.onBannerAdnetwork("Admob", "", "BANNER");
        Engine.idle();
        assertEquals("", loaded(banner.gameADzoneBannerWebView, "http://s/banner", banner.GameAdzonebanneradRequest).get("Admob-1"));

        // A page failure clears isAdAvailable, makes the height "0" and tells the listener failed.
        page.onBannerAdFailedToLoad("banner", 0);
        assertFalse(banner.isAdAvailable);
        assertEquals("0", GameAdzoneCocos2dx.bannerHeight());
        assertEquals(List.of("loaded", "loaded", "failed"), heard);
    }

    @Test
    public void rectangleAtSixPositionsHiddenAndFromAdMob() throws Exception {
        GameADzoneServer server = server(true);
        GameADzoneRectangle rectangle = GameADzoneRectangle.getInstance();
        server.GameADzoneRectangleUrl("http://s/rectangle");
        WebView view = rectangle.gameADzoneRectangleView;
        GameADzoneRectangleServer page = (GameADzoneRectangleServer) shadowOf(view).getJavascriptInterface("Rectangle");
        page.onRectangleBannerAdLoaded();
        Engine.idle();
        assertSame(rectangle.rectangleViewLayout, view.getParent());
        // top middle, center, bottom middle, left, top middle, right (RelativeLayout adds TOP to 3 and 5)
        int[] gravities = {49, 17, 81, 51, 49, 53};
        // Positions 1 to 6 map in order to the gravities above, and the page stays shown at each.
        for (int i = 0; i < 6; i++) {
            GameAdzoneCocos2dx.showRectangleBanner(i + 1);
            Engine.idle();
            assertEquals(gravities[i], rectangle.rectangleViewLayout.getGravity());
            assertTrue(view.isShown());
        }
        // A visibility report of 6 against a refresh of 5 replaces the view at once with one
        // loading the same URL.
        server.onRectangleServerRefresh(5);
        server.onRectangleServerRectangleVisible(6);
        assertNotSame(view, rectangle.gameADzoneRectangleView);
        loaded(rectangle.gameADzoneRectangleView, "http://s/rectangle", rectangle.GameADzonerectangleadRequest);
        GameAdzoneCocos2dx.rectangleBannerHide();
        Engine.idle();
        assertNull(rectangle.rectangleViewLayout.getParent());

        // The Admob rectangle becomes the layout's only child, in place of the page.
        page.onRectangleAdnetwork("Admob", "ca-app-pub-1/2", "MEDIUM_RECTANGLE");
        Engine.idle();
        assertSame(GameADzoneRectangleAdmob.getInstance().admobRectangleView, rectangle.rectangleViewLayout.getChildAt(0));
        assertEquals(1, rectangle.rectangleViewLayout.getChildCount());
        page.onRectangleBannerAdFailedToLoad("rectangle", 0);
        assertFalse(rectangle.isAdAvailable);
        // As for the banner, a zeroed counter and an empty unit bring the page back with an empty
        // Admob-1 header.
        GameADzoneRectangleAdmob.getInstance().AdmobRectangleRequestcount = 0;
        page.onRectangleAdnetwork("Admob", "", "MEDIUM_RECTANGLE");
        Engine.idle();
        assertEquals("", loaded(rectangle.gameADzoneRectangleView, "http://s/rectangle", rectangle.GameADzonerectangleadRequest).get("Admob-1"));
    }

    @Test
    public void iconLoadedShownAtItsPlaceClickedAndFailed() throws Exception {
        GameADzoneServer server = server(true);
        server.GameADzoneIconAdsUrl("http://s/icon");
        WebView view = GameADzoneIconAd.getInstance().IconAdWebView;
        GameADzoneIconAdServer page = (GameADzoneIconAdServer) shadowOf(view).getJavascriptInterface("Icon");
        // Starting unavailable shows that the YES below comes from onIconAdLoaded.
        GameADzoneIconAd.getInstance().isAdAvailable = false;
        page.onIconAdLoaded();
        assertEquals("YES", GameAdzoneCocos2dx.isIconLoaded());
        // The four numbers become the view's left margin, top margin, width and height, in that
        // order.
        GameAdzoneCocos2dx.showIconAd(10, 20, 30, 40);
        Engine.idle();
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(List.of(10, 20, 30, 40), List.of(place.leftMargin, place.topMargin, place.width, place.height));
        assertTrue(view.isShown());
        // Loading about:blank first lets the check below prove the click reloaded the icon URL.
        view.loadUrl("about:blank");
        // A click starts an activity whose intent data is the link, and the icon view loads its
        // own URL again.
        page.onIconAdClicked("http://s/icon-link");
        Engine.idle();
        assertEquals("http://s/icon-link", shadowOf(game).getNextStartedActivity().getDataString());
        assertEquals("http://s/icon", shadowOf(view).getLastLoadedUrl());
        page.onIconAdFailedToLoad("icon", 0);
        assertEquals("NO", GameAdzoneCocos2dx.isIconLoaded());
    }

    @Test
    public void nativeAdUnitFromTheServerOrTheApp() throws Exception {
        GameADzoneServer server = server(true);
        // Both paths set the same two static fields; each check starts from unavailable so the
        // later call's effect is seen.
        GameADzoneNativeAd.isAdAvailable = false;
        server.GameADzoneNativeAd("ca-app-pub-1/3");
        assertTrue(GameADzoneNativeAd.isAdAvailable);
        assertEquals("ca-app-pub-1/3", GameADzoneNativeAd.adunit);
        GameADzoneNativeAd.isAdAvailable = false;
        GameADzoneNative.loadNativeAds("ca-app-pub-1/4");
        assertTrue(GameADzoneNativeAd.isAdAvailable);
        assertEquals("ca-app-pub-1/4", GameADzoneNativeAd.adunit);
    }
}
