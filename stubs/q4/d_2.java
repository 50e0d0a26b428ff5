// Stand-in for Play In-App Review's ReviewManagerFactory (obfuscated q4.d_2).
package q4;

import android.content.Context;

public class d_2 {
    public static c_2 a(Context context) {
        return new c_2();
    }
}
