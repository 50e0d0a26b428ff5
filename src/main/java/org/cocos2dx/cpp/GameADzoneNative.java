package org.cocos2dx.cpp;

import com.sdk.gameadzone.GameADzoneNativeAd;

public class GameADzoneNative {

	// The app's own native ad unit, handed to the SDK as its server hands one on
	public static void loadNativeAds(String adUnit) {
		GameADzoneNativeAd.isAdAvailable = true;
		GameADzoneNativeAd.adunit = adUnit;
	}
}
