package unnamed;

/**
 * Adds loading, refresh, back navigation and error display to ComposedContract.
 */
public interface NotificationView extends ComposedContract {
	void hideLoading();
	void setRefreshing(boolean r);
	void navigateBack();
	void showError(String message);
}
