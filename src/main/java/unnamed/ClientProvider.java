package unnamed;

/** Provides a {@link com.google.android.gms.internal.measurement.f}. */
public interface ClientProvider {
    /**
     * Returns the client.
     *
     * @return the client
     */
    com.google.android.gms.internal.measurement.f getClientDelegate();
}
