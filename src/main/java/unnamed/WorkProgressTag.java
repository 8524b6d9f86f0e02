/*
 * Computes a WorkManager log tag for WorkProgressUpdater once, when the class is first loaded.
 */
package unnamed;

public final class WorkProgressTag {
    static {
        androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
