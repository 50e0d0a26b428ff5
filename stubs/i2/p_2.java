// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener, as the game's code names it (obfuscated i2.p_2).
package i2;

public interface p_2 {
    void a(d3.b_2 reward);
}
