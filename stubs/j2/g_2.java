// Stand-in for Google Mobile Ads' AdSize, as the SDK's code names it (obfuscated j2.g_2): sizes in dp, and in px.
package j2;

import android.content.Context;

public class g_2 {
    public static final g_2 o = new g_2(320, 50);
    public static final g_2 m = new g_2(300, 250);

    private final int width;
    private final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int c() {
        return width;
    }

    public int a() {
        return height;
    }

    public int d(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int b(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
