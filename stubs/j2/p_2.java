// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener, as the SDK's code names it (obfuscated j2.p_2).
package j2;

public interface p_2 {
    void onUserEarnedReward(c3.b_2 reward);
}
