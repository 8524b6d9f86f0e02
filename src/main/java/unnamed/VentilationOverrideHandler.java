/*
 * A feature initializer whose offset chooses one of three updates to the owning
 * VentilationFeature: creating and subscribing the sensor override mode model, storing a humidity
 * value and notifying, or clearing the operator.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel;

public final class VentilationOverrideHandler implements FeatureInitializer {
	public final VentilationFeature owner;
	public final int offset;

	public VentilationOverrideHandler(VentilationFeature owner, int kind) {
		this.offset = kind;
		this.owner = owner;
	}

	@Override
	public final void initialize(ScheduledItem item) throws FeatureException {
		switch (this.offset) {
			case 0: {
				// Kind 0 gives modeData an UNKNOWN air-flow state before subscribing and attaches
				// it to the owner only after the subscription succeeds, so a FeatureException from
				// the lookup leaves the owner unchanged.
				AirFlowVolumeSource airFlowSource = (AirFlowVolumeSource)item;
				ObservableFeature feature = owner.model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.sensorOverrideMode);
				SensorOverrideModeData modeData = new SensorOverrideModeData(owner);
				modeData.airFlowState = VentilationSensorOverrideModeModel.AirFlowVolumeState.UNKNOWN;
				feature.subscribe(modeData).dispatch(new VentilationOverrideStateHandler<>(modeData), FeatureChangeAdapter.Event.OnNext);
				owner.overrideModeModel = modeData;
				return;
			}

			case 1: {
				owner.humidityLevel = ((ValueWithUnit)item).toFloatUnit();
				owner.dispatch();
				return;
			}

			default: {
				// The cast only checks the item's type; the item is not otherwise used.
				VentilationFlowControl ventilationFlowControl = (VentilationFlowControl)item;
				owner.operator = null;
				return;
			}
		}
	}
}
