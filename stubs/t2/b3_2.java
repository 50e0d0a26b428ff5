// Stand-in for the window helper the game names t2.b3_2: sets the display cutout mode.
package t2;

import android.view.WindowManager;

public class b3_2 {
    public static void a(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
