// Stand-in for Google Mobile Ads' LoadAdError, as the SDK's code names it (obfuscated j2.m_2).
package j2;

public class m_2 extends b_2 {
}
