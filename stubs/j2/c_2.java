// Stand-in for Google Mobile Ads' AdListener, as the SDK's code names it (obfuscated j2.c_2).
package j2;

public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(m_2 error) {
    }
}
