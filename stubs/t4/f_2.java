// Stand-in for the consent SDK's UserMessagingPlatform (obfuscated t4.f_2): no consent form is required.
package t4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f_2 {
    private static c_2 consentInformation;

    public static c_2 a(Context context) {
        if (consentInformation == null) {
            consentInformation = new c_2();
        }
        return consentInformation;
    }

    public static void b(Activity activity, b_2 onFormDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> onFormDismissed.a(null));
    }
}
