/*
 * Keeps a single rectangle ad. LoadRectangleAd runs on the UI thread: it creates the
 * RelativeLayout container once and builds a new WebView through GameADzone.loadPage, passing the
 * AdMob rectangle's extra headers and a GameADzoneRectangleServer as the page's callback object.
 * showView returns that container after asking Hidden to detach it from any parent.
 * removeRectangle empties the container and removes the AdMob rectangle as well.
 */
package com.sdk.gameadzone;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class GameADzoneRectangle {
    private static GameADzoneRectangle gameADzoneRectangleInstance;
    WebView gameADzoneRectangleView;
    RelativeLayout rectangleViewLayout;
    boolean isAdAvailable = false;
    String rectangleAdNetwork = "No";
    String gameadzoneRequestStr = "NoUrl";
    int rectangleRefesh = 0, rectangleRefeshValue = 0;
    public int GameADzonerectangleadRequest = 1;

    private GameADzoneRectangle() {
    }

    public static GameADzoneRectangle getInstance() {
        if (gameADzoneRectangleInstance == null)  //check for the first time
            gameADzoneRectangleInstance = new GameADzoneRectangle();   //create object for first time
        return gameADzoneRectangleInstance;
    }

    // The rectangle container, free of any parent, to be put on screen
    static View showView() {
        // On the UI thread the removal runs at once. From another thread it is only queued, so the
        // returned container may still have its old parent. It is null before the first load has
        // run.
        Hidden();
        return getInstance().rectangleViewLayout;
    }

    // Takes the rectangle container off screen
    static void Hidden() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container only exists once a LoadRectangleAd runnable has run, hence the
                // null check.
                if (getInstance().rectangleViewLayout != null && getInstance().rectangleViewLayout.getParent() != null) {
                    ((ViewGroup) getInstance().rectangleViewLayout.getParent()).removeView(getInstance().rectangleViewLayout);
                }
            }
        });
    }

    void removeRectangle() {
        // Needs a prior LoadRectangleAd to have created the container; before that,
        // rectangleViewLayout is null.
        rectangleViewLayout.removeAllViews();
        GameADzoneRectangleAdmob.getInstance().removeAdmobRectangle();
    }

    // Load the GameADzone rectangle web view
    void LoadRectangleAd() {
        GameADzone.sdkLog("Rectangle", "RectangleAd Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created on the first load only, so later loads keep the container callers may
                // already have placed.
                if (getInstance().rectangleViewLayout == null) {
                    getInstance().rectangleViewLayout = new RelativeLayout(GameADzone.getInstance().getGameadzoneActivity);
                }
                // Each load builds a new WebView. The request count is passed along but not
                // changed in this file.
                getInstance().gameADzoneRectangleView = GameADzone.loadPage(getInstance().gameadzoneRequestStr, getInstance().GameADzonerectangleadRequest,
                        GameADzoneRectangleAdmob.getInstance().AdmobRectangleextraHeaders, new GameADzoneRectangleServer(), "Rectangle");
            }
        });
    }
}
