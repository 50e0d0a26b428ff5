// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated v2.b_2), in both forms that the
// game's code (a/b) and the SDK's code (onAdFailedToLoad/onAdLoaded) override.
package v2;

public abstract class b_2 {
    public void a(i2.m_2 error) {
    }

    public void b(Object ad) {
    }

    public void onAdFailedToLoad(j2.m_2 error) {
    }

    public void onAdLoaded(a_2 ad) {
    }
}
