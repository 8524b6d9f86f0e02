/*
 * Holds a formatted log tag and a millisecond timeout constant.
 */
package unnamed;

public final class UnfinishedWorkConstants {
    public static final long WORK_TIMEOUT_MS;
    public static final String TAG = Logger3.formatTag("UnfinishedWorkListener");

    static {
        // one hour
        WORK_TIMEOUT_MS = 3600000L;
    }
}
