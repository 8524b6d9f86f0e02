/*
 * Adds no members; it only gives OperatingModeSource2 a distinct type name.
 */
package unnamed;

public interface SettingsMarkerInterface extends OperatingModeSource2 {
}
