/*
 * View contract for connection alerts: one general showAlert entry point, plus one show method for
 * each ConnectionAlert subtype that a caller can dispatch to.
 */
package unnamed;

import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert;

public interface ConnectionAlertView extends ComposedContract {
    void showAlert(ConnectionAlert alert);

    void showDefaultAlert(ConnectionAlert.Default alert);

    void showImageAlert(ConnectionAlert.Image alert);

    void showRestartAlert(ConnectionAlert.Restart alert);

    void showDevicesOfflineAlert(ConnectionAlert.DevicesOffline alert);
}
