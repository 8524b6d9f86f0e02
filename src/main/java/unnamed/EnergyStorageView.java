/*
 * View contract that also exposes the energy storage system type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;

public interface EnergyStorageView extends ValueSource5 {
    EnergyStorageModel.SystemType getSystemType();
}
