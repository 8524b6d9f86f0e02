/*
 * Interface that adds no members of its own to OperatingModeSource2.
 */
package unnamed;

public interface BaseSettingsView extends OperatingModeSource2 {
}
