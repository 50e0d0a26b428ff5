// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback (obfuscated e3.b_2).
package e3;

public abstract class b_2 {
    public void a(i2.m_2 error) {
    }

    public void b(Object ad) {
    }
}
