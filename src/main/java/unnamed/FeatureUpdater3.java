package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * OnNext handler of SecondaryHeatGeneratorFeature's pump connection feature (kind 10, the only
 * kind registered): each value builds a new time program model of the pump connection from that
 * feature and replaces any earlier one, as the other feature models build theirs
 * (FeatureScheduleModel over the device's time converter).
 */
public final class FeatureUpdater3 implements FeatureInitializer {
    public final int kind;
    public final SecondaryHeatGeneratorFeature generator;

    public FeatureUpdater3(SecondaryHeatGeneratorFeature generator, int kind) {
        this.kind = kind;
        this.generator = generator;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        // The cast only checks the item type; the model reads the feature itself.
        ScheduleRequester request = (ScheduleRequester) item;
        SecondaryHeatGeneratorFeature generator = this.generator;
        FeatureManager featureModel = generator.model;
        generator.pumpConnection = new FeatureScheduleModel(generator, generator.device.featureGroup, featureModel.getFeatureAtAddress(featureModel.gatewayId, generator.deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorPumpConnection));
    }
}
