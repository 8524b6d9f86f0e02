/*
 * Marker interface that adds no members to ComposedContract.
 */
package unnamed;

public interface SettingsSource extends ComposedContract {
}
