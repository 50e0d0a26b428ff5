// Stand-in for Play In-App Review's ReviewManager (obfuscated q4.c_2): the request flow succeeds; launching
// it completes, as Play does, without saying whether a review was shown.
package q4;

import android.app.Activity;

import p4.j_2;

public class c_2 {
    public j_2 a() {
        return new j_2(new b_2(), null);
    }

    public j_2 b(Activity activity, b_2 reviewInfo) {
        return new j_2(null, null);
    }
}
