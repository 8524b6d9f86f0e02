/*
 * Thin wrappers over android.os.Trace. Each begin call must be matched by an end call with the
 * same cookie and section name.
 */
package unnamed;

import android.os.Trace;

public final class TraceUtils {

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static void beginAsyncTrace(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncTrace(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
