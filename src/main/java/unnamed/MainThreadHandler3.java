/*
 * Android Handler subclass that passes its Looper, and an optional Callback, to Handler's
 * constructors.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler3 extends Handler {

    public MainThreadHandler3(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainThreadHandler3(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
