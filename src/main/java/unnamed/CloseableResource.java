/*
 * Abstract base for resources used with try-with-resources: close() delegates to
 * releaseResources(), which subclasses can override, and the constructor sets up the shared lock
 * object and the executor holder.
 */
package unnamed;

public abstract class CloseableResource implements AutoCloseable {
    public final ResourceHolder3 executor;
    public final Object lock;
    public volatile TaggedHolder cancelSource;
    public volatile SessionReference sessionRef;
    public final ResourceOwner owner;

    public CloseableResource(ResourceOwner owner, long maxUploadInactivity) {
        this.owner = owner;
        this.lock = new Object();
        new StatusService(21).presenter = this;
        this.executor = new ResourceHolder3(0);
    }

    public void releaseResources() {
        this.owner.getClass();
    }

    @Override
    public final void close() {
        this.releaseResources();
    }
}
