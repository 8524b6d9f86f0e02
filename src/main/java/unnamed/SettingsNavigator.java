/*
 * Navigation contract for settings. Each of its ten methods opens one screen for the device with
 * the given id.
 */
package unnamed;

public interface SettingsNavigator {
    void openDeviceInfo(String deviceId);
    void openWifiSettings(String deviceId);
    void openUpdateScreen(String deviceId);
    void openSystemSettings(String deviceId);
    void openRoomSettings(String deviceId);
    void openHeatingCurve(String deviceId);
    void openHotWater(String deviceId);
    void openTimerScreen(String deviceId);
    void openSupportScreen(String deviceId);
    void openEnergyScreen(String deviceId);
}
