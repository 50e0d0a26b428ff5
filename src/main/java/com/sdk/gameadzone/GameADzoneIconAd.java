package com.sdk.gameadzone;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;

public class GameADzoneIconAd {
    private static GameADzoneIconAd gameADzoneIconAdInstance;
    WebView IconAdWebView;
    boolean isAdAvailable = false;
    String IconAdRequest = "NoUrl";
    public int GameADzoneIconadRequest = 1;

    private GameADzoneIconAd() {
    }

    public static GameADzoneIconAd getInstance() {
        if (gameADzoneIconAdInstance == null)  //check for the first time
            gameADzoneIconAdInstance = new GameADzoneIconAd();   //create object for first time
        return gameADzoneIconAdInstance;
    }

    // The icon page view, free of any parent, to be put on screen
    static View loadView() {
        if (getInstance().IconAdWebView.getParent() != null) {
            ((ViewGroup) getInstance().IconAdWebView.getParent()).removeView(getInstance().IconAdWebView);
        }
        return getInstance().IconAdWebView;
    }

    // Load the GameADzone icon web view
    void LoadIconAds() {
        GameADzone.sdkLog("IconAds", "IconAd Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().IconAdWebView = GameADzone.loadPage(getInstance().IconAdRequest, getInstance().GameADzoneIconadRequest,
                        new HashMap<String, String>(), new GameADzoneIconAdServer(), "Icon");
            }
        });
    }
}
