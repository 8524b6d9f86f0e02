/*
 * Holds a single log tag, built once at class initialisation by Logger3.formatTag from the text
 * ConstraintTracker.
 */
package unnamed;

public final class TrackerLogTag {
    public static final String TAG = Logger3.formatTag("ConstraintTracker");
}
