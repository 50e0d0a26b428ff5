/*
 * Drives the static methods that the engine calls on AppActivity under Robolectric, and checks
 * their effects through Android shadows, log tags and Engine.calls. Each test first runs
 * Engine.launch(). Work that is posted to the main looper is drained with Engine.idle() or idleFor
 * before any assertion. ShadowLog, Engine.calls and the JVM proxy properties are shared state, so
 * tests clear or restore what they depend on.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.android.billingclient.api.Purchase;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// The engine's other calls on AppActivity: remote config lists, consent, analytics, review, billing, device and app.
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {
	@Test
	public void levelAndMoreAppListsComeFromTheRemoteConfigDefaults() throws Exception {
		Engine.launch();
		// Index i of the array is the argument to Show_Level_call; for example, index 3 expects
		// "30". A null entry means that index is not checked.
		String[] expected = {"1,2", "Phone,Piano", "1,0", "30", "10", null,
				"1,2", "com.auragames.unicorn.coloring,com.auragames.princess.dressup", null, "1,0", "1", "0",
				"1", "com.auragames.unicorn.cake", "https://play.google.com/store/apps/details?id=com.auragames.unicorn.cake", "1", "0", "1"};
		for (int i = 0; i < expected.length; i++) {
			if (expected[i] != null) {
				assertEquals("Show_Level_call(" + i + ")", expected[i], AppActivity.Show_Level_call(i));
			}
		}
	}

	@Test
	public void consentScreenViewAndReview() throws Exception {
		Engine.launch();
		assertEquals("YES", AppActivity.CheckConsent());
		AppActivity.Screen_View_Name("HomeScreen");
		// Takes the first "FA" log entry, so the screen_view event must be the first analytics
		// line logged in this test.
		assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.matches("Logging event: screen_view, .*screen_name=HomeScreen.*"));
		AppActivity.Review_Popup();
		Engine.idle();
		// Exactly one success line is required. The message text must match the logged spelling,
		// including its trailing space.
		assertEquals(1, ShadowLog.getLogsForTag("MainActivity").stream().filter(l -> l.msg.equals("Review_Popup:Sucess ")).count());
	}

	@Test
	public void buyingIsRefusedUnpaidAndRestoresWhatIsOwned() throws Exception {
		AppActivity game = Engine.launch();
		// Clears earlier callbacks so that only the callbacks from the restore and buy below are
		// compared.
		Engine.calls.clear();
		AppActivity.Native_RestoreItem("noads");
		AppActivity.Native_BuyItem("noads", "false");
		// The purchase answer is posted to the main looper. Advancing one second runs it, then
		// Engine.idle() delivers the callbacks to the engine.
		shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Engine.idle();
		// When nothing is owned, restore reports "No" and the buy flow ends in the error callback.
		assertEquals("[CallBackRestoreItem No, CallBackPurchasedError]", Engine.calls.toString());
		// Index 1 reads a price from the billing manager's product listing.
		assertEquals("$0.99", AppActivity.Shop_Price_Store(1));

		((App) game.getApplication()).getBillingManager().p().add(new Purchase(Collections.singletonList("noads")));
		// Once the purchase list holds "noads", both restore and buy report the product id
		// instead.
		Engine.calls.clear();
		AppActivity.Native_RestoreItem("noads");
		AppActivity.Native_BuyItem("noads", "false");
		shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Engine.idle();
		assertEquals("[CallBackRestoreItem noads, CallBackSuccessBuyItem noads]", Engine.calls.toString());
	}

	@Test
	public void linksDeviceAndAppFacts() throws Exception {
		AppActivity game = Engine.launch();
		AppActivity.More_App_Icon_Open_Link("https://play.google.com/store/apps/details?id=com.auragames.unicorn.cake");
		Intent link = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("com.auragames.unicorn.cake", link.getData().getQueryParameter("id"));

		AppActivity.vibrate(120);
		// The vibrator shadow records the duration of the last vibrate call.
		assertEquals(120, shadowOf((android.os.Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		assertEquals("Unicorn Princess Toy Phone", AppActivity.appName());
		assertEquals("com.auragames.unicorn.princess.toy.phone", AppActivity.appPackageName());
		// ANDROID_ID is set just before the call, so getUniqId must read it at call time, not
		// cache it at launch.
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "5d41402abc4b2a76");
		assertEquals("5d41402abc4b2a76", AppActivity.getUniqId());

		assertTrue(AppActivity.isInternetAvailable());
		// With no active network, isInternetAvailable must turn false.
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(AppActivity.isInternetAvailable());

		AppActivity.IS_Inapp_Purchase_Call(1);
		assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.equals("IS_Inapp_Purchase_VAL: 1")));
	}

	@Test
	public void exitDialogNoKeepsTheGame() throws Exception {
		AppActivity game = Engine.launch();
		AppActivity.popup1();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Game", shadowOf(dialog).getTitle().toString());
		// The negative button only dismisses the dialog; the activity must not be finishing.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Engine.idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}

	@Test
	public void ipDetailsReadsTheCountryThroughTheLocalProxy() throws Exception {
		Engine.launch();
		// Port 0 lets the OS choose a free port, which is read back from getAddress() below.
		HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", exchange -> {
			byte[] body = "{\"status\":\"success\",\"country\":\"Iceland\"}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		proxy.start();
		// These properties route plain HTTP URL connections through the local server, so any host
		// receives the canned JSON body.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(proxy.getAddress().getPort()));
		try {
			AppActivity.IPDetails();
			// IPDetails answers off the test thread. The loop polls up to 100 × 50 ms, about 5
			// seconds, for the log line.
			for (int i = 0; i < 100 && ShadowLog.getLogsForTag("INAPP country").isEmpty(); i++) {
				Thread.sleep(50);
			}
			assertEquals("Iceland", ShadowLog.getLogsForTag("INAPP country").get(0).msg);
		} finally {
			// Clears the proxy settings so later tests don't send requests to the stopped server.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			proxy.stop(0);
		}
	}
}
