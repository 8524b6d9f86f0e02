/*
 * Records the main looper thread's id once, at class initialization; -1 is stored instead if that
 * lookup throws.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadId {
    public static final long MAIN_THREAD_ID;

//------------------------------------------------------------------------------

    static {
        long threadId;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
            
        } catch (Exception ex) {
            threadId = -1L;
        }

        MAIN_THREAD_ID = threadId;
    }
}
