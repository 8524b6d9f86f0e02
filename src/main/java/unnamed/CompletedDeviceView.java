package unnamed;

import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;

/**
 * The last step of the geofencing assistant for a phone: its title, the how-it-works entry, and
 * the way back to the settings the assistant was started from (the owner's, or this user's with
 * the registered phone).
 */
public interface CompletedDeviceView extends SettingsCallbacks {
    void navigateToHowItWorks();

    void showTitle(String name);

    void setHowItWorksVisible(boolean visible);

    void returnToOwnerSettings();

    void returnToFriendSettings(GeofencingDevice device);
}
