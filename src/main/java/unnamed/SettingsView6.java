/*
 * Marker view contract extending ComposedContract without adding members.
 */
package unnamed;

public interface SettingsView6 extends ComposedContract {
}
