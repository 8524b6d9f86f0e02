package unnamed;

import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;

/**
 * View of a screen on BaseInstallationPresenter: it shows whether geofencing is active, offers a
 * phone found for geofencing and shows the installation once it is ready.
 */
public interface InstallationView extends SettingsCallbacks {
    /**
     * Shows whether geofencing is active; BaseInstallationPresenter passes true as the second flag
     * when the state comes from freshly loaded settings.
     */
    void setGeofencingActive(boolean active, boolean loaded);

    void dismissGeofencingNotice();

    /**
     * Offers a phone found for geofencing; hasMore tells whether more phones were found.
     */
    void deviceDetected(GeofencingDevice device, boolean hasMore);

    /**
     * Hides the phone offered before, if any.
     */
    void deviceDismissed();

    void showDevice(GeofencingDevice device);

    void refreshInstallation();

    void setInstallationReady(boolean ready);
}
