/*
 * Holds one app listener for interstitial events in a static field. GameADzoneActivity checks it
 * for null before calling opened or closed, so leaving it unset is allowed.
 */
package com.sdk.gameadzone;

public class GameADzoneInterstitialAdListener {
    public interface InterstitialAdListener {
        void onInterstitialAdLoaded();
        void onInterstitialAdOpened();
        void onInterstitialAdClosed();
    }

    public static void setInterstitialListener(InterstitialAdListener m_interstitialListener) {
        if (interstitialListener != null)
            interstitialListener = null;
        interstitialListener = m_interstitialListener;
    }

    public static InterstitialAdListener interstitialListener;
}
