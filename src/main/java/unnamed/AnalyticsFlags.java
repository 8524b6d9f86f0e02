/*
 * One global volatile flag, true by default, so a write is seen by every thread.
 */
package unnamed;

public final class AnalyticsFlags {
    public static volatile boolean enabled = true;
}
