/*
 * Declares no members of its own beyond those of SettingsView.
 */
package unnamed;

public interface Stoppable extends SettingsView {
}
