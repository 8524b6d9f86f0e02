/*
 * Log tag built once by tagWithPrefix when the class initialises.
 */
package unnamed;

public final class StorageNotLowTrackerConstants {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
}
