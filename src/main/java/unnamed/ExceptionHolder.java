/*
 * Wraps a Throwable together with a handled flag, stored as 1 or 0 in a volatile int so the public
 * field updater can read and change it atomically from any thread; toString prints the runtime
 * class's simple name with the cause in brackets.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionHolder {
    public final Throwable cause;
    // looked up by name through HANDLED_UPDATER
    private volatile int _handled$volatile;
    /**
     * Renaming the volatile field without changing this string makes newUpdater fail when the
     * class initializes.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder.class, "_handled$volatile");

    public ExceptionHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + ']';
    }
}
