package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType;

/**
 * The view of the connection type step of network commissioning (ConnectionTypeFragment implements it; its presenter
 * NetworkConnectionTypePresenter names its view type ConnectionTypeScreen, declared nowhere).
 */
public interface ConnectionTypeCallbacks extends MvpView {
    /**
     * Turns the Next button on.
     */
    void enableNextButton();

    /**
     * Checks the radio button of the chosen type (none for null) and enables Next only when a type is chosen.
     */
    void showConnectionType(ConnectionType connectionType);
}
