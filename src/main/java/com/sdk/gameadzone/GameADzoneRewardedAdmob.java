/*
 * Loads and shows one rewarded ad through the c_2 API and forwards its events to the game.
 * AdmobRewardADLoad starts a load on the UI thread; a success stores the ad in mRewardedAd, marks
 * GameAdzoneRewardedAd as available, and notifies GameAdzoneRewardAdListener and, on the cocos2dx
 * platform, native code. RewardAdShow presents the stored ad and reports the earned reward the
 * same way. After the ad is dismissed, the next load goes through GameAdzoneRewardedAd when
 * serverActive is true, or straight back to AdmobRewardADLoad with GameADzone's Rewarded id
 * otherwise.
 */
package com.sdk.gameadzone;

import android.util.Log;

import c3.c_2;
import c3.d_2;

import j2.b_2;
import j2.f_2;
import j2.l_2;
import j2.m_2;
import j2.p_2;

public class GameADzoneRewardedAdmob {
    private static GameADzoneRewardedAdmob gameADzoneRewardedAdmobInstance;
    private static final String TAG = "Reward";

    /**
     * Static, so at most one ad is held for the whole process. It is null before a load, after a
     * reported failure and once the ad has shown.
     */
    private static c_2 mRewardedAd;


    public static  GameADzoneRewardedAdmob getInstance(){
        if (gameADzoneRewardedAdmobInstance == null){
            gameADzoneRewardedAdmobInstance = new GameADzoneRewardedAdmob();
        }
        return gameADzoneRewardedAdmobInstance;
    }

    /**
     * These are declared native, so a library providing them must be loaded before the cocos2dx
     * paths run, or the call throws UnsatisfiedLinkError. Each is called with the fixed argument
     * "123".
     */
    public static native void GameADzoneOnUserEarnedReward(String adId);
    public static native void GameADzoneOnRewardAdFailedToLoad(String adId);
    public static native void GameADzoneOnRewardADLoaded(String adId);

    public void AdmobRewardADLoad(final String AdMobADUnitId) {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            public void run() {
                GameADzone.sdkLog("Reward","Admob Request");
                f_2 adRequest = new f_2.a_2().g();
                // The load is asynchronous; the d_2 callbacks below report its outcome.
                c_2.b(GameADzone.getInstance().getGameadzoneActivity, AdMobADUnitId, adRequest,
                        new d_2() {
                            @Override
                            public void onAdFailedToLoad(m_2 loadAdError) {

                                // With serverActive false, a failure changes nothing:
                                // isAdAvailable keeps its previous value and no callback fires.
                                if (GameADzone.getInstance().serverActive) {
                                    GameAdzoneRewardedAd.getInstance().isAdAvailable = false;
                                    if(GameADzone.getInstance().platform.matches("cocos2dx")){
                                        GameADzoneOnRewardAdFailedToLoad("123");
                                    }
                                    GameADzone.sdkLog("Reward","Admob FailedToLoad");
                                    mRewardedAd = null;
                                    if (GameAdzoneRewardAdListener.rewardVideoListener != null) {
                                        // The listener receives a fixed error code of 1, not a
                                        // value taken from loadAdError.
                                        GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdFailedToLoad(1);
                                    }
                                }

                            }

                            @Override
                            public void onAdLoaded(c_2 rewardedAd) {
                                // The ad is stored before the listeners are notified, so a
                                // listener that calls RewardAdShow right away finds it.
                                mRewardedAd = rewardedAd;
                                GameADzone.sdkLog("Reward","onAdLoaded");
                                GameAdzoneRewardedAd.getInstance().isAdAvailable = true;

                                if(GameADzone.getInstance().platform.matches("cocos2dx")){
                                    GameADzoneOnRewardADLoaded("123");
                                }

                                if (GameAdzoneRewardAdListener.rewardVideoListener != null) {
                                    GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdLoaded();
                                }
                                // Attaches full-screen callbacks to this ad; its dismissal drives
                                // the next load.
                                mRewardedAd.c(new l_2() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        if (GameADzone.getInstance().serverActive) {
                                            GameADzone.sdkLog("Reward","Ad was dismissed.");
                                            // Dismissal starts a new load on either path; with
                                            // serverActive false, the next load reuses
                                            // GameADzone's Rewarded unit id directly.
                                            GameAdzoneRewardedAd.getInstance().LoadRewarded();
                                        } else {
                                            getInstance().AdmobRewardADLoad(GameADzone.getInstance().Rewarded);
                                        }

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(b_2 adError) {
                                        // Called when fullscreen content failed to show.
                                        GameADzone.sdkLog("Reward","Ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        GameADzone.sdkLog("Reward","Ad was shown.");
                                        // Clearing the stored ad once shown stops RewardAdShow
                                        // from showing it twice; isAdAvailable is not reset here.
                                        mRewardedAd = null;

                                    }
                                });

                            }
                        });
            }
        });
    }

    public void RewardAdShow(){
        // Without a loaded ad the call only logs, and no listener callback fires.
        if (mRewardedAd != null) {
        mRewardedAd.d(GameADzone.getInstance().getGameadzoneActivity, new p_2() {
            @Override
            public void onUserEarnedReward(c3.b_2 rewardItem) {
                // The reward reaches native code on cocos2dx and the Java listener, if one is set,
                // with the item passed through unchanged.
                if(GameADzone.getInstance().platform.matches("cocos2dx")){
                    GameADzoneOnUserEarnedReward("123");
                }
                GameADzone.sdkLog("Reward","The user earned the reward.");
                if (GameAdzoneRewardAdListener.rewardVideoListener != null) {
                    GameAdzoneRewardAdListener.rewardVideoListener.onUserEarnedReward(rewardItem);
                }
            }
        });
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }
}
