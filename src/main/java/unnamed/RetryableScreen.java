/*
 * Adds an onRetry callback to the PresenterView4 and UpdateCallback contracts.
 */
package unnamed;

public interface RetryableScreen extends PresenterView4, UpdateCallback {
	void onRetry();
}
