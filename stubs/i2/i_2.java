// Stand-in for Google Mobile Ads' AdView, as the game's code names it (obfuscated i2.i_2).
// A load with an ad unit id succeeds, one without fails; the listener hears it on the main looper.
package i2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    private String adUnitId;
    private d_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    public void b(g_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.e(new m_2("No ad unit id"));
            } else {
                listener.o();
            }
        });
    }
}
