/*
 * Recomputes two availability flags when a gateway result arrives online: an energy flag keyed by
 * the gateway id and a thermal-analysis flag keyed by the current installation id. For each flag
 * it takes the previous value from the store's in-memory cache, falling back to the store's read
 * method on a miss. It then writes the new value to shared preferences and the cache, and notifies
 * the store's listeners only when the value changed. Offline results leave both flags untouched.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.viconnect.logic.analysis.availability.AnalysisAvailabilityManager;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HemsAnalysisUpdater implements InstallationModelCallback {

    public final AnalysisAvailabilityManager analysisManager;
    public final GatewayModel gatewayModel;

    public HemsAnalysisUpdater(AnalysisAvailabilityManager analysisManager, GatewayModel gatewayModel) {
        this.analysisManager = analysisManager;
        this.gatewayModel = gatewayModel;
    }

    @Override
    public final void onResult(TreeNode3 treeNode3) {
        // The callback argument is cast to Gateway2, so any other TreeNode3 type throws a
        // ClassCastException.
        Gateway2 gateway = (Gateway2) treeNode3;
        boolean online = gateway.isOnline();
        if (online) {
            AnalysisAvailabilityManager analysisAvailabilityManager = this.analysisManager;
            AnalysisFlagStore flagStore = analysisAvailabilityManager.analysisSource;
            Object tileLog = AnalysisTilesManagerImpl.LOG;
            boolean thermalAvailable = false;
            GatewayModel gatewayModel = this.gatewayModel;
            boolean energyAvailable = false;
            // Energy is true only when the model exists, has a HEMS feature node, and its active
            // HEMS type is Full; a null or any other type gives false.
            if (gatewayModel != null) {
                if (gatewayModel.getHemsFeatureNode() != null) {
                    ActiveHemsType activeHemsType = gatewayModel.getGatewayInfo().activeHemsType;
                    if (activeHemsType != null && activeHemsType == ActiveHemsType.Full) {
                        energyAvailable = true;
                    }
                }
            }
            String id = gatewayModel.getId();
            CopyOnWriteArrayList<AnalysisFlagStore.FeatureFlagListener> listeners = flagStore.listeners;
            HashMap<String, Boolean> flagCache = flagStore.flagCache;
            // The key is the prefix plus the gateway id, so a gateway id of "g1" gives
            // "KEY_ENERGY_g1".
            String str = "KEY_ENERGY_".concat(id);
            Boolean cachedEnergy = flagCache.get(str);
            // A cached value wins; storage is read only on a cache miss.
            boolean previousEnergy = cachedEnergy != null ? cachedEnergy.booleanValue() : flagStore.readEnergyFlag(id);
            // Persist the new flag and notify listeners only when it changed
            ((SharedPrefsConfiguration) flagStore.getStorage()).putBoolean(str, energyAvailable);
            // Updating the cache alongside storage lets the next call compare against this value
            // without reading storage again.
            flagCache.put(str, energyAvailable);
            // Energy listeners receive the gateway id; iterating the copy-on-write list walks a
            // snapshot, so listeners added or removed during notification do not disturb the loop.
            if (previousEnergy != energyAvailable) {
                for (AnalysisFlagStore.FeatureFlagListener listener : listeners) {
                    listener.onEnergyChanged(id);
                }
            }
            String installationId = analysisAvailabilityManager.installationRepository.getCurrentInstallationId();
            // Without a current installation the thermal flag is neither computed, stored nor
            // announced.
            if (installationId != null) {
                tileLog = AnalysisTilesManagerImpl.LOG;
                FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
                Float pendingValue = null;
                // Thermal is true only when the heating feature, its heatingPrograms binding and
                // that binding's pendingFloat are all non-null; the float's numeric value is never
                // inspected.
                if (heatingFeature != null) {
                    SensorFeatureBinding heatingPrograms = heatingFeature.heatingPrograms;
                    if (heatingPrograms != null) {
                        pendingValue = heatingPrograms.pendingFloat;
                    }
                }
                if (pendingValue != null) {
                    thermalAvailable = true;
                }
                // The thermal key uses the installation id, not the gateway id used for the energy
                // key.
                String str2 = "KEY_THERMAL_ANALYSIS_".concat(installationId);
                Boolean cachedThermal = flagCache.get(str2);
                boolean previousThermal = cachedThermal != null ? cachedThermal.booleanValue() : flagStore.readThermalAnalysisFlag(installationId);
                ((SharedPrefsConfiguration) flagStore.getStorage()).putBoolean(str2, thermalAvailable);
                flagCache.put(str2, thermalAvailable);
                // Thermal listeners receive the installation id rather than the gateway id.
                if (previousThermal != thermalAvailable) {
                    for (AnalysisFlagStore.FeatureFlagListener listener : listeners) {
                        listener.onThermalAnalysisChanged(installationId);
                    }
                }
            }
        }
    }
}
