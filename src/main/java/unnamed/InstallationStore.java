package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * The installation store holds information about installations and which installation is currently active.
 * Since the active installation changes based upon the session, its value is session dependant
 */
public final class InstallationStore {

    /**
     * provides the installation settings for the active session
     */
    public final FeatureFlagRepository settingsFactory;

    /**
     * holds all known installations of the active account
     */
    public final BehaviorRelay<List<Installation>> installations = BehaviorRelay.createDefault(Collections.emptyList());

    /**
     * holds the installation and active gateway pair
     */
    public final BehaviorRelay<Optional<InstallationGatewayPair>> activeGatewayPair = BehaviorRelay.createDefault(Optional.empty());

    /**
     * holds the active account. This variable resolves the storage location for the installation to store the installation
     */
    public Session session;

    public InstallationStore(FeatureFlagRepository settingsFactory) {
        this.settingsFactory = settingsFactory;
    }

    /**
     * Reads from account settings, not from the installations relay, so the two can differ; a
     * missing entry yields an empty list.
     */
    public final List<Installation> getInstallations() {
        List list = (List) ((SharedPrefsConfiguration) getAccountSettings()).getSerializable("KEY_INSTALLATIONS");
        if (list != null) {
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * Returns null when no gateway pair is active; throws if the relay holds no optional at all.
     */
    public final InstallationGatewayPair getActiveGatewayPair() {
        Optional<InstallationGatewayPair> optional = activeGatewayPair.getValue();
        Objects.requireNonNull(optional);
        return optional.orElse(null);
    }

    public final String getActiveInstallationId() {
        return ((SharedPrefsConfiguration) getAccountSettings()).getString("KEY_ACTIVE_INSTALLATION_ID");
    }

    public final SharedPrefsConfiguration getAccountSettings() {
        // With no session the key becomes "ACCOUNT_MANAGER_SETTINGS.null", so every session-less
        // caller shares one settings store.
        String key = "ACCOUNT_MANAGER_SETTINGS." + (session == null ? null : session.getKey());
        return settingsFactory.getConfiguration(key);
    }
}
