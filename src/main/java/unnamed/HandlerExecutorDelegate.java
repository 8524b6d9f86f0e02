/*
 * Android Handler bound to the given Looper; the second constructor adds a Handler.Callback that
 * is consulted before handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerExecutorDelegate extends Handler {
    public HandlerExecutorDelegate(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public HandlerExecutorDelegate(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
