/*
 * Holds one app-supplied banner listener in a static field. Setting a new listener replaces the
 * old one, and passing null clears it.
 */
package com.sdk.gameadzone;

public class GameADzoneBannerAdListener {
    public interface BannerAdListener {
        void onBannerAdLoaded();
        void onBannerFailedToLoad();
    }

    public static void setBannerListener(BannerAdListener m_bannerListener) {
        if (BannerListener != null)
            BannerListener = null;
        BannerListener = m_bannerListener;
    }

    public static BannerAdListener BannerListener;
}
