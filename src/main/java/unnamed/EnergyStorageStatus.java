/*
 * Read-only view of an energy storage feature: its operation state, its capacity with a unit, and
 * a list of exception states, on top of FeatureNamed.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

import java.util.List;

public interface EnergyStorageStatus extends FeatureNamed {

    EnergyStorageModel.OperationState getOperationState();

    NumberUnit<Float> getCapacityUnit();

    List<EnergyStorageModel.EnergyExceptionState> getExceptionStates();
}
