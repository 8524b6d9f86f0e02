package unnamed;

/**
 * Shows or hides the geofencing data-saver notification for GeofencingDataSaverNotifier:
 * setNotificationVisible on a data saver change, update when the process starts.
 */
public interface DataSaverNotificationPresenter {
    void setNotificationVisible(boolean visible);

    void update(boolean visible);
}
