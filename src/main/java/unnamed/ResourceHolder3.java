/*
 * Mutable holder for a config, a closeable and a codec. Each field starts as a shared INSTANCE
 * singleton, so it is non-null until reassigned.
 */
package unnamed;

public final class ResourceHolder3 {
    public ContextElementProvider config;
    public AutoCloseable closeable;
    public BinaryCodec state;

    public ResourceHolder3() {
        this(0);
    }

    public ResourceHolder3(int i) {
        this.config = EmptyCloseable2.INSTANCE;
        this.closeable = NoOpCloseable2.INSTANCE;
        this.state = NoOpAdapter.INSTANCE;
    }
}
