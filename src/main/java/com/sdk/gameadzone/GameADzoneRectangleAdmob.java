/*
 * Rectangle ad loader for the network named Admob. The rectangle server calls
 * admobRectangleRequest with a unit id, which builds an i_2 view on the UI thread, starts a load
 * with an f_2 request and attaches a listener. On success the view replaces what
 * GameADzoneRectangle shows. On failure, while the server is active, the unit id is recorded under
 * a numbered key and GameADzoneRectangle is asked to load again. removeAdmobRectangle detaches the
 * current view.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.view.ViewGroup;

import j2.c_2;
import j2.f_2;
import j2.g_2;
import j2.i_2;
import j2.m_2;

import java.util.HashMap;

class GameADzoneRectangleAdmob {
    private static GameADzoneRectangleAdmob gameADzoneRectangleAdmobInstance;
    /**
     * Latest view built by admobRectangleRequest; reassigned on every request.
     */
    i_2 admobRectangleView;
    /**
     * Counts failed loads and numbers the keys in AdmobRectangleextraHeaders.
     */
    int AdmobRectangleRequestcount = 0;
    /**
     * Gains one entry per failure; for example, two failures give keys Admob-1 and Admob-2, each
     * mapped to its unit id.
     */
    HashMap<String, String> AdmobRectangleextraHeaders = new HashMap();

    private GameADzoneRectangleAdmob() {
    }

    public static GameADzoneRectangleAdmob getInstance() {
        if (gameADzoneRectangleAdmobInstance == null) {
            gameADzoneRectangleAdmobInstance = new GameADzoneRectangleAdmob();
        }

        return gameADzoneRectangleAdmobInstance;
    }

    void admobRectangleRequest(final String Bannerid) {
        GameADzone.sdkLog("Rectangle","Admob Request");
        Activity activity = GameADzone.getInstance().getGameadzoneActivity;
        activity.runOnUiThread(new Runnable() {
            public void run() {

                getInstance().admobRectangleView = new i_2(GameADzone.getInstance().getGameadzoneActivity);
                getInstance().admobRectangleView.setAdUnitId(Bannerid);
                getInstance().admobRectangleView.setAdSize(g_2.m);
                f_2 adRequest = new f_2.a_2().g();
                getInstance().admobRectangleView.b(adRequest);
                getInstance().admobRectangleView.setAdListener(new c_2() {
                    public void onAdFailedToLoad(m_2 loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // When serverActive is false, a failure stops here and no new load is
                        // started.
                        if (GameADzone.getInstance().serverActive) {
                            GameADzone.sdkLog("Rectangle","Admob Failed");
                            GameADzoneRectangle.getInstance().isAdAvailable = false;
                            GameADzoneRectangle.getInstance().rectangleAdNetwork = "No";
                            // Incremented before the key is built, so keys start at Admob-1.
                            GameADzoneRectangleAdmob.getInstance().AdmobRectangleRequestcount = GameADzoneRectangleAdmob.getInstance().AdmobRectangleRequestcount + 1;
                            getInstance().AdmobRectangleextraHeaders.put("Admob-" + getInstance().AdmobRectangleRequestcount, Bannerid);
                            // Asks GameADzoneRectangle for a fresh load after recording the failed
                            // unit.
                            GameADzoneRectangle.getInstance().LoadRectangleAd();
                        }
                    }

                    public void onAdLoaded() {
                        super.onAdLoaded();
                        GameADzone.sdkLog("Rectangle","Admob Loaded");
                        GameADzoneRectangle.getInstance().isAdAvailable = true;
                        // removeRectangle runs before addView, so the previous rectangle is
                        // cleared before the new view goes in.
                        GameADzoneRectangle.getInstance().removeRectangle();
                        GameADzoneRectangle.getInstance().rectangleAdNetwork = "AdMob";
                        GameADzoneRectangle.getInstance().rectangleViewLayout.addView(getInstance().admobRectangleView);
                    }
                });
            }
        });
    }

    void removeAdmobRectangle() {
        Activity activity = GameADzone.getInstance().getGameadzoneActivity;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Checks both the view and its parent, so calling this before any request, or
                // twice in a row, does nothing.
                if ((getInstance().admobRectangleView != null) && (getInstance().admobRectangleView.getParent() != null)) {
                    ((ViewGroup)getInstance().admobRectangleView.getParent()).removeView(getInstance().admobRectangleView);
                }
            }
        });
    }
}
