/*
 * Starts the game the way a launcher would and runs queued main-looper work for the tests. The two
 * shadows replace the native callback methods so each call lands in calls, letting tests check
 * which callbacks fired and in what order.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.sdk.gameadzone.GameADzoneRewardedAdmob;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

// The game engine's side in tests: the device's launch of the game, and the C++ that receives the native callbacks
// (the shadows below are listed in robolectric.properties).
public class Engine {
	/**
	 * Static and never cleared here, so a test that counts calls must empty it first.
	 */
	public static final List<String> calls = new ArrayList<>();

	// Launches the manifest's launcher activity as a device does, and lets the main looper run.
	public static AppActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// Resolves the activity that handles MAIN with the LAUNCHER category in this package;
		// asSubclass fails with ClassCastException if it is not an AppActivity.
		ActivityInfo launcher = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		AppActivity activity = (AppActivity) Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(AppActivity.class), intent).setup().get();
		// Idles so that work posted during start-up has run before the caller checks anything.
		idle();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Implements(AppActivity.class)
	public static class Game extends ShadowActivity {
		/**
		 * Each of these replaces the AppActivity static of the same name and records its name with
		 * the text.
		 */
		@Implementation
		protected static void CallBackSuccessBuyItem(String text) {
			calls.add("CallBackSuccessBuyItem " + text);
		}

		@Implementation
		protected static void CallBackPurchasedError() {
			calls.add("CallBackPurchasedError");
		}

		@Implementation
		protected static void CallBackRestoreItem(String text) {
			calls.add("CallBackRestoreItem " + text);
		}
	}

	@Implements(GameADzoneRewardedAdmob.class)
	public static class Sdk {
		/**
		 * The ad id is dropped; only the callback's name is recorded.
		 */
		@Implementation
		protected static void GameADzoneOnUserEarnedReward(String adId) {
			calls.add("GameADzoneOnUserEarnedReward");
		}

		@Implementation
		protected static void GameADzoneOnRewardAdFailedToLoad(String adId) {
			calls.add("GameADzoneOnRewardAdFailedToLoad");
		}

		@Implementation
		protected static void GameADzoneOnRewardADLoaded(String adId) {
			calls.add("GameADzoneOnRewardADLoaded");
		}
	}
}
