package unnamed;

import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;

/**
 * Receives the temperature feature of one level. kind 1: the DHW model (DhwFeatureModel
 * subscribes one handler per possible level); the level's target value and constraints are stored
 * under the level, as HeatingCircuit2 does for its levels (FeatureCallback3 case 0), and the model
 * notifies its observers. No other kind is created.
 */
public final class LevelFeatureHandler implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask owner;
    public final Object level;

    public LevelFeatureHandler(int kind, InstallationFeatureTask owner, Object level) {
        this.kind = kind;
        this.owner = owner;
        this.level = level;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        switch (this.kind) {
            case 1: {
                DhwFeatureModel model = (DhwFeatureModel) this.owner;
                DhwTemperatureLevel level = (DhwTemperatureLevel) this.level;
                FloatConstrained source = (FloatConstrained) item;
                // Both maps are keyed by the same level, so the value and its constraints stay
                // paired; a repeated update overwrites both.
                model.levelTemperatures.put(level, source.getTargetValue());
                model.levelConstraints.put(level, source.getConstraints());
                model.notifyChanged();
                return;
            }
            default:
                return;
        }
    }
}
