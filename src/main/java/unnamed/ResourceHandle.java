/*
 * Closeable handle whose close() does nothing unless overridden; implementers must provide
 * dispose().
 */
package unnamed;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {
    @Override // java.io.Closeable
    default void close() {
    }

    void dispose();
}
