package com.sdk.gameadzone;

import android.app.Activity;
import android.graphics.Color;
import android.provider.Settings;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide SDK state. Every ad class reaches the activity, platform and server page through
 * getInstance.
 */
public class GameADzone {
    private static GameADzone gameADzoneInstance;
    boolean serverActive = false;
    boolean appOpen_inApp = false;
    Activity getGameadzoneActivity;
    int getAdsActivity = 0;
    String platform = "";
    String Interstitial;
    String Rewarded;
    WebView gameADzoneServerView;

    private GameADzone() {
    }

    /**
     * Creates the single instance on first use. Later calls return that same object, so its fields
     * outlive any one activity or test.
     */
    public static GameADzone getInstance() {
        if (gameADzoneInstance == null)  //check for the first time
            gameADzoneInstance = new GameADzone();   //create object for first time
        return gameADzoneInstance;
    }

    public static void sdkLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    // Starts the SDK: the server page tells it which ads to load, through GameADzoneServer
    public static void initialize(Activity activity, String platform) {
        getInstance().getGameadzoneActivity = activity;
        getInstance().platform = platform;
        // Both keys must be set before loadPage runs, because loadPage copies them into the
        // headers.
        DataAccess.UniqueKey = activity.getString(R.string.gameadzone_app_key);
        DataAccess.DeviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A request count of 0 leaves out the GameADzoneadRequest header. The page talks back
        // through the interface named "GameADzone".
        getInstance().gameADzoneServerView = loadPage(activity.getString(R.string.gameadzone_server_url), 0, new HashMap<String, String>(), new GameADzoneServer(), "GameADzone");
    }

    // A new web view with the page loaded as the interstitial's is: the SDK's headers, the request counter (when
    // there is one) and the extra headers, and the page's interface registered under its name
    static WebView loadPage(String url, int adRequest, Map<String, String> extraHeaders, Object server, String name) {
        // Needs initialize to have stored the activity first, since every page's web view is made
        // on it.
        WebView webView = new WebView(getInstance().getGameadzoneActivity);
        webView.getSettings().setJavaScriptEnabled(true);
        HashMap<String, String> addparams = new HashMap<String, String>();
        addparams.put("Appunique-Key", DataAccess.UniqueKey);
        addparams.put("Device-Id", DataAccess.DeviceId);
        // Only a positive count is sent. For 0 or a negative count the header is absent rather
        // than "0".
        if (adRequest > 0) {
            addparams.put("GameADzoneadRequest", Integer.toString(adRequest));
        }
        // The extra headers go in last, so a key they share with the SDK's own headers replaces
        // the SDK's value.
        addparams.putAll(extraHeaders);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(url, addparams);
        webView.setScrollContainer(false);
        webView.addJavascriptInterface(server, name);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }
}
