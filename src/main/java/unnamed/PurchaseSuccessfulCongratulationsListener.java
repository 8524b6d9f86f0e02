package unnamed;

/**
 * What the purchase congratulations screen asks of its presenter: the analytics name of the
 * purchase (null when none is tracked), the finish and primary buttons, skipping, and the
 * notification permission request.
 */
public interface PurchaseSuccessfulCongratulationsListener {
    String getAnalyticsEventName();

    void onFinishClicked();

    void onPrimaryButtonClicked();

    void onSkipClicked();

    void requestNotificationPermission();
}
