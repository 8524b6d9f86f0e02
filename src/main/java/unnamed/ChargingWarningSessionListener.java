/*
 * Clears the charging warning dismissal flag whenever the session changes. The listener registers
 * itself with the AuthManager when constructed. On each change it removes the
 * CURRENT_WARNING_DISMISSED entry for the new session's key from the CHARGING_STATION_SETTINGS
 * configuration.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class ChargingWarningSessionListener implements AuthManager.SessionListener {

    public final FeatureFlagRepository preferences;

    public final AuthManager sessionManager;

    public ChargingWarningSessionListener(AuthManager sessionManager, FeatureFlagRepository preferences) {
        this.preferences = preferences;
        this.sessionManager = sessionManager;
        sessionManager.addSessionListener(this);
    }

    @Override
    public final void onSessionChanged(Session session) {
        this.preferences.getConfiguration("CHARGING_STATION_SETTINGS").remove("CURRENT_WARNING_DISMISSED." + session.getKey());
    }
}
