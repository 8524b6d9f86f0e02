package unnamed;

public final class StorageNotLowTrackerConstants {
    /**
     * Formatted once, when the class is first loaded.
     */
    public static final String TAG = Logger.formatTag("StorageNotLowTracker");
}
