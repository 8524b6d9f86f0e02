package unnamed;

/**
 * Lifecycle and retry callbacks on top of ActionCallback, plus cancel.
 */
public interface ConnectionSession extends ActionCallback {
    void onConnected();

    void onStart();

    void onRetry();

    void cancel();

    void onReady();

    void onStop();
}
