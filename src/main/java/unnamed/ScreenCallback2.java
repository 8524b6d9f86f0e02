/*
 * Presenter view that also accepts a DeviceItem through setCallback.
 */
package unnamed;

public interface ScreenCallback2 extends PresenterView4 {
    void setCallback(DeviceItem deviceItem);
}
