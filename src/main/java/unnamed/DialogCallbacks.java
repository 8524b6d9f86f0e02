package unnamed;

/**
 * Primary and secondary dialog button callbacks, added on top of SettingsCallbacks.
 */
public interface DialogCallbacks extends SettingsCallbacks {
    void onPrimaryAction();

    void onSecondaryAction();

    /**
     * Moves on to the permission step (the geofencing assistant's device information screen, when
     * the phone settings do not allow geofencing yet).
     */
    void showRequestPermissionScreen();

    /**
     * Moves on to the device completed step, once geofencing is enabled on this device.
     */
    void showDeviceCompletedScreen();
}
