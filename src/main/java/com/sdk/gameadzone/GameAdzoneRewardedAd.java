/*
 * Finds which network should fill the rewarded ad. LoadRewarded builds a WebView on the UI thread,
 * passing this singleton as the page's callback object under the name "Reward" and 0 as the
 * request count. The page answers through onRewardAdnetwork, and only Admob or Adx lead to a load
 * through GameADzoneRewardedAdmob. Show also goes to GameADzoneRewardedAdmob.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;

public class GameAdzoneRewardedAd {
    private static GameAdzoneRewardedAd gameAdzoneRewardedAdInstance;
    WebView rewardedAdWebView;
    boolean isAdAvailable = false;
    String RewardRequestStr = "NoUrl";

    private GameAdzoneRewardedAd() {
    }

    public static GameAdzoneRewardedAd getInstance() {
        if (gameAdzoneRewardedAdInstance == null)  //check for the first time
            gameAdzoneRewardedAdInstance = new GameAdzoneRewardedAd();   //create object for first time
        return gameAdzoneRewardedAdInstance;
    }

    // Show the rewarded ad the page named
    public static void Show() {
        GameADzoneRewardedAdmob.getInstance().RewardAdShow();
    }

    // Load the rewarded page; it names the winning network through "Reward"
    void LoadRewarded() {
        GameADzone.sdkLog("Reward", "RewardAd Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The request count is always 0 here; the app open, banner, icon and rectangle ads
                // each keep their own counter instead.
                getInstance().rewardedAdWebView = GameADzone.loadPage(getInstance().RewardRequestStr, 0,
                        new HashMap<String, String>(), getInstance(), "Reward");
            }
        });
    }

    @JavascriptInterface
    public void onRewardAdnetwork(String AdNetwork, String AdUnitid, String AdUnitSize) {
        GameADzone.sdkLog("Win-Reward", " " + AdNetwork + " = " + AdUnitid);
        // matches is a whole-string test, so "admob" or "Admob2" load nothing. Other networks are
        // only logged.
        if (AdNetwork.matches("Admob") || AdNetwork.matches("Adx")) {
            GameADzoneRewardedAdmob.getInstance().AdmobRewardADLoad(AdUnitid);
        }
    }
}
