// Stand-in for the consent SDK's (UMP) ConsentInformation (obfuscated t4.c_2): the update succeeds on the main
// looper, and from then on ads may be requested.
package t4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    private boolean canRequestAds;

    /**
     * onFailure never runs, unlike UMP's.
     */
    public void a(Activity activity, d_2 params, a_2 onSuccess, b_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            canRequestAds = true;
            onSuccess.a();
        });
    }

    public boolean b() {
        return canRequestAds;
    }
}
