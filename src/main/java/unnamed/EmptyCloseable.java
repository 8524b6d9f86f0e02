/*
 * Closeable whose close does nothing, for callers that need a Closeable but hold no resource.
 */
package unnamed;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    @Override
    public final void close() {
    }
}
