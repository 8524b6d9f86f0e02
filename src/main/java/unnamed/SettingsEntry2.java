/*
 * Marker interface that adds no members to the composed contract it extends.
 */
package unnamed;

public interface SettingsEntry2 extends ComposedContract {
}
