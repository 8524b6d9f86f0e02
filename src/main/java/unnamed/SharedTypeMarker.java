/*
 * Marker interface that adds nothing to SettingsView10.
 */
package unnamed;

public interface SharedTypeMarker extends SettingsView10 {
}
