/*
 * Single method, getSettings, returning a DatabaseConnection.
 */
package unnamed;

public interface SettingsProvider {

    DatabaseConnection getSettings();
}
