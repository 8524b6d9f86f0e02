package unnamed;

/**
 * Does nothing when run.
 */
public final class ResetRunnable implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        // The decompiled body only read a companion declared nowhere (ResetDefaults.Companion);
        // the value was unused.
    }
}
