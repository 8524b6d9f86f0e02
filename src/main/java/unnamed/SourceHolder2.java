/*
 * A deprecated holder pairing a ConnectionListener3 with an AtomicReference to a GuardedDispatcher
 * that starts as null, so the reference can later be set or swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@kotlin.Deprecated(message = "")
public final class SourceHolder2 {
    public final ConnectionListener3 source;
    public final AtomicReference<GuardedDispatcher> reference;

    public SourceHolder2(ConnectionListener3 source) {
        this.source = source;
        this.reference = new AtomicReference<>(null);
    }
}
