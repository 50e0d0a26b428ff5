/*
 * Launches the game through Engine.launch and checks the state its start leaves: the application
 * class, consent, a loaded ad, a hidden banner in the layout and a native ad unit.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.sdk.gameadzone.GameADzoneNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The start (also the README's start command): Robolectric launches the game as a device does.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void launchRunsOnCreateThroughConsentToTheAds() throws Exception {
		AppActivity game = Engine.launch();

		assertTrue(game.getApplication() instanceof App);
		assertEquals("YES", AppActivity.CheckConsent());
		assertTrue(AppActivity.isAdLoader());
		// The banner's grandparent is the first child of the content view, so the banner sits one
		// layout deep.
		assertSame(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0), ((View) AppActivity.mAdView.getParent()).getParent());
		assertEquals(View.GONE, AppActivity.mAdView.getVisibility());
		assertTrue(GameADzoneNativeAd.isAdAvailable);
		assertEquals("Phone,Piano", AppActivity.Show_Level_call(1));
	}
}
