/*
 * Defines the callback contract for rewarded video events (loaded, failed with an error number,
 * reward earned) and keeps one static listener, which each call to setRewardVideoListener
 * replaces.
 */
package com.sdk.gameadzone;

import c3.b_2;

public class GameAdzoneRewardAdListener {
    public interface RewardVideoListener {
        void onRewardAdLoaded();
        void onRewardAdFailedToLoad(int errno);
        void onUserEarnedReward(b_2 reward);
    }

    public static void setRewardVideoListener(RewardVideoListener m_rewardVideoListener) {
        if (rewardVideoListener != null)
            rewardVideoListener = null;
        rewardVideoListener = m_rewardVideoListener;
    }

    public static RewardVideoListener rewardVideoListener;
}
