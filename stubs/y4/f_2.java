// Stand-in for Firebase's FirebaseApp (obfuscated y4.f_2): keeps the application context for Firebase's parts.
package y4;

import android.content.Context;

public class f_2 {
    public static Context context;

    public static void q(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
