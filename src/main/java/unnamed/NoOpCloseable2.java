/*
 * A shared AutoCloseable whose close does nothing, for places that need a closeable but hold no
 * resource.
 */
package unnamed;

public final class NoOpCloseable2 implements AutoCloseable {
    public static final NoOpCloseable2 INSTANCE = new NoOpCloseable2();

    @Override
    public void close() {
    }
}
