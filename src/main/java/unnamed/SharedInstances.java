/*
 * Holds two static instances created once at class load and shared by all callers.
 */
package unnamed;

public final class SharedInstances {

    public static final CachedReportsContinuation reports = new CachedReportsContinuation();

    public static final androidx.compose.ui.text.font.c fontLoader = new androidx.compose.ui.text.font.c();
}
