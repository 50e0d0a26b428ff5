/*
 * Singleton that manages a "more apps" page. createMorePage builds one WebView on the UI thread,
 * loads moreAppRequestUrl with the app key and device id as headers, and exposes a
 * GameADzoneMoreAppServer object to page scripts under the name MoreApp. Show opens
 * GameADzoneActivity when a URL is set and errorCode is 0; otherwise it reports errorCode to the
 * registered MoreAppListener. Page load progress is pushed into GameADzoneActivity.progress, so
 * that dialog is expected to exist while the page loads.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashMap;

public class GameADzoneMoreApp {
    private static GameADzoneMoreApp gameADzoneMoreAppInstance;
    WebView GameADzoneMoreAppView;
    /**
     * "NoUrl" is the sentinel Show checks for; any other value counts as a set URL.
     */
    String moreAppRequestUrl = "NoUrl";
    /**
     * Show treats only 0 as ready. A listener notified before the value changes receives the
     * starting value 1.
     */
    int errorCode = 1;
    /**
     * Becomes true the first time progress reaches 99, so the progress dialog is dismissed at most
     * once.
     */
    boolean isMoraAppLoad = false;

    MoreAppListener moreAppListener;

    /**
     * Lazily creates the single shared instance; every other member reaches state through it.
     */
    public static GameADzoneMoreApp getInstance(){
        if(gameADzoneMoreAppInstance == null){
            gameADzoneMoreAppInstance = new GameADzoneMoreApp();
        }
        return gameADzoneMoreAppInstance;
    }

    public static void Show() {
        // matches takes a regex, but "NoUrl" has no special characters, so this is a plain
        // equality test; both a real URL and errorCode 0 are required.
        if (!getInstance().moreAppRequestUrl.matches("NoUrl") && getInstance().errorCode == 0) {
            try {
                Activity activity = GameADzone.getInstance().getGameadzoneActivity;
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Set inside the runnable before startActivity, so the value is in place
                        // by the time GameADzoneActivity is created.
                        GameADzone.getInstance().getAdsActivity = 1;
                        Intent intent = new Intent(GameADzone.getInstance().getGameadzoneActivity, GameADzoneActivity.class);
                        GameADzone.getInstance().getGameadzoneActivity.startActivity(intent);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning here keeps the failure callback from firing once the launch has been
            // queued.
            return;
        }
        // With no listener registered, a failed Show is silent.
        if (getInstance().moreAppListener != null) {
            getInstance().moreAppListener.onMoreAppAdFailedToLoad(getInstance().errorCode);
        }
    }
    void createMorePage() {
        // The view is built only once. The null check runs on the caller's thread, while the
        // assignment happens later on the UI thread.
        if (getInstance().GameADzoneMoreAppView == null) {
            Activity activity = GameADzone.getInstance().getGameadzoneActivity;
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    GameADzoneMoreApp.getInstance().GameADzoneMoreAppView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    GameADzoneMoreApp.getInstance().GameADzoneMoreAppView.getSettings().setJavaScriptEnabled(true);
                    GameADzoneMoreApp.getInstance().GameADzoneMoreAppView.setBackgroundColor(Color.TRANSPARENT);

                    HashMap<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    GameADzoneMoreApp.getInstance().GameADzoneMoreAppView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    // moreAppRequestUrl is read when the runnable runs, not when createMorePage is
                    // called. The headers accompany only this request.
                    GameADzoneMoreApp.getInstance().GameADzoneMoreAppView.loadUrl(moreAppRequestUrl, extraHeaders);
                    GameADzoneMoreApp.getInstance().GameADzoneMoreAppView.setScrollContainer(false);
                    GameADzoneMoreApp.getInstance().GameADzoneMoreAppView.addJavascriptInterface(new GameADzoneMoreAppServer(), "MoreApp");
                    GameADzoneMoreApp.getInstance().GameADzoneMoreAppView.setWebChromeClient(new WebChromeClient() {
                        public void onProgressChanged(WebView view, int progress) {
                            // Each progress value (0 to 100) goes to the shared dialog. At 99 or
                            // more the dialog is dismissed, and isMoraAppLoad stops later reloads
                            // from dismissing it again.
                            GameADzoneActivity.progress.setProgress(progress);
                            try {
                                if (progress >= 99 && !isMoraAppLoad) {
                                    isMoraAppLoad = true;
                                    GameADzoneActivity.progress.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

        }
    }

    /**
     * Of these callbacks, Show calls onMoreAppAdFailedToLoad with the current errorCode.
     */
    public interface MoreAppListener {
        void onMoreAppAdFailedToLoad(int errorCode);

        void onMoreAppAdOpened();

        void onMoreAppAdClosed();
    }
    /**
     * Replaces any previous listener; passing null clears it.
     */
    public static void setMoreAppListener(GameADzoneMoreApp.MoreAppListener moreAppListener) {
        if (getInstance().moreAppListener != null) {
            getInstance().moreAppListener = null;
        }

        getInstance().moreAppListener = moreAppListener;
    }
}
