/*
 * Immutable holder of an optional CancellationException cause, plus two shared static instances.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationToken {
    public static CancellationToken CANCELLED;
    public static CancellationToken COMPLETED;
    public final Throwable cause;

    static {
        // With the flag set, both shared instances stay null; otherwise they are two separate
        // objects with a null cause, told apart only by identity.
        if (RuntimeFlags.disableSharedInstances) {
            CANCELLED = null;
            COMPLETED = null;
        } else {
            CANCELLED = new CancellationToken((CancellationException) null);
            COMPLETED = new CancellationToken((CancellationException) null);
        }
    }

    public CancellationToken(CancellationException cancellationException) {
        this.cause = cancellationException;
    }
}
