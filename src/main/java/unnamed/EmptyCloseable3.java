/*
 * Closeable whose close call does nothing and never throws.
 */
package unnamed;

import java.io.Closeable;

public final class EmptyCloseable3 implements Closeable {
    @Override
    public void close() {
    }
}
