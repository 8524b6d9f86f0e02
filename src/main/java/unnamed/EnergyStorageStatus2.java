/*
 * Value source that also reports the energy storage's current operation state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;

public interface EnergyStorageStatus2 extends ValueSource5 {
    EnergyStorageModel.OperationState getOperationState();
}
