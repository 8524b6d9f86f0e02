package unnamed;

/**
 * The backport callback that RemoteServiceConnection hands to the restrictions service; its
 * answer (read in UnusedAppRestrictionsCallback.Stub) completes the connection's errorHandler.
 */
public final class RestrictionsCallbackStub extends UnusedAppRestrictionsCallback.Stub {
    public final RemoteServiceConnection connection;

    public RestrictionsCallbackStub(RemoteServiceConnection connection) {
        this.connection = connection;
        attachInterface(this, UnusedAppRestrictionsCallback.DESCRIPTOR);
    }
}
