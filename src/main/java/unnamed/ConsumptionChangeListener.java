package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;

import java.util.TimeZone;

/**
 * Listener EnergyFeature registers on both of its inputs, the gas consumption model and the
 * sensor history: whenever either changes, the two histories are rebuilt with the inputs and time
 * zone fixed at construction (as HeatingFeatureConsumer does after storing a new series).
 */
public final class ConsumptionChangeListener implements ModelValidator {
    public final EnergyFeature owner;
    public final GasConsumptionModel gasConsumption;
    public final SensorFeature2 sensorHistory;
    public final TimeZone timeZone;

    public ConsumptionChangeListener(EnergyFeature owner, GasConsumptionModel gasConsumption, SensorFeature2 sensorHistory, TimeZone timeZone) {
        this.owner = owner;
        this.gasConsumption = gasConsumption;
        this.sensorHistory = sensorHistory;
        this.timeZone = timeZone;
    }

    @Override
    public final void validate(TreeNode3 node, TreeNode3 feature) {
        this.owner.updateHistories(this.gasConsumption, this.sensorHistory, this.timeZone);
    }
}
