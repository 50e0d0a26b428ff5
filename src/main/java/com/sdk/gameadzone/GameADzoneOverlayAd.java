/*
 * Singleton that holds one preloaded overlay ad. LoadOverlayAd creates a WebView on the UI thread,
 * loads the given URL with key, device id and a request counter as headers, and exposes
 * GameADzoneOverlayAdServer to the page's scripts under the name Alert. Those scripts report back
 * through that object, which sets isAdAvailable and advances the counter. Show then wraps the same
 * WebView in a new centered, transparent dialog each time, and isLoaded lets callers check
 * availability first. All state lives in the shared instance, and view changes run on the
 * activity's UI thread.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

public class GameADzoneOverlayAd {
    private static GameADzoneOverlayAd gameADzoneOverlayAdInstance;
    /**
     * Current dialog, replaced by a new one on every Show.
     */
    Dialog nativeDialog;
    WebView AlertAppView;
    /**
     * False until the page's script calls onAlertAdLoaded; Show does nothing while it is false.
     */
    boolean isAdAvailable;
    /**
     * Sent as the GameADzoneadRequest header. It starts at 1 and grows by one per reported load,
     * so a load after two successes sends 3.
     */
    public int GameADzoneOverlayadRequest;

    private GameADzoneOverlayAd() {
        this.nativeDialog = null;
        this.isAdAvailable = false;
        this.GameADzoneOverlayadRequest = 1;
    }

    public static GameADzoneOverlayAd getInstance() {
        if(gameADzoneOverlayAdInstance == null){
            gameADzoneOverlayAdInstance = new GameADzoneOverlayAd();
        }
        return gameADzoneOverlayAdInstance;
    }

    public static void Show() {
        GameADzone.sdkLog("OverlayAds","OverlayAds Show");
        try {
            Activity activity = GameADzone.getInstance().getGameadzoneActivity;
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // Avoids attaching a dialog to an activity that is already closing.
                    if(!GameADzone.getInstance().getGameadzoneActivity.isFinishing()){
                        if (getInstance().isAdAvailable) {
                            // A view can have only one parent, so the WebView's previous container
                            // is emptied before the view is placed in the new dialog.
                            if (getInstance().AlertAppView.getParent() != null) {
                                ((ViewGroup)getInstance().AlertAppView.getParent()).removeAllViews();
                            }
                            // Dismisses and drops any earlier dialog so only one overlay is open.
                            if (getInstance().nativeDialog != null) {
                                getInstance().nativeDialog.dismiss();
                            }
                            getInstance().nativeDialog = null;
                            getInstance().nativeDialog = new Dialog(GameADzone.getInstance().getGameadzoneActivity, R.style.Theme_Dialog);
                            getInstance().nativeDialog.setContentView(getInstance().AlertAppView);
                            // Cancelling only closes the dialog. isAdAvailable stays true, so Show
                            // can display the same page again.
                            getInstance().nativeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                public void onCancel(DialogInterface dialog) {
                                }
                            });
                            // The window is centered with a transparent background so only the
                            // page content is visible.
                            WindowManager.LayoutParams lp = getInstance().nativeDialog.getWindow().getAttributes();
                            lp.gravity = Gravity.CENTER;
                            getInstance().nativeDialog.getWindow().setAttributes(lp);
                            getInstance().nativeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            getInstance().nativeDialog.show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports the flag only; it does not check whether a dialog is open.
     */
    public static boolean isLoaded() {
        return getInstance().isAdAvailable;
    }

    void LoadOverlayAd(final String loadNativeAlertRequestUrl) {
        GameADzone.sdkLog("OverlayAds","OverlayAds Request");
        // AlertAppView stays null from here until the runnable below runs on the UI thread.
        if (getInstance().AlertAppView != null) {
            getInstance().AlertAppView = null;
        }
        try {
            Activity activity = GameADzone.getInstance().getGameadzoneActivity;
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    GameADzoneOverlayAd.getInstance().AlertAppView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    GameADzoneOverlayAd.getInstance().AlertAppView.getSettings().setJavaScriptEnabled(true);
                    HashMap<String, String> extraHeaders = new HashMap();
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    // The counter is read when the runnable runs, so an increment made before then
                    // is included.
                    extraHeaders.put("GameADzoneadRequest", Integer.toString(GameADzoneOverlayadRequest));
                    getInstance().AlertAppView.setBackgroundColor(Color.TRANSPARENT);
                    getInstance().AlertAppView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    getInstance().AlertAppView.loadUrl(loadNativeAlertRequestUrl, extraHeaders);
                    getInstance().AlertAppView.setScrollContainer(false);
                    getInstance().AlertAppView.addJavascriptInterface(new GameADzoneOverlayAdServer(), "Alert");
                    // Load errors change no state here; isAdAvailable changes only through the
                    // Alert callbacks.
                    getInstance().AlertAppView.setWebViewClient(new WebViewClient() {
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
