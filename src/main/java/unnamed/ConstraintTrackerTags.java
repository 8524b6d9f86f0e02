/*
 * Holds one log tag that Logger3.formatTag builds from a fixed name.
 */
package unnamed;

public final class ConstraintTrackerTags {
    public static final String TAG = Logger3.formatTag("BrdcstRcvrCnstrntTrckr");
}
