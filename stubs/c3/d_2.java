// Stand-in for Google Mobile Ads' RewardedAdLoadCallback, as the SDK's code names it (obfuscated c3.d_2).
package c3;

public abstract class d_2 {
    public void onAdFailedToLoad(j2.m_2 error) {
    }

    public void onAdLoaded(c_2 ad) {
    }
}
