/*
 * Holds the do-it-yourself heating curve state for one selected circuit and keeps its settings in
 * a per-gateway preference store. clearSettings and loadSettings both need circuitId set and a
 * current gateway model with an id, and they do nothing otherwise. Both build the store key from a
 * fixed prefix and the circuit number. The Rx methods combine installation and user sources to
 * give the active gateway's circuits that have a heating curve, and whether the current user may
 * access the curve.
 */
package com.zenbetor.viconnect.logic.heatingcurve;

import io.reactivex.Single;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason;
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSettings;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit;

import kotlin.collections.EmptyList;

import unnamed.FieldDescriptor;
import unnamed.InstallationGatewayModel;
import unnamed.FeatureFlagManager;
import unnamed.CompatUtils2;
import unnamed.InstallationRepository;
import unnamed.PreferenceStore2;
import unnamed.SourceSingle;

public final class HeatingCurveDiyManager {
    /**
     * Selected circuit number; while null, loading and clearing do nothing, and loadSettings may
     * replace it with the stored selected index.
     */
    public Integer circuitId;
    public final FeatureFlagManager featureFlagManager;
    public final InstallationModelManager contextProvider;
    public final InstallationRepository currentUser;
    public boolean curveEnabled;
    public Float curveOffset;
    public final FieldDescriptor settingsStoreProvider;
    public HeatingCurveSeason season;
    public Float curveSlope;

    public HeatingCurveDiyManager(FeatureFlagManager featureFlagManager, InstallationModelManager contextProvider,
                                  InstallationRepository currentUser, FieldDescriptor settingsStoreProvider) {
        this.featureFlagManager = featureFlagManager;
        this.contextProvider = contextProvider;
        this.currentUser = currentUser;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    public final void clearSettings() {
        Number circuitId = this.circuitId;
        if (circuitId != null) {
            int number = circuitId.intValue();
            InstallationModelManager installationModels = contextProvider;
            GatewayModel gateway = installationModels.getGatewayModel();
            String gatewayStr;
            if (gateway != null) {
                gatewayStr = ((InstallationGatewayModel) gateway).id;
            } else {
                gatewayStr = null;
            }
            if (gatewayStr != null) {
                FieldDescriptor settingsProvider = this.settingsStoreProvider;
                PreferenceStore2 settingsStore1 = settingsProvider.getStore(gatewayStr);
                // Same key that loadSettings reads, so a cleared circuit then loads as having no
                // settings.
                String key = CompatUtils2.concatInt(number, "KEY_DIY_SETTINGS_");
                SharedPrefsConfiguration settingsSubscriptions = (SharedPrefsConfiguration) settingsStore1;
                settingsSubscriptions.remove(key);

                // Only slope and offset are reset; season, circuitId and curveEnabled keep their
                // values.
                this.curveSlope = null;
                this.curveOffset = null;
            }
        }
    }

    /**
     * Resolves the selected gateway and flat-maps it to that gateway's circuits through
     * activeGatewayCircuitsWithHeatingCurve (the gateway from observeInstallation).
     */
    public final Single getActiveGatewayCircuits2() {
        Single gateway = contextProvider.observeInstallation();
        ActiveGatewayCircuitsWithHeatingCurveFunction function =
                new ActiveGatewayCircuitsWithHeatingCurveFunction(this);
        // Any error from the gateway lookup or the circuit query becomes an empty list, so
        // subscribers never see a failure.
        return new SingleFlatMap<>(gateway, new GatewayCircuitsMapper(function))
                .onErrorReturnItem(EmptyList.INSTANCE);
    }

    /**
     * Returns true only when a HeatingCurveSettings object is stored for the circuit; a missing
     * circuitId, a missing gateway id, an absent key and a value of another type all give false.
     */
    public final boolean loadSettings() {
        Number circuitId = this.circuitId;
        if (circuitId != null) {
            int number = circuitId.intValue();
            InstallationModelManager modelManager = contextProvider;
            GatewayModel gatewayModel = modelManager.getGatewayModel();
            Boolean settings1 = null;
            String gatewayId;
            if (gatewayModel != null) {
                gatewayId = ((InstallationGatewayModel) gatewayModel).id;
            } else {
                gatewayId = null;
            }
            if (gatewayId != null) {
                FieldDescriptor descriptor = settingsStoreProvider;
                PreferenceStore2 store = descriptor.getStore(gatewayId);
                String key = CompatUtils2.concatInt(number, "KEY_DIY_SETTINGS_");
                SharedPrefsConfiguration sp = (SharedPrefsConfiguration) store;
                Serializable storedSettings = sp.getSerializable(key);
                // A stored value of any other type is treated like a missing one.
                HeatingCurveSettings settings = storedSettings instanceof HeatingCurveSettings
                        ? (HeatingCurveSettings) storedSettings : null;
                if (settings != null) {
                    this.season = settings.getSeason();
                    // circuitId is overwritten with the stored selected index, so later calls use
                    // that index; slope and offset are not restored here.
                    this.circuitId = settings.getSelectedCircuitIndex();
                    settings1 = Boolean.TRUE;
                }
            }

            if (settings1 != null) {
                return settings1;
            }
        }

        return false;
    }

    /**
     * Maps the current user through CanAccessHeatingCurveFunction; the Single queries the user
     * again on each subscription.
     */
    public final io.reactivex.internal.operators.single.SingleMap canAccessCurve() {
        Single currentUserSource = currentUser.getCurrentUser();
        CanAccessHeatingCurveFunction instance = CanAccessHeatingCurveFunction.INSTANCE;
        return new io.reactivex.internal.operators.single.SingleMap<>(currentUserSource, new GatewayCircuitsMapper(instance));
    }

    /**
     * The gateway's heating circuits that have a heating curve: the active installation's circuits
     * whose identifier names this gateway's serial.
     */
    public final Single<List<HeatingCircuit>> activeGatewayCircuitsWithHeatingCurve(GatewayModel gateway) {
        // The gateway id is read once, when the method is called, not on each subscription.
        String gatewaySerial = gateway.getId();
        return currentUser.getHeatingCircuits().map(circuits -> {
            List<HeatingCircuit> result = new ArrayList<>();
            for (HeatingCircuit circuit : circuits) {
                // Keeps circuits in source order. Example: with gateway id "A", a curve circuit on
                // "A" is kept, while a curve circuit on "B" or a non-curve circuit on "A" is
                // dropped.
                if (circuit.isHeatingCurve()
                        && circuit.getCircuitIdentifier().getGatewaySerial().equals(gatewaySerial)) {
                    result.add(circuit);
                }
            }
            return result;
        });
    }
}
