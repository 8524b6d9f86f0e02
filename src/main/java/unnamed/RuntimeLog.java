/*
 * Logs under tags prefixed with "TRuntime.", writing only when Android reports that level enabled
 * for the prefixed tag.
 */
package unnamed;

import android.util.Log;

public final class RuntimeLog {
    public static void logDebug(String tag, String format, Object arg) {
        String str = "TRuntime.".concat(tag);
        // 3 is Log.DEBUG; formatting happens only after this check, so a disabled tag costs no
        // String.format.
        if (Log.isLoggable(str, 3)) {
            Log.d(str, String.format(format, arg));
        }
    }

    public static void logError(String tag, String msg, Exception e) {
        String str = "TRuntime.".concat(tag);
        // 6 is Log.ERROR.
        if (Log.isLoggable(str, 6)) {
            Log.e(str, msg, e);
        }
    }
}
