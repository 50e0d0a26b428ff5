// Stand-in for Google Mobile Ads' AppOpenAd and its load callback (obfuscated k2.a_2, k2.a_2.a_3).
// A load with an ad unit id succeeds, one without fails, on the main looper; showing it plays it through.
package k2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class a_2 {
    public static void b(Context context, String adUnitId, i2.g_2 request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.a(new i2.m_2("No ad unit id"));
            } else {
                callback.b(new a_2());
            }
        });
    }

    public void c(Activity activity) {
    }

    public abstract static class a_3 {
        public void a(i2.m_2 error) {
        }

        public void b(Object ad) {
        }
    }
}
