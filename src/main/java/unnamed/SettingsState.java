/*
 * MVI presenter state for settings, exposing a climate zone device and an enabled flag.
 */
package unnamed;

public interface SettingsState extends MviPresenter<SettingsState, CheckableItem> {
    ClimateZoneDevice getSettings();

    boolean isEnabled();
}
