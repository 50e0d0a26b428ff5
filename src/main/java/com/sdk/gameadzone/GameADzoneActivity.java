/*
 * Shows one ad page at a time full screen. The page is chosen by the code in
 * GameADzone.getInstance().getAdsActivity, which is read when the activity is created and read
 * again when it finishes. Callers set that code and then start this activity, as
 * GameADzoneAppOpenAd.show does with 3. The page's WebView is made the content view. On finish,
 * the matching listener hears the close, and for codes 2 and 3 the ad is marked unavailable and a
 * new load starts.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

// Shows a GameADzone page full screen: 1 more apps, 2 the interstitial, 3 the app open ad
public class GameADzoneActivity extends Activity {
    /**
     * Set in onCreate so that page callbacks, such as GameADzoneMoreAppServer.onMoreAppAdClosed
     * and GameADzoneAppOpenAd.onAppOpenAdClosed, can finish the running instance. It stays null
     * until the first onCreate.
     */
    static GameADzoneActivity gameADzoneActivity;
    static ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameADzoneActivity = this;
        // The code must be set before the activity starts, since it is read here. Any other value
        // shows nothing, and the activity stays blank.
        switch (GameADzone.getInstance().getAdsActivity) {
            case 1:
                // The progress dialog is shown before createMorePage builds the page that is then
                // displayed.
                progress = new ProgressDialog(this);
                progress.show();
                GameADzoneMoreApp.getInstance().createMorePage();
                showPage(GameADzoneMoreApp.getInstance().GameADzoneMoreAppView);
                if (GameADzoneMoreApp.getInstance().moreAppListener != null) {
                    GameADzoneMoreApp.getInstance().moreAppListener.onMoreAppAdOpened();
                }
                break;
            case 2:
                showPage(GameADzoneInterstitialAd.getInstance().interstitialAdWebView);
                if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                    GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdOpened();
                }
                break;
            case 3:
                showPage(GameADzoneAppOpenAd.getInstance().appOpenAdWebView);
                break;
        }
    }

    private void showPage(View page) {
        // A view that still has a parent cannot be given a new one; Android throws
        // IllegalStateException. So the WebView is detached first, for example from a previous run
        // of this activity.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        setContentView(page);
    }

    // Closed: the page ad is used, so the next one is requested
    @Override
    public void finish() {
        super.finish();
        // The code is read again here, so it must still hold the value this activity opened with.
        // A show of another ad in between would route this close to that ad's case.
        switch (GameADzone.getInstance().getAdsActivity) {
            case 1:
                if (GameADzoneMoreApp.getInstance().moreAppListener != null) {
                    GameADzoneMoreApp.getInstance().moreAppListener.onMoreAppAdClosed();
                }
                break;
            case 2:
                GameADzoneInterstitialAd.getInstance().isAdAvailable = false;
                // The used interstitial is marked unavailable and its network set back to "NoUrl"
                // before LoadInterstitialAd requests the next one.
                GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";
                GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();
                if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                    GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdClosed();
                }
                break;
            case 3:
                // This case has no listener to notify. It only marks the ad used and reloads it,
                // so show does nothing until onAppOpenAdLoaded runs again.
                GameADzoneAppOpenAd.getInstance().isAdAvailable = false;
                GameADzoneAppOpenAd.getInstance().LoadAppOpenAd();
                break;
        }
    }
}
