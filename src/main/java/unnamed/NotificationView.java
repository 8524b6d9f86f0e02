/*
 * Screen contract adding loading, refresh, back-navigation and error-message calls to
 * ComposedContract and MvpView.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface NotificationView extends ComposedContract, MvpView {
	void hideLoading();
	void setRefreshing(boolean r);
	void navigateBack();
	void showError(String message);
}
