/*
 * Calls AppActivity's static ad entry points as the engine would after Engine.launch, idling the
 * main looper where work is posted, and checks the static ad views and answers they leave behind.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.lang.reflect.Field;

import i2.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The engine's ad calls on AppActivity, with Google's ads played by the stand-ins of stubs/.
@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {
	@Test
	public void bannerLoadsShowsHidesAndGivesItsHeight() throws Exception {
		Engine.launch();
		i_2 first = AppActivity.mAdView;
		AppActivity.LoadAdsBanner();
		// LoadAdsBanner makes a new banner object rather than reusing the one from launch.
		assertNotSame(first, AppActivity.mAdView);
		AppActivity.CallShowBannerAd();
		assertEquals(View.VISIBLE, AppActivity.mAdView.getVisibility());
		AppActivity.HideBanner_Ad();
		assertEquals(View.GONE, AppActivity.mAdView.getVisibility());
		// anchored adaptive banner: 15% of Robolectric's 470 dp high screen, at density 1
		assertEquals(70, AppActivity.getAdMobBannerHeight());
	}

	@Test
	public void heightAndCollapsibleAskedForBeforeTheBannerIsMade() throws Exception {
		Engine.launch();
		// as in a new process, before the consent's answer makes the banner
		AppActivity.mAdView = null;
		// With no size yet the height answer is 0 rather than an error, and the collapsible banner
		// can still be made and shown.
		AppActivity.bannerAdSize = null;
		assertEquals(0, AppActivity.getAdMobBannerHeight());
		AppActivity.LoadAdsCalligle();
		assertTrue(AppActivity.cAdView.isShown());
	}

	@Test
	public void collapsibleAndBoxBannersLoadAndHide() throws Exception {
		Engine.launch();
		i_2 banner = AppActivity.mAdView;
		AppActivity.LoadAdsCalligle();
		i_2 collapsible = AppActivity.cAdView;
		// The collapsible is a separate view; the main banner object is untouched.
		assertSame(banner, AppActivity.mAdView);
		assertTrue(collapsible.isShown());
		// Hiding sets the collapsible GONE and also drops the static reference to it.
		AppActivity.HideCollispble_Ad();
		assertEquals(View.GONE, collapsible.getVisibility());
		assertNull(AppActivity.cAdView);

		AppActivity.BoxAD_Call();
		assertTrue(AppActivity.mAdView_box.isShown());
		AppActivity.HideBox_Ad();
		assertEquals(View.GONE, AppActivity.mAdView_box.getVisibility());
		// The main banner, GONE since launch, stays GONE through the box ad.
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void interstitialShowSkipsTheNextAppOpenOnly() throws Exception {
		// as in a new process: no app open shown yet
		Field shown = AppActivity.class.getDeclaredField("value_pass");
		// The field is static and looked up by name, so renaming it breaks this test with
		// NoSuchFieldException.
		shown.setAccessible(true);
		shown.setInt(null, 0);
		Engine.launch();
		AppActivity.LoadAds();
		Engine.idle();
		assertTrue(AppActivity.isAdLoader());
		AppActivity.CallAdmobAdsNative();
		Engine.idle();
		ShadowLog.clear();
		// The first app open after the interstitial show logs nothing under AppOpen_Show; the
		// second logs once.
		AppActivity.AppOpen_load_1();
		Engine.idle();
		assertTrue(ShadowLog.getLogsForTag("AppOpen_Show").isEmpty());
		AppActivity.AppOpen_load_1();
		Engine.idle();
		assertEquals(1, ShadowLog.getLogsForTag("AppOpen_Show").size());

		String id = AppActivity.Full_AD_ID;
		// With an empty ad unit LoadAds leaves isAdLoader false; the finally block puts the static
		// id back for later tests.
		AppActivity.Full_AD_ID = "";
		try {
			AppActivity.LoadAds();
			Engine.idle();
			assertFalse(AppActivity.isAdLoader());
		} finally {
			AppActivity.Full_AD_ID = id;
		}
	}

	@Test
	public void rewardedAdEarnsTheReward() throws Exception {
		Engine.launch();
		AppActivity.RewardAdLoad();
		Engine.idle();
		// The answer is "0" until the rewarded ad is shown and "1" once the reward is earned.
		assertEquals("0", AppActivity.getreward());
		AppActivity.CallRewardAdsNative();
		Engine.idle();
		assertEquals("1", AppActivity.getreward());
	}

	@Test
	public void rewardedInterstitialEarnsOnlyWithAnAdUnit() throws Exception {
		Engine.launch();
		// With the default empty id no reward comes; with an ad unit set it does, and the id is
		// set back to "" afterwards.
		AppActivity.Reward_InterAdLoad();
		Engine.idle();
		AppActivity.CallReward_InterAdsNative();
		Engine.idle();
		assertEquals("0", AppActivity.getreward_inter());

		AppActivity.Reward_Interstitial_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		try {
			AppActivity.Reward_InterAdLoad();
			Engine.idle();
			AppActivity.CallReward_InterAdsNative();
			Engine.idle();
			assertEquals("1", AppActivity.getreward_inter());
		} finally {
			AppActivity.Reward_Interstitial_AD_ID = "";
		}
	}
}
