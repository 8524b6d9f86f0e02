/*
 * View contract for choosing a connection type: it reports the chosen type and can dismiss itself.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType;

public interface ConnectionTypeSelectionView extends PresenterView4 {
    void dismiss();

    void onConnectionTypeSelected(ConnectionType connectionType);
}
