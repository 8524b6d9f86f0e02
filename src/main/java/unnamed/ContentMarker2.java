/*
 * Marker interface adding no members beyond those inherited from SettingsCallbacks.
 */
package unnamed;

public interface ContentMarker2 extends SettingsCallbacks {
}
