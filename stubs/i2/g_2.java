// Stand-in for Google Mobile Ads' AdRequest and its builder, as the game's code names them (obfuscated i2.g_2).
package i2;

import android.os.Bundle;

public class g_2 {
    public static class a_2 {
        // Network extras (the collapsible banner's) mean nothing to the stand-in ads.
        public a_2 b(Class<?> adapter, Bundle extras) {
            return this;
        }

        public g_2 g() {
            return new g_2();
        }
    }
}
