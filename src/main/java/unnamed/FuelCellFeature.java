/*
 * Binds one fuel-cell node of a heating installation to the model features found at its parent's
 * address. The constructor subscribes four features for OnNext changes only, each with its own
 * listener built on this object, and creates a mode selector only when the active-modes feature is
 * enabled. The node then reports itself as its value, its parent as the tree parent and the mode
 * selector, possibly null, as its node.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.HeatingFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.FuelCellOperatingPhase;
import com.zenbetor.viconnect.logic.installation.value.mode.FuelCellOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

import java.util.Collections;

public final class FuelCellFeature extends InstallationFeatureTask<HeatingZoneNode> implements HeatingZoneNode {
    public CopyableSensor currentSensor;
    public final FeatureSink parent;
    public Double setpointHigh;
    public Double setpointLow;
    public CopyableSensor temperatureSensor;
    public FuelCellOperatingPhase phase;
    public final ModeSelectableFeature modeFeature;

    public FuelCellFeature(FeatureSink heatingFeature) throws FeatureException {
        super(heatingFeature);
        this.parent = heatingFeature;
        // Every lookup below uses the parent's featureId under the model's gatewayId, so all
        // subscribed features share one address.
        String str = heatingFeature.featureId;
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingFuelCellOperatingPhase).subscribe(this).dispatch(new PhaseListener(this, 4), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.fuelCell.setpointFeature).subscribe(this).dispatch(new SetpointLowListener(this, 5), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.fuelCell.statusFeature).subscribe(this).dispatch(new StatusUpdater(this, 5), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.fuelCell.valueFeature).subscribe(this).dispatch(new FeatureValueApplier(this, 7), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        ModeSelectableFeature modeSelectableFeature = null;
        HeatingFeatureName featureKey3 = FeatureRegistry.HeatingFeatures.heatingFuelCellOperatingModesActive;
        // The mode selector is built only if the active-modes feature reports enabled, and then
        // offers the single mode maintenance; otherwise modeFeature stays null for the object's
        // lifetime.
        if (this.model.getFeatureAtAddress(this.model.gatewayId, str, featureKey3).isEnabled()) {
            FeatureManager connectionRegistry = this.model;
            modeSelectableFeature = new ModeSelectableFeature(this, connectionRegistry.getFeatureAtAddress(connectionRegistry.gatewayId, str, featureKey3), Collections.singletonList(FuelCellOperatingMode.maintenance));
        }
        this.modeFeature = modeSelectableFeature;
    }

    @Override
    public final HeatingZoneNode getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent;
    }

    @Override
    public final OperatingModeSource getNode() {
        // Returns null when the active-modes feature was disabled at construction.
        return this.modeFeature;
    }

    /**
     * True only while every reading is null; because modeFeature is final, a node created with a
     * mode selector is never unset.
     */
    public final boolean isUnset() {
        return this.phase == null && this.setpointLow == null && this.setpointHigh == null && this.temperatureSensor == null && this.currentSensor == null && this.modeFeature == null;
    }
}
