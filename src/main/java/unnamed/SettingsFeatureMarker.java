/*
 * A marker interface with no members of its own, extending Marker.
 */
package unnamed;

public interface SettingsFeatureMarker extends Marker {}
