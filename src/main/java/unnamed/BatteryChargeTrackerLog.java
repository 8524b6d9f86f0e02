/*
 * Holds one shared log tag, built once by passing a fixed name through Logger3.formatTag.
 */
package unnamed;

public final class BatteryChargeTrackerLog {
    public static final String TAG = Logger3.formatTag("BatteryChrgTracker");
}
