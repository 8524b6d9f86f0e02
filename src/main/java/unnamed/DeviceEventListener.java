/*
 * Declares four device callbacks, for connect, disconnect, error and update, on top of
 * ContentView.
 */
package unnamed;

public interface DeviceEventListener extends ContentView {
    void onDeviceConnected();

    void onDeviceDisconnected();

    void onDeviceError();

    void onDeviceUpdated();
}
