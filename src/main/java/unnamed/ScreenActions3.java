package unnamed;

/**
 * The automatic address detection screen's actions (AutomaticAddressDetectionPresenter implements
 * them): AutomaticAddressDetectionActivity's buttons and dialogs, and AddressDetectionResultCallback
 * (onReset after the location settings screen returns OK, onRetry otherwise).
 */
public interface ScreenActions3 extends BaseContract {
    void onShow();

    void onConfirm();

    void onBack();

    void onRetry();

    void onSkip();

    void onDismiss();

    void onLoadStart();

    void onEdit();

    void onNext();

    void onReset();
}
