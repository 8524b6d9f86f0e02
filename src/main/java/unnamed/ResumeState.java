/*
 * Exception holder with a volatile int resumed field that is meant to be changed atomically
 * through RESUMED_UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeState extends ExceptionHolder {
    /**
     * The updater finds the field by its name string, so renaming the field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeState.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public ResumeState() {
        super(alwaysFails(), false);
    }

    public ResumeState(final Throwable th, final boolean z) {
        super(th, z);
    }

    // The no-argument constructor never completes; it always throws.
    private static Throwable alwaysFails() {
        throw null;
    }
}
