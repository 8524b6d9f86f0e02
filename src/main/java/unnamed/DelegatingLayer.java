package unnamed;

/**
 * Adds nothing to RemoteWrapper; it only passes the remote handle on.
 */
public final class DelegatingLayer extends RemoteWrapper {
    public DelegatingLayer(RemoteHandle remoteHandle) {
        super(remoteHandle);
    }
}
