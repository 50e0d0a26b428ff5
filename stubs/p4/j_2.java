// Stand-in for Play services' Task (obfuscated p4.j_2): a task already complete; its listeners hear it on the main looper.
package p4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class j_2 {
    private final Object result;
    private final Exception exception;

    public j_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public j_2 b(Activity activity, e_2 listener) {
        return d(listener);
    }

    public j_2 d(e_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public boolean p() {
        return exception == null;
    }

    public Object l() {
        return result;
    }

    public Exception k() {
        return exception;
    }
}
