/*
 * Holds an ApiClient and an int cause, so that running it later calls
 * handleConnectionSuspended(cause) on that client.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
    public final int cause;
    public final ApiClient client;

    public DeferredCallRunnable(ApiClient apiClient, int i2) {
        this.cause = i2;
        this.client = apiClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.client.handleConnectionSuspended(this.cause);
    }
}
