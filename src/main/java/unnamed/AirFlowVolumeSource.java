/*
 * Reports an air flow volume as a state plus a number, on top of the status and schedule
 * contracts.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel;

public interface AirFlowVolumeSource extends StatusBase, ScheduledItem {
    VentilationSensorOverrideModeModel.AirFlowVolumeState getState();

    Number getValue();
}
