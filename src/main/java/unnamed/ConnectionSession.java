package unnamed;

/**
 * Lifecycle and retry callbacks on top of BaseScreenView2, plus cancel.
 */
public interface ConnectionSession extends BaseScreenView2 {
    void onConnected();

    void onStart();

    void onRetry();

    void cancel();

    void onReady();

    void onStop();

    /**
     * The account-deletion screen's callbacks, which AccountManageDeleteViewModel overrides and the
     * screen's click actions call.
     */
    void onBindResult();

    void onVisible();

    void onErrorCode();
}
