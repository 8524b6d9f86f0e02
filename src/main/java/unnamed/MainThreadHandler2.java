/*
 * An Android Handler that dispatches messages on the Looper given to its constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler2 extends Handler {
    public MainThreadHandler2(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
