/*
 * View callbacks for showing and hiding loading and for displaying an E3NetworkError.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;

public interface NetworkErrorView extends PresenterView4 {
	void hideLoading();

	void showLoading();

	void showNetworkError(E3NetworkError error);
}
