// Stand-in for Google Mobile Ads' RewardItem, as the SDK's code names it (obfuscated c3.b_2).
package c3;

public class b_2 {
}
