package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Collections;

/**
 * Value handlers of SecondaryHeatGeneratorFeature; kind picks the feature and the event. Each
 * feature of the generator has an OnNext handler that keeps its value and an OnDisabled handler
 * that clears it again (a third handler dispatches for both):
 * kind 1: operating-modes-active feature enabled: keeps its mode model (FeatureUpdater 15 drops it);
 * kind 9: auto feature OnNext: target temperature and its constraints (ValueConsumer 10 clears them);
 * kind 0 / 10: limit feature OnNext / OnDisabled: the output limit and its constraints;
 * kind 11: off feature OnDisabled: does nothing; the field it clears is not derivable.
 * The limit values take the generator's output limit fields, which no other handler fills.
 */
public final class FeatureListener implements FeatureInitializer {
    public final int kind;
    public final SecondaryHeatGeneratorFeature generator;

    public FeatureListener(SecondaryHeatGeneratorFeature generator, int kind) {
        this.kind = kind;
        this.generator = generator;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        SecondaryHeatGeneratorFeature generator = this.generator;
        switch (this.kind) {
            case 0: {
                FloatValueCommandView limit = (FloatValueCommandView) item;
                generator.outputLimit = limit.getCurrentValue();
                generator.levelConstraints = limit.getConstraints();
                return;
            }
            case 1: {
                // Built like the constructor's secondaryGenerator, from the same feature.
                FeatureManager featureModel = generator.model;
                generator.state = new ModeSelectableFeature(generator, featureModel.getFeatureAtAddress(featureModel.gatewayId, generator.deviceId, FeatureRegistry.HeatingFeatures.heatingSecondaryHeatGeneratorOperatingModesActive), Collections.emptyList());
                return;
            }
            case 9: {
                FloatValueCommandView auto = (FloatValueCommandView) item;
                generator.targetTemperature = auto.getCurrentValue();
                generator.limitConstraints = auto.getConstraints();
                return;
            }
            case 10:
                generator.outputLimit = null;
                generator.levelConstraints = null;
                return;
            default:
                return;
        }
    }
}
