/*
 * Reads per-user settings from a shared-preference configuration chosen by the signed-in user's
 * key, and turns the stored simulation temperature string into a Float through a converter, giving
 * null when nothing is stored or the conversion yields nothing.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;

import java.util.Optional;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DhwSavingStorage {
    public static final TaggedLogger LOGGER;
    public final FeatureFlagRepository preferencesProvider;
    public final AuthManager userContext;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOGGER = new TaggedLogger("DhwSavingStorage");
    }

    public DhwSavingStorage(AuthManager authManager, FeatureFlagRepository featureFlagRepository) {
        // The getClass() calls throw NullPointerException for a null argument before any field is
        // assigned.
        featureFlagRepository.getClass();
        authManager.getClass();
        this.preferencesProvider = featureFlagRepository;
        this.userContext = authManager;
    }

    public final SharedPrefsConfiguration getPreferences() {
        // The store name is built on each call, e.g. a user key abc gives dhw_savings_storage.abc,
        // so each user reads a separate configuration.
        return this.preferencesProvider.getConfiguration("dhw_savings_storage." + this.userContext.getKey());
    }

    public final Float getSimulationTemperature() {
        // A missing string gives an empty Optional, and an empty conversion result also falls
        // through, so both cases return null instead of throwing.
        Optional optional = Optional.ofNullable(((SharedPrefsConfiguration) getPreferences()).getString("simulation_temperature"));
        HasId3 converter = new HasId3(11);
        return (Float) optional.map(new JavaFunctionAdapter(1, converter)).orElse(null);
    }
}
