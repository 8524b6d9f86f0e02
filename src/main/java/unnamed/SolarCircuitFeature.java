package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;

/**
 * The solar circuit of a heat generator (heating.solar.pumps.circuit). FeatureSink builds it only
 * when that feature is enabled; it notifies its observers on each of the feature's values.
 */
public final class SolarCircuitFeature extends InstallationFeatureTask<SolarCircuitFeature> {
    public final FeatureSink heatingFeature;

    public SolarCircuitFeature(FeatureSink heatingFeature) throws FeatureException {
        super(heatingFeature);
        this.heatingFeature = heatingFeature;
        String featureId = heatingFeature.featureId;
        FeatureManager featureManager = this.model;
        featureManager.getFeatureAtAddress(featureManager.gatewayId, featureId, FeatureRegistry.Heating.Solar.circuit).subscribe(this).dispatch(item -> notifyChanged(), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final SolarCircuitFeature getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.heatingFeature;
    }
}
