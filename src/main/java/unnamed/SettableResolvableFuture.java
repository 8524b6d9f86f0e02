/*
 * A resolvable future whose setException override throws a NullPointerException instead of storing
 * the given failure.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class SettableResolvableFuture<V> extends AbstractResolvableFuture<V> {
    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }
}
