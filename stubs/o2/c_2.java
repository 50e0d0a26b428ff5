// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated o2.c_2).
package o2;

public interface c_2 {
    void a(b_2 status);
}
