/*
 * Receives calls from the rectangle ad page's scripts: the page names a winning network and
 * reports clicks, failures and loads, and each call updates the shared GameADzoneRectangle state.
 * A winner named Admob or Adx hands its unit id to GameADzoneRectangleAdmob. A GameADzone load
 * puts gameADzoneRectangleView into rectangleViewLayout.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class GameADzoneRectangleServer {
    GameADzoneRectangleServer() {
    }

    @JavascriptInterface
    public void onRectangleAdnetwork(String adNetwork, String adNetworkID, String adSize) {
        GameADzone.sdkLog("Win-Rectangle"," "+adNetwork+" = "+adNetworkID);
        // matches with these literal names acts as exact equality; any other network name is only
        // logged.
        if (adNetwork.matches("Admob") || adNetwork.matches("Adx")) {
            GameADzoneRectangleAdmob.getInstance().admobRectangleRequest(adNetworkID);
        }
    }

    @JavascriptInterface
    public void onRectangleBannerAdClicked(String value) {
        GameADzone.sdkLog("Rectangle","GameAdzone AdClicked");
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
        launchBrowser.setData(Uri.parse(value));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(launchBrowser);
    }

    @JavascriptInterface
    public void onRectangleBannerAdFailedToLoad(String inError, int errorcode) {
        GameADzone.sdkLog("Rectangle","GameAdzone FailedToLoad");
        // Clears availability and sets the network tag to "No", with no retry from here.
        GameADzoneRectangle.getInstance().isAdAvailable = false;
        GameADzoneRectangle.getInstance().rectangleAdNetwork = "No";
    }

    @JavascriptInterface
    public void onRectangleBannerAdLoaded() {
        GameADzone.sdkLog("Win-Rectangle","GameAdzone Loaded");
        // The counter is incremented on the script's thread before the UI work is queued.
        GameADzoneRectangle.getInstance().GameADzonerectangleadRequest++;
        Activity activity = GameADzone.getInstance().getGameadzoneActivity;
        // Scripts call in on a background thread, so view changes are posted to the UI thread; the
        // state flags are set there too.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                GameADzoneRectangle.getInstance().removeRectangle();
                GameADzoneRectangle.getInstance().isAdAvailable = true;
                GameADzoneRectangle.getInstance().rectangleAdNetwork = "GameADzone";
                GameADzoneRectangle.getInstance().rectangleViewLayout.addView(GameADzoneRectangle.getInstance().gameADzoneRectangleView);
            }
        });
    }

    @JavascriptInterface
    public void onRectangleGameADzoneCPC(String value) {
        GameADzone.sdkLog("Rectangle","Mediation "+value);
    }
}
