/*
 * Wraps Handler.createAsync, whose messages bypass synchronization barriers on that looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
