package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;

/**
 * Presenter of the E3 network error list screen (E3NetworkErrorListFragment), implemented by
 * E3ErrorCodesPresenter: showErrorCodes fills the list when the content is bound, onErrorSelected
 * opens a tapped error, onRetry and onClose answer the two buttons.
 */
public interface NetworkErrorListPresenter extends PresenterView4 {
    String getListKey();

    void onClose();

    void onErrorSelected(E3NetworkError error);

    void onRetry();

    void showErrorCodes();
}
