/*
 * Hosts the Cocos2d-x game and connects it to Android services: ads, user consent, Firebase
 * Analytics and Remote Config, in-app billing, review prompts, vibration and an exit dialog. The
 * static methods share the _appActiviy reference that onCreate sets. Most of them post work to the
 * UI thread and call instance methods that build, show or hide ad views. Consent handling gates ad
 * setup: once consent allows it, initializeMobileAdsSdk runs a single time and starts loading the
 * ads. Remote Config JSON is flattened into String_Make, which Show_Level_call returns by index,
 * and billing results reach the game through the native callbacks.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.billingclient.api.Purchase;
import com.auragames.unicorn.princess.toy.phone.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.a_2;

import i2.g_2;
import i2.h_2;
import i2.i_2;
import i2.m_2;
import i2.p_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import k6.n_2;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p4.j_2;

import q4.c_2;

import t2.b3_2;

import t4.d_2;
import t4.e_2;

import t6.f_2;

public class AppActivity extends Cocos2dxActivity implements f_2{

	/**
	 * The banner, collapsible and box views. Each build method replaces the current instance, and
	 * the show and hide helpers act only on whichever instance the field holds at that moment.
	 */
	public static i_2 mAdView;
	public static i_2 cAdView;
	public static i_2 mAdView_box;
	public t6.c_2 mBillingManager;
	/**
	 * Size picked for the main banner. It stays null until Admob_Common runs, so
	 * getAdMobBannerHeight reports 0 before that.
	 */
	public static h_2 bannerAdSize;

	private static final String TAG = "MainActivity";

	public static String Banner_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String Box_AD_ID = "";
	public static String Collapsible_AD_ID = "";
	public static String Full_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String Reward_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String Reward_Interstitial_AD_ID = "";
	public static String AppOpen_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private v2.a_2 mInterstitialAd;
	private d3.c_2 mRewardedAd;
	private e3.a_2 mRewarded_InterAd;
	private k2.a_2 mAppOpenAd;

	public static SharedPreferences sharedPreferences;
	public static SharedPreferences.Editor sharedEditor;

	boolean AppStatus;
	public static String saveimageName;
	public static String shareimageName;
	/**
	 * Set true when an interstitial finishes loading and false on a load error; isAdLoader returns
	 * it.
	 */
	public static boolean isLoadAd;
	private int isloading;
	private static int value_pass;
	public static boolean getSeconTime;

	private static FirebaseAnalytics mFirebaseAnalytics;
	private static a_2 mFirebaseRemoteConfig;

	private static String Key_String;
	private static String More_String;
	private static String FULL_String;


	/**
	 * Price text by slot. Shop_Price_Store writes only slot 1.
	 */
	private static String[] Shop_Price = new String[10];
	/**
	 * Flattened Remote Config values that Show_Level_call hands back. Slots 0-4 hold the levels
	 * data, 6-11 the "more_apps" data and 12-17 the "more_apps_inapp" data. Slot 5 and slots 18
	 * and up are never written in this class.
	 */
	private static String[] String_Make = new String[100];
	/**
	 * Per-entry scratch arrays filled while parsing. An "Info" array with more than 100 entries
	 * throws ArrayIndexOutOfBoundsException, and the JSONException handlers do not catch it.
	 */
	private static String[] Num = new String[100];
	private static String[] Name = new String[100];
	private static String[] Show = new String[100];
	private static String[] More_No = new String[100];
	private static String[] More_Package = new String[100];
	private static String[] More_Link = new String[100];
	private static String[] More_Status = new String[100];
	private static String[] Full_No = new String[100];
	private static String[] Full_Package = new String[100];
	private static String[] Full_Link = new String[100];
	private static String[] Full_Status = new String[100];

	/**
	 * Reward flag stored as text. Each rewarded or rewarded-interstitial load request resets it to
	 * "0", and a reward callback sets it to "1". Both ad types share this one field.
	 */
	private static String YesEarn;

	private static final int PERMISSION_REQUEST_CODE = 9001;
	public static boolean is_consentInformation;
	public static boolean is_from_share;

	public static String CheckConsent_Call = "NO";

	protected static AppActivity _appActiviy;

	/**
	 * Maps the consent flag to "YES" or "NO". The flag turns true only inside
	 * initializeMobileAdsSdk, so this answers whether ad setup has started.
	 */
	public static String CheckConsent() {
		if (is_consentInformation == true) {
			CheckConsent_Call = "YES";
		}
		if (is_consentInformation == false) {
			CheckConsent_Call = "NO";
		}
		return CheckConsent_Call;
	}

	private t4.c_2 consentInformation;
	/**
	 * Lets initializeMobileAdsSdk do its work only once, although several consent paths can reach
	 * it.
	 */
	private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

	RelativeLayout bottomBannerView;

	/**
	 * Shows the app-open ad unless an interstitial was just requested through CallAdmobAdsNative.
	 * In that case it only clears isfullad, so exactly one app-open chance is skipped after each
	 * interstitial call.
	 */
	public static void AppOpen_load_1() {
		if (isfullad == true) {
			isfullad = false;
			return;
		}

		else {
			_appActiviy.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				Log.d("AppOpen_load_1", "AppOpen_load_1");
					_appActiviy.AppOpen_Show();
				}
			});
		}
	}

	public static void AppOpen_load() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Log.d("MainActivity", "AppOpen_Call_CALLLLLLL");
				_appActiviy.AppOpen_Call();
			}
		});
	}


	public static void LoadAdsCalligle() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Banner", "Banner");
				_appActiviy.callCollapsible();
			}
		});
	}

	public static void LoadAdsBanner() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Banner", "Banner");
				_appActiviy.AdmobBannerLoad();
			}
		});
	}

	/**
	 * Starts a consent information update. On success it goes to the form step, and on failure it
	 * starts ads anyway. Each route into initializeMobileAdsSdk passes through the same once-only
	 * guard.
	 */
	private void Consent_Implement() {
		Log.d("Consent_1", "Consent_1");
		d_2 params = new d_2.a_2().a();
		consentInformation = t4.f_2.a(this);
		consentInformation.a(this, params, () -> {
			Log.d("Consent_2", "Consent_2");
			// Because this flag is static, the form step is tried at most once per process, even
			// if the activity is recreated.
			if (IS_ConsentPopup_show == false) {
				IS_ConsentPopup_show = true;
				t4.f_2.b(this, (e_2 error) -> {
					Log.d("Consent_3", "Consent_3");
					if (error != null) {
						Log.w(TAG, String.format("Consent_%s: Consent_%s", error.a(), error.b()));
					}
					if (consentInformation.b()) {
						Log.d("Consent_4", "Consent_4");
						initializeMobileAdsSdk();
					}

				});
			}
		}, (e_2 error) -> {
			Log.d("Consent_5", "Consent_5");
			initializeMobileAdsSdk();
			Log.w(TAG, String.format("Consent_%s: Consent_%s", error.a(), error.b()));
		});
		// Checked again right after the request is sent, without waiting for either callback, so
		// ads start at once when b() already returns true.
		if (consentInformation.b()) {
			Log.d("Consent_6", "Consent_6");
			initializeMobileAdsSdk();
		}
	}

	public static boolean IS_ConsentPopup_show;

	private void initializeMobileAdsSdk() {
		// getAndSet returns the previous value, so only the first caller sees false and goes on.
		if (isMobileAdsInitializeCalled.getAndSet(true)) {
			return;
		}
		// From here on, CheckConsent reports "YES".
		is_consentInformation = true;
		Log.d("ConsentAdsSdk", "ConsentAdsSdk");
		// The completion callback passes a fixed unit id to the native-ads helper.
		MobileAds.a(this, new o2.c_2() {
			@Override
			public void a(o2.b_2 p0) {
				GameADzoneNative.loadNativeAds("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			}
		});
		// Each of these loaders posts through runOnUiThread in this order, so HideBanner_Ad runs
		// after LoadAdsBanner has created the banner view. The banner therefore starts hidden
		// until CallShowBannerAd is called.
		LoadAds();
		RewardAdLoad();
		Reward_InterAdLoad();
		AppOpen_load();
		LoadAdsBanner();
		HideBanner_Ad();
	}

	/**
	 * Fetches a JSON document over HTTP on a new background HandlerThread, reads its "country"
	 * field and only logs that value. Every failure is caught and printed, and nothing is returned
	 * to the caller.
	 */
	public static void IPDetails() {

		HandlerThread handlerThread = new HandlerThread("URLConnection");
		handlerThread.start();
		Handler handler = new Handler(handlerThread.getLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {

					Log.d("INAPP", "Before IO call");
					URL url = new URL("http://ip-api.com/json");
					StringBuffer buffer = new StringBuffer();

					HttpURLConnection huc = (HttpURLConnection) url.openConnection();
					huc.connect();
					InputStreamReader isw = new InputStreamReader((InputStream) huc.getContent());

					BufferedReader br = new BufferedReader(isw);
					while (true) {
						String input = br.readLine();

						if (input == null)
							break;

						buffer.append(input + "\n");
					}
					br.close();
					huc.disconnect();
					Log.d("INAPP", "After IO call");
					Log.d("INAPP", "" + buffer.toString());

					String strCountry = buffer.toString();

					JSONObject jsonObj = null;
					try {
						jsonObj = new JSONObject(strCountry);
						try {
							String country = jsonObj.getString("country").toString();
							Log.d("INAPP country", "" + country);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// quitSafely still lets the message that is already posted run, so the fetch completes
		// before the looper stops.
		handlerThread.quitSafely();
	}


	/**
	 * Logs a screen_view analytics event and uses the given name as both the screen name and the
	 * screen class.
	 */
	public static void Screen_View_Name(String name) {

		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME , name);
		bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, name);
		mFirebaseAnalytics.a(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
	}

	/**
	 * Parses the "more_apps_inapp" Remote Config JSON into comma-joined strings. For an "Info"
	 * array holding No values "3" and "7", String_Make[12] becomes "3,7".
	 */
	public static void Full_App_Firebase_Value() {

		FULL_String = mFirebaseRemoteConfig.m("more_apps_inapp");

		// Clearing the slots first means a parse failure leaves empty or partial strings rather
		// than stale data. If "HomeScreen" is missing, for example, slots 12-15 stay filled while
		// 16 and 17 stay empty.
		String_Make[12] = "";
		String_Make[13] = "";
		String_Make[14] = "";
		String_Make[15] = "";
		String_Make[16] = "";
		String_Make[17] = "";
		try {
			JSONObject json = new JSONObject(FULL_String);
			JSONArray jarray = json.getJSONArray("Info");
			for (int i = 0; i < jarray.length(); i++) {
				JSONObject object = jarray.getJSONObject(i);
				Full_No[i] = object.getString("No");
				Full_Package[i] = object.getString("PackageName");
				Full_Link[i] = object.getString("Link");
				Full_Status[i] = object.getString("Status");

				// The last entry is appended without a trailing comma, so there is always one
				// fewer comma than there are entries.
				if (i == jarray.length() - 1) {
					String_Make[12] = String_Make[12] + Full_No[i];
					String_Make[13] = String_Make[13] + Full_Package[i];
					String_Make[14] = String_Make[14] + Full_Link[i];
					String_Make[15] = String_Make[15] + Full_Status[i];
				} else {
					String_Make[12] = String_Make[12] + Full_No[i] + ",";
					String_Make[13] = String_Make[13] + Full_Package[i] + ",";
					String_Make[14] = String_Make[14] + Full_Link[i] + ",";
					String_Make[15] = String_Make[15] + Full_Status[i] + ",";
				}
			}
			String_Make[16] = json.getString("HomeScreen");
			String_Make[17] = json.getString("GameoverScreen");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Posts to the UI thread and hides the main banner if one exists.
	 */
	public static void HideBanner_Ad() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("MainActivity", "HideBanner_CALLLLLLL");
				_appActiviy.HideBannerAdCall();
			}
		});
	}

	/**
	 * Hides the collapsible banner and also detaches it, so the next show builds a new one.
	 */
	public static void HideCollispble_Ad() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("MainActivity", "HideBanner_CALLLLLLL");
				_appActiviy.HideCollapsibleAdCall();
			}
		});
	}

	/**
	 * Requests a new interstitial on the UI thread.
	 */
	public static void LoadAds() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Native", "NativeCall");
				_appActiviy.LoadAdmobAds();
			}
		});
	}

	public static boolean isAdLoader() {
		return isLoadAd;
	}

	/**
	 * Converts the stored banner size through c(), which needs a Context. Returns 0 and caches it
	 * in Banner_Height when no banner has been built.
	 */
	public static int getAdMobBannerHeight() {
		Banner_Height = bannerAdSize != null ? bannerAdSize.c(_appActiviy) : 0;
		return Banner_Height;
	}

	public static int Banner_Height;

	/**
	 * Posts a box-ad build to the UI thread. Every call adds another container to the frame.
	 */
	public static void BoxAD_Call() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Box", "Box");
				_appActiviy.AdmobBoxLoad();
			}
		});
	}

	private static boolean isfullad = false;

	/**
	 * Sets isfullad before showing the interstitial, so that the next AppOpen_load_1 call skips
	 * the app-open ad.
	 */
	public static void CallAdmobAdsNative() {
		isfullad = true;
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("InterstitialAd4", "InterstitialAd4");
				_appActiviy.ShowAdmob();
			}
		});
	}

	public static void CallShowBannerAd() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("MainActivity", "HideBanner_CALLLLLLL");
				_appActiviy.ShowBannerAdCall();
			}
		});
	}

	public static void HideBox_Ad() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("MainActivity", "HideBox_CALLLLLLL");
				_appActiviy.HideBoxAdCall();
			}
		});
	}

	/**
	 * Resets the reward flag before loading, so getreward returns "0" until the next ad grants a
	 * reward.
	 */
	public static void RewardAdLoad() {
		YesEarn = "0";
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("RewardAdLoad", "RewardAdLoad");
				_appActiviy.RewardLoadAdmobAds();
			}
		});
	}

	/**
	 * Shows the loaded rewarded ad on the UI thread. It does not start a new load.
	 */
	public static void CallRewardAdsNative() {

		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("RewardCall", "RewardCall");
				_appActiviy.ShowRewardAd();
			}
		});
	}


	/**
	 * Does the same reset-then-load as RewardAdLoad, but for the rewarded interstitial, and it
	 * resets the same shared flag.
	 */
	public static void Reward_InterAdLoad() {
		YesEarn = "0";
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Reward_InterAdLoad", "Reward_InterAdLoad");
				_appActiviy.Reward_InterLoadAdmobAds();
			}
		});
	}


	public static void CallReward_InterAdsNative() {

		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Reward_InterCall", "Reward_InterCall");
				_appActiviy.ShowReward_InterAd();
			}
		});
	}
	/**
	 * Parses "unicorn_phone_levels_V4" into slots 0-4. With two entries whose Names are "A" and
	 * "B", slot 1 becomes "A,B", and slots 3 and 4 get the two delay strings as they are.
	 */
	public static void Print_All_Firebase_Value() {

		Key_String = mFirebaseRemoteConfig.m("unicorn_phone_levels_V4");

		String_Make[0] = "";
		String_Make[1] = "";
		String_Make[2] = "";
		String_Make[3] = "";
		String_Make[4] = "";
		try {
			JSONObject json = new JSONObject(Key_String);
			JSONArray jarray = json.getJSONArray("Info");
			for (int i = 0; i < jarray.length(); i++) {
				JSONObject object = jarray.getJSONObject(i);
				Num[i] = object.getString("No");
				Name[i] = object.getString("Name");
				Show[i] = object.getString("Show");

				if (i == jarray.length() - 1) {
					String_Make[0] = String_Make[0] + Num[i];
					String_Make[1] = String_Make[1] + Name[i];
					String_Make[2] = String_Make[2] + Show[i];
				} else {
					String_Make[0] = String_Make[0] + Num[i] + ",";
					String_Make[1] = String_Make[1] + Name[i] + ",";
					String_Make[2] = String_Make[2] + Show[i] + ",";
				}
			}
			String_Make[3] = json.getString("Full_AD_Delay");
			String_Make[4] = json.getString("Banner_AD_Delay");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Parses "more_apps" into slots 6-11, using the same join rule as the other two parsers.
	 */
	public static void More_App_Firebase_Value() {

		More_String = mFirebaseRemoteConfig.m("more_apps");

		String_Make[6] = "";
		String_Make[7] = "";
		String_Make[8] = "";
		String_Make[9] = "";
		String_Make[10] = "";
		String_Make[11] = "";

		try {
			JSONObject json = new JSONObject(More_String);
			JSONArray jarray = json.getJSONArray("Info");
			for (int i = 0; i < jarray.length(); i++) {
				JSONObject object = jarray.getJSONObject(i);
				More_No[i] = object.getString("No");
				More_Package[i] = object.getString("PackageName");
				More_Link[i] = object.getString("Link");
				More_Status[i] = object.getString("Status");

				if (i == jarray.length() - 1) {
					String_Make[6] = String_Make[6] + More_No[i];
					String_Make[7] = String_Make[7] + More_Package[i];
					String_Make[8] = String_Make[8] + More_Link[i];
					String_Make[9] = String_Make[9] + More_Status[i];
				} else {
					String_Make[6] = String_Make[6] + More_No[i] + ",";
					String_Make[7] = String_Make[7] + More_Package[i] + ",";
					String_Make[8] = String_Make[8] + More_Link[i] + ",";
					String_Make[9] = String_Make[9] + More_Status[i] + ",";
				}
			}
			String_Make[10] = json.getString("HomeScreen");
			String_Make[11] = json.getString("GameoverScreen");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	static c_2 manager;

	/**
	 * Asks the review manager for review info asynchronously. On success it launches the review
	 * flow on the current activity, and any exception inside the listener is logged and swallowed.
	 * The ENTER log line runs before the listener does.
	 */
	public static void Review_Popup() {
		manager.a().d(task -> {
			try {
				Log.d(TAG, "Review_Popup:TRY ");
				if (task.p()) {
					q4.b_2 info = (q4.b_2) task.l();
					manager.b(_appActiviy, info);
					Log.d(TAG, "Review_Popup:Sucess ");
				} else {
					Log.d(TAG, "Review_Popup:Failed ");
					((q4.a_2) task.k()).c();
				}
			} catch (Exception e) {
				Log.d(TAG, "Review_Popup:Catch ");
			}
		});
		Log.d(TAG, "Review_Popup:ENTER ");
	}

	private static q4.b_2 reviewInfo;

	/**
	 * Shows the app-open ad only when one is loaded and isloading is 0. After a show, isloading
	 * stays 1 and mAppOpenAd is not cleared, so the next call takes the else branch. That branch
	 * sets value_pass to 0 and reloads, and AppOpen_Call then copies 0 into isloading. As a
	 * result, shows and reload-only calls alternate.
	 */
	public void AppOpen_Show() {


		if (mAppOpenAd != null && isloading == 0) {
			isloading = 1;
			value_pass = 1;
			Log.d("AppOpen_Show", "AppOpen_Show");
			mAppOpenAd.c(this);
		} else {
			value_pass = 0;
			AppOpen_load();
			Log.d("TAG", "The mAppOpenAd ad wasn't ready yet.");
		}
	}

	/**
	 * Returns the device's Settings.Secure ANDROID_ID through the Cocos2dx context.
	 */
	public static String getUniqId() {
		return Settings.Secure.getString(Cocos2dxActivity.getContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}
	/**
	 * Parses all three Remote Config strings again on every call before indexing. An index outside
	 * 0-99 throws, and slots that were never written return null.
	 */
	public static String Show_Level_call(int show) {


		Print_All_Firebase_Value();
		More_App_Firebase_Value();
		Full_App_Firebase_Value();


		return String_Make[show];
	}


	public static String getreward() {
		return YesEarn;
	}

	public static String getreward_inter() {
		return YesEarn;
	}


	/**
	 * Fills slot 1 with the formatted price of the product whose id is exactly "noads", then
	 * returns the requested slot. If the billing manager is missing, earlier values are returned
	 * unchanged.
	 */
	public static String Shop_Price_Store(int value) {

		if (((App) _appActiviy.getApplicationContext()).getBillingManager() != null) {
			for (com.android.billingclient.api.e_2 skuDetails : ((App) _appActiviy.getApplicationContext()).getBillingManager().o()) {
				if (skuDetails.b().compareTo("noads") == 0) {
					Shop_Price[1] = skuDetails.a().a();
				}
			}
		}
		Log.d("Shop_Price------->", value + Shop_Price[value]);
		return Shop_Price[value];
	}


	//More App Link
	public static void More_App_Icon_Open_Link(String Open) {

		// Null links are ignored. Any other link is opened as an ACTION_VIEW intent.
		if (Open != null) {
			_appActiviy.url_maker(Open);
		}
	}

	/**
	 * startActivity throws ActivityNotFoundException when no installed app can handle the parsed
	 * URI.
	 */
	public void url_maker(String Link) {

		if (Link != null) {
			Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(Link));
			startActivity(myIntent);
		}
	}

	/**
	 * Only logs, and only when show is 1.
	 */
	public static void IS_Inapp_Purchase_Call(int show) {


		if (show == 1) {
			Log.d("MainActivity", "IS_Inapp_Purchase_VAL: " + show);

		}

	}


	private static final int REQUEST_WRITE_PERMISSION = 101;


	/*----------------------BILLING--------------*/


	public static native void CallBackSuccessBuyItem(String text);

	public static native void CallBackPurchasedError();

	public static native void CallBackRestoreItem(String text);

	/**
	 * Purchase errors, time-outs, disconnects and user cancels all report the same native failure
	 * callback.
	 */
	@Override
	public void onPurchaseError() {
		CallBackPurchasedError();
	}

	@Override
	public void serviceTimeOut() {
		CallBackPurchasedError();
	}

	@Override
	public void serviceDisconnected() {
		CallBackPurchasedError();
	}

	/**
	 * Network errors and unsupported features send nothing to the game.
	 */
	@Override
	public void onNetworkError() {

	}

	@Override
	public void cancelByUser() {
		CallBackPurchasedError();
	}

	@Override
	public void featureNotSupported() {

	}

	/**
	 * Passes the product id of a completed purchase to native code.
	 */
	@Override
	public void isPurchased(String productId) {
		CallBackSuccessBuyItem(productId);

	}

	/**
	 * The purchase list is ignored here. Restoring goes through restore() instead.
	 */
	@Override
	public void productList(List<? extends Purchase> purchase) {


	}


	/**
	 * Schedules callPurchase on the main looper after 1000 ms, but only if the stored activity is
	 * still alive when this method runs.
	 */
	public static void Native_BuyItem(String id, String consumable) {

		Log.e("MainActivity", "Native_BuyItem : 1" + id);
		Activity activity = weakActivity.get();
		Log.e("MainActivity", "Native_BuyItem : 2" + id);

		if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(() -> {
				// The item counts as consumable only when the string is exactly "true". Any other
				// text means non-consumable.
				callPurchase(id, consumable.compareTo("true") == 0);
			}, 1000);
		}
		Log.e("MainActivity", "Native_BuyItem : 3" + id);
	}

	/**
	 * Runs restore on the UI thread. The item name argument is not used.
	 */
	public static void Native_RestoreItem(String InAppItemName) {

		_appActiviy.runOnUiThread(() -> {
			_appActiviy.restore();
		});
	}

	/**
	 * Set in onCreate through setActivity. Holding it weakly lets the activity be collected, so
	 * readers must check get() for null.
	 */
	private static WeakReference<Activity> weakActivity;
	public static void setActivity(Activity activity) {
		weakActivity = new WeakReference<>(activity);
	}

	/**
	 * Checks the activity again, because it may have finished during the one-second delay in
	 * Native_BuyItem, and only then hands the purchase to the application's billing manager.
	 */
	public static void callPurchase(String productId, boolean isConsumable) {
		Activity activity = weakActivity.get();

		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			Log.e("PurchaseError", "Activity is no longer valid. Cannot proceed with purchase.");
			return;
		}

		App app = (App) activity.getApplicationContext();

		if (app.getBillingManager() != null) {
			app.getBillingManager().k(activity, productId, _appActiviy, isConsumable);
		} else {
			Log.e("PurchaseError", "BillingManager is not available.");
		}
	}

	public void AdmobBannerLoad() {
		Admob_Common();
	}

	public void AdmobBoxLoad() {
		Admob_Box_Common();
	}

	/**
	 * Builds a banner that is requested as collapsible at the top and places it in its own
	 * container on the game frame. Calling it again adds another container.
	 */
	public void callCollapsible() {

		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.TOP);
		cAdView = new i_2(this);
		cAdView.setAdUnitId(Banner_AD_ID);

			// getAdSize measures mAdView, not cAdView, so this size follows the main banner's
			// width once that banner is laid out.
			h_2 adSize = getAdSize();
			cAdView.setAdSize(adSize);
			// Request the banner as a collapsible ad anchored to the top.
			Bundle extras = new Bundle();
			extras.putString("collapsible", "top");
			// A fresh random id is sent with each collapsible request.
			extras.putString("collapsible_request_id", UUID.randomUUID().toString());
			g_2 adRequest = new g_2.a_2().b(AdMobAdapter.class, extras).g();
			ll.addView(cAdView);
			cAdView.b(adRequest);
			mFrameLayout.addView(ll);

		// All listener callbacks are empty, so load failures are not acted on.
		cAdView.setAdListener(new i2.d_2() {
			@Override
			public void d() {
			}

			@Override
			public void e(m_2 error) {
			}

			@Override
			public void g() {
			}

			@Override
			public void o() {
			}

			@Override
			public void h() {

			}

			@Override
			public void E() {

			}


		});
	}

	/**
	 * Creates the main banner view inside a new top-aligned container and starts its load. The
	 * listener is attached after the load request and does nothing.
	 */
	public void Admob_Common() {

		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.TOP);
		mAdView = new i_2(this);

			h_2 adSize = getAdSize();
			// getAdSize is called a second time to keep a copy for getAdMobBannerHeight. Since
			// mAdView is new and not yet laid out, both calls use the full screen width.
			bannerAdSize = getAdSize();
			mAdView.setAdUnitId(Banner_AD_ID);
			mAdView.setAdSize(adSize);
			Bundle extras = new Bundle();
			g_2 adRequest = new g_2.a_2().b(AdMobAdapter.class, extras).g();
			ll.addView(mAdView);
			mAdView.b(adRequest);
			Log.d(TAG, "AdmobBannerLoad:yes");
			mFrameLayout.addView(ll);

		mAdView.setAdListener(new i2.d_2() {
			@Override
			public void d() {
			}

			@Override
			public void e(m_2 error) {
			}

			@Override
			public void g() {
			}

			@Override
			public void o() {
			}

			@Override
			public void h() {

			}

			@Override
			public void E() {

			}


		});
	}

	/**
	 * Builds the box ad at the fixed size h_2.m in a left-aligned container. No listener is
	 * attached.
	 */
	public void Admob_Box_Common() {

		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.LEFT);
		mAdView_box = new i_2(this);
		h_2 adSize = h_2.m;

			mAdView_box.setAdSize(adSize);
			mAdView_box.setAdUnitId(Box_AD_ID);
			g_2 adRequest = new g_2.a_2().g();
			Log.d(TAG, "AdmobBannerLoad:yes");
			ll.addView(mAdView_box);
			mAdView_box.b(adRequest);
			mFrameLayout.addView(ll);
	}

	/**
	 * Converts the width in pixels to density-independent units for h_2.a. For example, a
	 * 1080-pixel screen at density 2.75 gives 392 after truncation.
	 */
	private h_2 getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = mAdView != null ? mAdView.getWidth() : 0;

		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		int adWidth = (int) (adWidthPixels / density);

		return h_2.a(this, adWidth);
	}

	/**
	 * Loads an interstitial and keeps it in mInterstitialAd. A load error clears both the ad and
	 * isLoadAd.
	 */
	public void LoadAdmobAds() {
		Log.d("InterstitialAd1", "InterstitialAd1");

			g_2 adRequest = new g_2.a_2().g();
			v2.a_2.b(this, Full_AD_ID, adRequest,
					new v2.b_2() {
						@Override
						public void a(m_2 loadAdError) {
							// Handle the error
							Log.i(TAG, loadAdError.c());
							mInterstitialAd = null;
							isLoadAd = false;
						}

						@Override
						public void b(Object ob) {
							onAdLoaded((v2.a_2) ob);
						}

						public void onAdLoaded(v2.a_2 interstitialAd) {
							mInterstitialAd = interstitialAd;
							Log.i(TAG, "InterstitialAd2");
							isLoadAd = true;
						}
					});
	}

	/**
	 * Shows the loaded interstitial if there is one, then always requests the next one through
	 * LoadAds.
	 */
	public void ShowAdmob() {
		Log.d("InterstitialAd5", "InterstitialAd5");
			if (mInterstitialAd != null) {
				mInterstitialAd.e(this);
			} else {
				Log.d("TAG", "The InterstitialAd6  wasn't ready yet.");
			}
			LoadAds();
	}

	/**
	 * Loads a rewarded ad into mRewardedAd. A failure sets it to null, which makes ShowRewardAd
	 * only log.
	 */
	public void RewardLoadAdmobAds() {


		g_2 adRequest = new g_2.a_2().g();
		d3.c_2.b(_appActiviy, Reward_AD_ID,
				adRequest, new d3.d_2() {
					@Override
					public void a(m_2 loadAdError) {
						Log.d(TAG, "RewardedAd was failed to loaded.");
						mRewardedAd = null;
					}

					@Override
					public void b(Object ob) {
						onAdLoaded((d3.c_2) ob);
					}

					public void onAdLoaded(d3.c_2 rewardedAd) {
						mRewardedAd = rewardedAd;
						Log.d(TAG, "Ad was loaded.");
					}
				});
	}

	/**
	 * Shows the rewarded ad and sets YesEarn to "1" when the reward callback fires. The game must
	 * call RewardAdLoad to get another ad.
	 */
	void ShowRewardAd() {
		if (mRewardedAd != null) {
			mRewardedAd.c(this, new p_2() {
				@Override
				public void a(d3.b_2 rewardItem) {
					// Handle the reward.
					Log.d(TAG, "The user earned the reward.");
					YesEarn = "1";
				}
			});
		} else {
			Log.d(TAG, "The rewarded ad wasn't ready yet.");
		}
	}

	/**
	 * Returns the application label, or "(unknown)" if the package lookup fails.
	 */
	public static String appName() {
		PackageManager pm = _appActiviy.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(_appActiviy.getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
			ai = null;
		}
		return (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
	}

	/**
	 * Returns this app's package name through PackageManager, with the same "(unknown)" fallback.
	 */
	public static String appPackageName() {
		PackageManager pm = _appActiviy.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(_appActiviy.getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
			ai = null;
		}
		return ai != null ? ai.packageName : "(unknown)";
	}

	/**
	 * Vibrates for the given number of milliseconds, but only when a vibrator service is
	 * available.
	 */
	@SuppressLint("MissingPermission")
	public static void vibrate(int milliseconds) {
		Vibrator v = (Vibrator) _appActiviy.getSystemService(Context.VIBRATOR_SERVICE);
		if (_appActiviy.getSystemService(Context.VIBRATOR_SERVICE) != null) {
			v.vibrate(milliseconds);
		}
	}

	public void HideBannerAdCall() {
		if (mAdView != null) {
			mAdView.setVisibility(View.GONE);
		}
	}

	public void HideBoxAdCall() {

		if (mAdView_box != null) {
			mAdView_box.setVisibility(View.GONE);
		}
	}

	/**
	 * Makes the existing banner visible, or builds a new one if none has been created yet.
	 */
	public void ShowBannerAdCall() {
		if (mAdView != null) {
			mAdView.setVisibility(View.VISIBLE);
		} else {
			Admob_Common();
		}
	}

	public void ShowCollapsibleAdCall() {
		if (cAdView != null) {
			cAdView.setVisibility(View.VISIBLE);
		} else {
			callCollapsible();
		}
	}

	/**
	 * Removes the container, not just the view, and clears the field so that ShowCollapsibleAdCall
	 * builds a new banner.
	 */
	public void HideCollapsibleAdCall() {
		if (cAdView != null) {
			cAdView.setVisibility(View.GONE);
			mFrameLayout.removeView((View) cAdView.getParent());
			cAdView = null;
		}
	}
	/**
	 * True only when there is an active network and it reports itself as connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) _appActiviy.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public static boolean isInternetAvailable() {
		return _appActiviy.isNetworkAvailable();
	}

	/**
	 * Copies value_pass into isloading (see AppOpen_Show) and loads a new app-open ad. A load
	 * error clears mAppOpenAd.
	 */
	public void AppOpen_Call() {
				isloading = value_pass;
				Log.d("MainActivity", "value_pass_1: " + value_pass);
				g_2 request = new g_2.a_2().g();
				k2.a_2.b(this, AppOpen_AD_ID, request, 1,

						new k2.a_2.a_3() {

							@Override
							public void a(m_2 loadAdError) {
								Log.d("AppOpen_AD_ID", loadAdError.c());
								mAppOpenAd = null;
							}

							public void onAdLoaded(k2.a_2 ad) {
								Log.d(TAG, "AppOpen_AD_ID Ad was loaded.");
								mAppOpenAd = ad;
							}

							@Override
							public void b(Object o) {
								onAdLoaded((k2.a_2) o);
							}
						}
				);
	}


	/**
	 * Does the same as ShowRewardAd but with the rewarded interstitial, and it writes the same
	 * YesEarn flag.
	 */
	void ShowReward_InterAd() {
		if (mRewarded_InterAd != null) {
			mRewarded_InterAd.c(this, new p_2() {
				@Override
				public void a(d3.b_2 rewardItem) {
					// Handle the reward.
					Log.d(TAG, "The user earned the reward.");
					YesEarn = "1";
				}
			});
		} else {
			Log.d(TAG, "The rewarded ad wasn't ready yet.");
		}
	}

	/**
	 * Loads a rewarded interstitial into mRewarded_InterAd. A failure sets it to null.
	 */
	public void Reward_InterLoadAdmobAds() {


		g_2 adRequest = new g_2.a_2().g();
		e3.a_2.b(_appActiviy, Reward_Interstitial_AD_ID,
				adRequest, new e3.b_2() {
					@Override
					public void a(m_2 loadAdError) {
						Log.d(TAG, "Rewarded_InterAd was failed to loaded.");
						mRewarded_InterAd = null;
					}

					@Override
					public void b(Object ob) {
						onAdLoaded((e3.a_2) ob);
					}

					public void onAdLoaded(e3.a_2 rewardedInterAd) {
						mRewarded_InterAd = rewardedInterAd;
						Log.d(TAG, "Ad was loaded.");
					}
				});
	}

	/**
	 * Shows an exit confirmation dialog on the UI thread. "No" only logs.
	 */
	public static void popup1() {
		Log.d("Error", "popup");
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("popoup", "dialog");

				//Creating dialog box
				AlertDialog.Builder builder = new AlertDialog.Builder(_appActiviy);
				//Setting the title
				builder.setTitle("Exit Game");
				//Setting the message
				builder.setMessage("         Are you sure want to exit?");
				//Setting the icon
				builder.setIcon(R.mipmap.ic_launcher);
				//Setting a option
				builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						_appActiviy.finish();
						// After finish(), System.exit ends the whole process.
						System.exit(0);


						Log.d("popoup2", "dialog2");
					}
				});
				builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.d("popoup3", "dialog3");
					}
				});

				//Finally displaying the AlertDialog
				builder.show();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the base activity sees the setting during its own setup.
		super.setEnableVirtualButton(false);
		super.onCreate(savedInstanceState);

		// Make sure this is the Activity task.
		if (!isTaskRoot()) {
			// If this is the not application task, don't initialize the
			// activity.
			return;
		}

		// Every static helper relies on this reference, so none of them may run before this line.
		_appActiviy = this;
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		y4.f_2.q(this);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		manager = q4.d_2.a(this);
		mBillingManager = ((App) getApplication()).getBillingManager();
		sharedPreferences = getPreferences(MODE_PRIVATE);
		sharedEditor = sharedPreferences.edit();

		// On Android P and newer, lets the window extend into short-edge display cutouts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();

			b3_2.a(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES );

			getWindow().setAttributes(lp);

		}

		// Get Firebase Strings
		mFirebaseRemoteConfig = a_2.j();
		n_2 configSettings = new n_2.b_2()
				.d(43200L)
				.c();
		mFirebaseRemoteConfig.u(configSettings);
		// Defaults come from the bundled XML, so the parsers have values to read even before a
		// fetch completes.
		mFirebaseRemoteConfig.w(R.xml.remote_config_defaults);

		// Must come before any Native_BuyItem or callPurchase call, because both dereference
		// weakActivity.
		setActivity(_appActiviy);
		com.sdk.gameadzone.GameADzone.initialize(this, "cocos2dx");

		// The Remote Config fetch starts before consent, so config parsing does not wait for ad
		// setup.
		fetchWelcome();

		Consent_Implement();

	}

	/**
	 * Calls i() and, when it completes, parses all three JSON strings again whatever the outcome,
	 * because the result of task.p() is discarded.
	 */
	private void fetchWelcome() {
		mFirebaseRemoteConfig.i().b(this, new p4.e_2() {
			@Override
			public void a(j_2 task) {
				task.p();
				Print_All_Firebase_Value();
				More_App_Firebase_Value();
				Full_App_Firebase_Value();
			}

		});
	}

	/**
	 * Sends "No" when there are no purchases. Otherwise it sends "noads" once for each purchase
	 * whose first product id is "noads", and sends nothing if no purchase matches.
	 */
	public void restore() {
		List<Purchase> gpPurchases = mBillingManager.p();
		if (gpPurchases.size() <= 0) {
			CallBackRestoreItem("No");
		}
		for (Purchase purchase : gpPurchases) {
			if (purchase.c().get(0).compareTo("noads") == 0) {
				CallBackRestoreItem("noads");
			}
		}
	}


}
