// Stand-in for Google Mobile Ads' AdListener, as the game's code names it (obfuscated i2.d_2): o() loaded, e() failed.
package i2;

public abstract class d_2 {
    public void d() {
    }

    public void e(m_2 error) {
    }

    public void g() {
    }

    public void o() {
    }

    public void h() {
    }

    public void E() {
    }
}
