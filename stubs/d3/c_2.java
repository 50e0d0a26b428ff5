// Stand-in for Google Mobile Ads' RewardedAd, as the game's code names it (obfuscated d3.c_2).
// A load with an ad unit id succeeds, one without fails; showing it earns the reward, on the main looper.
package d3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class c_2 {
    public static void b(Context context, String adUnitId, i2.g_2 request, d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.a(new i2.m_2("No ad unit id"));
            } else {
                callback.b(new c_2());
            }
        });
    }

    public void c(Activity activity, i2.p_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
