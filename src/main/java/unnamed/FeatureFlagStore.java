/*
 * Reads per-gateway feature flags from the shared-preferences configuration named
 * GATEWAY_FEATURES_STORAGE and pushes them to listeners. Each flag key is a fixed prefix joined to
 * an id, and a missing key reads as false. Every read also overwrites that key's entry in
 * flagCache. register adds a listener at most once and at once sends it the current state for the
 * ids it is given.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeatureFlagStore {
    /**
     * Last value read per full key; written by each is* method but never consulted by them, since
     * they always read storage.
     */
    public final HashMap<String, Boolean> flagCache;
    public final CopyOnWriteArrayList<FeatureFlagListener> listeners;
    public final FeatureFlagRepository storage;

    /**
     * Empty defaults so a listener overrides only the callbacks it needs.
     */
    public static abstract class FeatureFlagListenerAdapter implements FeatureFlagListener {
        @Override
        public void onAnalysisTilesChanged(String str, boolean z) {
        }

        @Override
        public void onDiscoverTabChanged(String str, boolean z) {
        }

        @Override
        public void onThermalAnalysisChanged(String str) {
        }

        @Override
        public void onEnergyChanged(String str) {
        }
    }

    public interface FeatureFlagListener {
        void onAnalysisTilesChanged(String str, boolean z);

        void onDiscoverTabChanged(String str, boolean z);

        void onThermalAnalysisChanged(String str);

        void onEnergyChanged(String str);
    }

    public FeatureFlagStore(FeatureFlagRepository featureFlagRepository) {
        this.storage = featureFlagRepository;
        this.listeners = new CopyOnWriteArrayList<>();
        this.flagCache = new HashMap<>();
    }

    public final SharedPrefsConfiguration getStorage() {
        // The configuration is looked up by name on every read rather than held in a field.
        return this.storage.getConfiguration("GATEWAY_FEATURES_STORAGE");
    }

    public final boolean isAnalysisTilesEnabled(String str) {
        // For an id such as g1 the key is KEY_ANALYSIS_TILES_g1; the same prefix-plus-id scheme
        // applies to the other three flags.
        String accessor = "KEY_ANALYSIS_TILES_".concat(str);
        boolean z = ((SharedPrefsConfiguration) getStorage()).getBoolean(accessor, false);
        this.flagCache.put(accessor, Boolean.valueOf(z));
        return z;
    }

    public final boolean isDiscoverTabVisible(String str) {
        String accessor = "KEY_DISCOVER_TAB_VISIBILITY_".concat(str);
        boolean z = ((SharedPrefsConfiguration) getStorage()).getBoolean(accessor, false);
        this.flagCache.put(accessor, Boolean.valueOf(z));
        return z;
    }

    public final boolean isEnergyEnabled(String str) {
        String accessor = "KEY_ENERGY_".concat(str);
        boolean z = ((SharedPrefsConfiguration) getStorage()).getBoolean(accessor, false);
        this.flagCache.put("KEY_ENERGY_".concat(str), Boolean.valueOf(z));
        return z;
    }

    public final boolean isThermalAnalysisEnabled(String str) {
        String accessor = "KEY_THERMAL_ANALYSIS_".concat(str);
        boolean z = ((SharedPrefsConfiguration) getStorage()).getBoolean(accessor, false);
        this.flagCache.put("KEY_THERMAL_ANALYSIS_".concat(str), Boolean.valueOf(z));
        return z;
    }

    public final void register(FeatureFlagListener featureFlagListener, String str, String str2) {
        // addIfAbsent returns false for a listener already present, so a repeat register sends no
        // callbacks; a null id skips its whole group.
        if (this.listeners.addIfAbsent(featureFlagListener)) {
            if (str != null) {
                isEnergyEnabled(str);
                // onEnergyChanged and onThermalAnalysisChanged receive only the id, so the read
                // just before each of them serves to refresh flagCache.
                featureFlagListener.onEnergyChanged(str);
            }
            if (str2 != null) {
                isThermalAnalysisEnabled(str2);
                featureFlagListener.onThermalAnalysisChanged(str2);
                featureFlagListener.onAnalysisTilesChanged(str2, isAnalysisTilesEnabled(str2));
                featureFlagListener.onDiscoverTabChanged(str2, isDiscoverTabVisible(str2));
            }
        }
    }

    /**
     * Stops the callbacks to a listener given to register; an unknown listener is ignored.
     */
    public final void removeListener(FeatureFlagListener featureFlagListener) {
        this.listeners.remove(featureFlagListener);
    }
}
