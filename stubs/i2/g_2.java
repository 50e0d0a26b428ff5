// Stand-in for Google Mobile Ads' AdRequest and its builder, as the game's code names them (obfuscated i2.g_2).
package i2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    final Map<Class<?>, Bundle> networkExtras;

    g_2(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public static class a_2 {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public a_2 b(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public g_2 g() {
            return new g_2(networkExtras);
        }
    }
}
