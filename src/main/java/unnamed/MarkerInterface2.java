/*
 * Declares no members of its own, so implementing it means implementing SettingsCallbacks.
 */
package unnamed;

public interface MarkerInterface2 extends SettingsCallbacks {}
