package unnamed;

/**
 * Adds nothing to ConnectionRecord; it only passes the remote handle on.
 */
public final class DelegatingLayer extends ConnectionRecord {
    public DelegatingLayer(RemoteHandle remoteHandle) {
        super(remoteHandle);
    }
}
