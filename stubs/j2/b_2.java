// Stand-in for Google Mobile Ads' AdError, as the SDK's code names it (obfuscated j2.b_2).
package j2;

public class b_2 {
}
