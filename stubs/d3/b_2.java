// Stand-in for Google Mobile Ads' RewardItem, as the game's code names it (obfuscated d3.b_2).
package d3;

public class b_2 {
}
