/*
 * FeatureInitializer with two behaviours selected by kind. Kind 0 copies a value source's target
 * value and constraints into a heating circuit's per-level maps, under the temperature level given
 * as arg, and notifies observers. Any other kind clears a room model's boost when that boost
 * belongs to the feature given as arg.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;

public final class FeatureCallback3 implements FeatureInitializer {
    public final int kind;
    public final Object arg;
    public final InstallationFeatureTask owner;

    public FeatureCallback3(InstallationFeatureTask owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void initialize(ScheduledItem m) {
        Object arg = this.arg;
        InstallationFeatureTask owner = this.owner;
        switch (this.kind) {
            case 0:
                HeatingCircuit2 circuit = (HeatingCircuit2) owner;
                HeatingTemperatureLevel level = (HeatingTemperatureLevel) arg;
                FloatValueSource2 source = (FloatValueSource2) m;
                circuit.levelSetpoints.put(level, source.getTargetValue());
                circuit.levelConstraints.put(level, source.getConstraints());
                circuit.notifyChanged();
                return;
            default:
                FeatureRoomModel roomModel = (FeatureRoomModel) owner;
                ObservableFeature obsFeature = (ObservableFeature) arg;
                DurationSetting period = (DurationSetting) m;
                RoomManualModel manual = roomModel.boost;
                // With no boost there is nothing to clear.
                if (manual == null) {
                    return;
                }
                ObservableFeature observableFeature = manual.feature;
                // Reference comparison: only the boost tied to this exact feature instance is
                // detached and dropped, so a boost belonging to another feature is kept.
                if (observableFeature == obsFeature) {
                    ObservableNode.detach(manual);
                    roomModel.boost = null;
                }
                return;
        }
    }
}
