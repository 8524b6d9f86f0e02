/*
 * Feature initializer for one air-conditioning operating mode. It replaces that mode's entry in
 * the louver model's state map with a copy of its current state whose list is emptied. The model
 * and mode are fixed at construction, and the scheduled item passed in is not read.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;

import java.util.Map;

import kotlin.collections.EmptyList;

public final class OperatingModeUpdater implements FeatureInitializer {
    public final AirConditioningLouverModel model;
    public final AirConditioningDeviceOperatingMode mode;

    public OperatingModeUpdater(AirConditioningLouverModel airConditioningLouverModel, AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode) {
        this.model = airConditioningLouverModel;
        this.mode = airConditioningDeviceOperatingMode;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        AirConditioningLouverModel airConditioningLouverModel = this.model;
        Map modeStates = airConditioningLouverModel.modeStates;
        AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode = this.mode;
        // stateFor is read before put, so the copy starts from the existing state. copy receives
        // an empty list, nulls and mask 12, and the result overwrites the map entry in place.
        modeStates.put(airConditioningDeviceOperatingMode, ModeStateFactory.copy(airConditioningLouverModel.stateFor(airConditioningDeviceOperatingMode), EmptyList.INSTANCE, null, null, null, 12));
    }
}
