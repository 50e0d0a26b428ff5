// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated v2.a_2), loaded with either request form.
// A load with an ad unit id succeeds, one without fails; showing it plays it through: shown, dismissed.
package v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import j2.l_2;

public class a_2 {
    private l_2 callback;

    public static void b(Context context, String adUnitId, i2.g_2 request, b_2 loadCallback) {
        load(adUnitId, loadCallback);
    }

    public static void b(Context context, String adUnitId, j2.f_2 request, b_2 loadCallback) {
        load(adUnitId, loadCallback);
    }

    private static void load(String adUnitId, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.a(new i2.m_2("No ad unit id"));
                loadCallback.onAdFailedToLoad(new j2.m_2());
            } else {
                a_2 ad = new a_2();
                loadCallback.b(ad);
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
