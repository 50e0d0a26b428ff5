// Stand-in for Google Mobile Ads' AdSize, as the game's code names it (obfuscated i2.h_2).
package i2;

import android.content.Context;

public class h_2 {
    public static final h_2 m = new h_2(300, 250);

    private final int width;
    private final int height;

    h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Anchored adaptive banner: 15% of the screen's height, within 50 to 90 dp.
    public static h_2 a(Context context, int width) {
        int height = (int) (context.getResources().getConfiguration().screenHeightDp * 0.15f);
        return new h_2(width, Math.max(50, Math.min(90, height)));
    }

    public int c(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
