/*
 * A callback pair for a persisted installation entry or a failure; each method returns a boolean.
 */
package unnamed;

public interface InstallationCallback {

    boolean handleInstallation(com.google.firebase.installations.local.PersistedInstallationEntry installation);

    boolean handleException(Exception exception);
}
