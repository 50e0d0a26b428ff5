// Stand-in for Google Mobile Ads' RewardedAd, as the SDK's code names it (obfuscated c3.c_2).
// A load with an ad unit id succeeds, one without fails; showing it plays it through: shown, reward, dismissed.
package c3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import j2.l_2;

public class c_2 {
    private l_2 callback;

    public static void b(Context context, String adUnitId, j2.f_2 request, d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new j2.m_2());
            } else {
                loadCallback.onAdLoaded(new c_2());
            }
        });
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, j2.p_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            listener.onUserEarnedReward(new b_2());
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
