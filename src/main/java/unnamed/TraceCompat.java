/*
 * Sets a named trace counter only on API level 29 and later; below that the call does nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public final class TraceCompat {
    public static final void setCounter(String str, long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(str, j);
        }
    }
}
