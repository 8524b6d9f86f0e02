/*
 * Runnable built from a required non-null owner and a stored delegate; calling run throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class StubRunnable implements Runnable {
    public final StubDelegate delegate;

    public StubRunnable(StubOwner owner, StubDelegate delegate) {
        Objects.requireNonNull(owner);
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        throw null;
    }
}
