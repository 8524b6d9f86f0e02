package unnamed;

import java.util.List;

/**
 * Gateway limitations node. FeatureUpdater2 (kind 9) fills the full list and its direct and HEMS
 * subsets from the limitations feature; ModelBinder (kind 8) resets the limit values when the
 * feature is disabled; FeatureChangeCallback (kind 6) dispatches on both events.
 */
public final class LimitationSource extends InstallationFeatureTask<ExceptionStateSource> implements ExceptionStateSource {
    public final GatewayFeatureSet gateway;
    public List<PowerLimitation> limitations;
    public List<PowerLimitation> directLimitations;
    public List<PowerLimitation> hemsLimitations;
    public Float limitValue;
    public Float lowerLimit;
    public Float upperLimit;

    public LimitationSource(GatewayFeatureSet gateway) {
        super(gateway);
        this.gateway = gateway;
    }

    @Override
    public final ExceptionStateSource getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.gateway;
    }

    @Override
    public final List<PowerLimitation> getLimitations() {
        return this.directLimitations;
    }

    @Override
    public final List<PowerLimitation> getAdditionalLimitations() {
        return this.hemsLimitations;
    }
}
