// Stand-in for Google Mobile Ads' InitializationStatus (obfuscated o2.b_2).
package o2;

public class b_2 {
}
