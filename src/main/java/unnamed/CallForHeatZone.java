/*
 * Presents a heating zone driven by the call-for-heat features found under the feature id of the
 * sink it is built from. The constructor reads the initial active state, subscribes this zone to
 * the active, status, sensor and setpoint features, and builds a command handler only when the
 * control feature is enabled. Getters return the cached fields, and several interface members
 * return null or a fixed value. Setpoint changes go through setFloatValue, which may update the
 * cached value and then sends the value to the setpoint feature as a Completable. Renaming is
 * always rejected.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotAvailableException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.HeatingZoneType;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import io.reactivex.Completable;

public final class CallForHeatZone extends InstallationFeatureTask<HeatingZone2> implements HeatingZone2 {
    /**
     * Returned by isEnabled. It stays null until assigned, because the constructor never sets it.
     */
    public Boolean callForHeatActive;
    public CopyableSensor sensor;
    /**
     * The cached setpoint returned by getFloatValue. Besides the default null, setFloatValue is
     * the only shown code that writes it.
     */
    public Float setpoint;
    public FloatConstraints constraints;
    public final FeatureSink installation;
    public final Integer index;
    public final String featureId;
    public final String zoneKey;
    /**
     * Starts from the active flag read in the constructor and is returned by getSchedule.
     */
    public CallForHeatState heatingState;
    /**
     * Null when the control feature is disabled. getDisplayState and getHeatingCircuit both return
     * this same object.
     */
    public final HeatingCurveFeatureModel commandHandler;

    public CallForHeatZone(FeatureSink heatingFeature, Integer index) throws FeatureException {
        super(heatingFeature);
        this.installation = heatingFeature;
        this.index = index;
        this.featureId = heatingFeature.featureId;
        this.zoneKey = "callForHeat";
        // The initial state comes from the active feature's boolean value: true maps to ACTIVE and
        // false maps to INACTIVE.
        this.heatingState = ((BooleanValueHolder) this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatActive).requireFeature()).getValue() ? CallForHeatState.ACTIVE : CallForHeatState.INACTIVE;
        // Each subscription passes this zone and forwards only OnNext events to its listener, so
        // later value changes reach the zone after construction.
        this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatActive).subscribe(this).dispatch(new ValueUpdater(this, 2), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatStatus).subscribe(this).dispatch(new HeatStateUpdater(this, 1), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatSensor).subscribe(this).dispatch(new SensorFieldUpdater(this, 1), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatSetpoint).subscribe(this).dispatch(new StateUpdater2(this, 2), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        // The handler is wired to the control and setpoint features. It is built only when the
        // control feature reports itself enabled.
        if (this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatControl).isEnabled()) {
            this.commandHandler = new HeatingCurveFeatureModel(this, this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatControl), null, this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatSetpoint), new DispatchAdapter(15));
        } else {
            this.commandHandler = null;
        }
    }

    @Override
    public final HeatingCurveFeatureModel getDisplayState() {
        return this.commandHandler;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final HeatingCurveFeatureModel getHeatingCircuit() {
        return this.commandHandler;
    }

    @Override
    public final CallForHeatState getSchedule() {
        return this.heatingState;
    }

    @Override
    public final IntConstraints getIntConstraints() {
        // This zone has no integer constraints. Only the float constraints field is exposed.
        return null;
    }

    @Override
    public final Float getFloatValue() {
        return this.setpoint;
    }

    @Override
    public final HeatingZone2 getValue4() {
        return this;
    }

    @Override
    public final boolean canExecute(CommandStatus commandStatus) {
        // Commands are never executable on this zone, whatever the status.
        return false;
    }

    @Override
    public final boolean canUpdate(CommandStatus commandStatus) {
        ObservableFeature featureAtAddress = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatSetpoint);
        // Returns false when the setpoint feature is absent. Otherwise the feature itself decides
        // for the given status.
        return featureAtAddress.feature != null && ((ExtraLayerMarker) featureAtAddress.feature).isCommandAccepted(commandStatus);
    }

    @Override
    public final CopyableSensor getSensor() {
        return this.sensor;
    }

    @Override
    public final Completable setFloatValue(Float setpoint) {
        // Changes the cached value and notifies observers before the command runs, so the new
        // setpoint shows before the command completes.
        if (canUpdate(CommandStatus.IsExecutable)) {
            this.setpoint = setpoint;
            notifyChanged();
        }
        ObservableFeature featureAtAddress = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, FeatureRegistry.Keys.callForHeatSetpoint);
        ScheduledItem scheduledItem = featureAtAddress.feature;
        // The command is sent whenever the setpoint feature exists, even if the cached value was
        // left unchanged. Command errors pass through FeatureErrorConsumer, and a missing feature
        // yields an error Completable naming the feature's address.
        return scheduledItem != null ? Completable.wrap(SubjectFactory.completableFrom(((ExtraLayerMarker) scheduledItem).toRange(setpoint).withErrorHandler(new FeatureErrorConsumer(featureAtAddress, scheduledItem)))) : Completable.error(new FeatureException("Feature was null, name: " + featureAtAddress.address.name));
    }

    @Override
    public final Boolean isEnabled() {
        return this.callForHeatActive;
    }

    @Override
    public final FeatureSink getOperatingMode() {
        return this.installation;
    }

    @Override
    public final OperatingModeSource getSettings() {
        return null;
    }

    @Override
    public final String getId() {
        return this.zoneKey;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.installation;
    }

    @Override
    public final HeatingZoneType getType() {
        return HeatingZoneType.CallForHeat;
    }

    @Override
    public final FloatConstraints getFloatConstraints() {
        return this.constraints;
    }

    @Override
    public final Completable setName(String str) {
        // Always fails, so callers must handle the error rather than expect a rename.
        return Completable.error(new CommandNotAvailableException("Heating zones based on 'call for heat' don't support custom names"));
    }
}
