// Stand-in for Google Mobile Ads' MobileAds (not on any registry reached here): starts the SDK and reports it ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void a(Context context, o2.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new o2.b_2()));
    }
}
