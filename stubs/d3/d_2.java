// Stand-in for Google Mobile Ads' RewardedAdLoadCallback, as the game's code names it (obfuscated d3.d_2).
package d3;

public abstract class d_2 {
    public void a(i2.m_2 error) {
    }

    public void b(Object ad) {
    }
}
