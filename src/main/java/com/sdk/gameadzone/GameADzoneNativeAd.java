/*
 * Static state set by GameADzoneNative.loadNativeAds, which marks an ad available and stores its
 * unit.
 */
package com.sdk.gameadzone;

public class GameADzoneNativeAd {
    public static boolean isAdAvailable = false;
    public static String adunit;
}
