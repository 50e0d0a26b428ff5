// Stand-in for Google Mobile Ads' LoadAdError, as the game's code names it (obfuscated i2.m_2).
package i2;

public class m_2 {
    private final String message;

    public m_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
