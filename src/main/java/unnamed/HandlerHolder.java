package unnamed;

import android.os.Handler;

/**
 * Holds the Handler that tasks are posted to; RemoveCallbackDisposable takes a posted task off it
 * again. Nothing in this tree builds one; nothing in this tree shows more.
 */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
