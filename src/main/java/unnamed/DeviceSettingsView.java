/*
 * Contract for a view that shows a temperature, a progress, and an enabled and visible state.
 */
package unnamed;

public interface DeviceSettingsView extends ComposedContract {
    void setTemperature(int i);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setProgress(int progress);
}
