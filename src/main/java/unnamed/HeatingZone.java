package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.HeatingZoneType;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.schedule.HeatingDeviceSchema;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

import java.util.Collections;
import io.reactivex.Completable;

/**
 * Instance of the heating zone
 */
public final class HeatingZone extends InstallationFeatureTask<HeatingZone2> implements HeatingZone2 {

    /**
     * The current operating state.
     */
    public ValueState heatingValue;
    /**
     * The current operating mode.
     */
    public EnergySavingMode heatingMode;
    /**
     * The current zone state.
     */
    public ZoneStatus status;
    /**
     * Contains the readonly sensor data.
     */
    public CopyableSensor sensorValue;
    /**
     * The current target temperature.
     */
    public Float targetValue;
    /**
     * Contains the current zone state.
     */
    public Boolean active;
    /**
     * The display name (eg "Kitchen").
     */
    public String zoneName;
    /**
     * Also returned as the parent and as the operating mode owner.
     */
    public final FeatureSink installation;
    /**
     * The unique zone id.
     */
    public final String zoneId;
    /**
     * Functional id, returned by getIndex(), and distinct from the positional index.
     */
    public final Integer heatingId;
    /**
     * Heating curve model, or null if the heating curve feature is not enabled.
     */
    public final HeatingCurveFeatureModel heatingSchema;

    /**
     * The feature node for this feature tree.
     */
    public final ModeSelectableFeature featureNode;
    /**
     * Position used for every feature lookup below.
     */
    public final int index;
    public final String installationId;
    /**
     * The temperature range constraints for this zone.
     */
    public IntConstraints intConstraints;
    /**
     * The temperature range constraints for this zone.
     */
    public FloatConstraints floatConstraints;

    /**
     * Create a new heating zone instance with reactive data input.
     *
     * @param installation The installation feature
     * @param index        The heating index
     * @param id           its functional ID
     * @throws FeatureException Can be thrown if one of the attached features does not provide valid data.
     */
    public HeatingZone(final FeatureSink installation, final int index, final Integer id) throws FeatureException {
        // Must run first: the model used in every lookup below comes from the superclass.
        super(installation);
        this.installation = installation;
        this.index = index;
        heatingId = id;
        installationId = installation.featureId;
        // byIndex must resolve a circuit for this index before any subscription is made.
        this.zoneId = FeatureRegistry.Heating.Circuit.circuits.byIndex(index).id;
        // Each feature is subscribed with this zone as owner, and its listener fires on every
        // OnNext, so fields update whenever the feature emits.
        this.model.getFeatureByIndexC(installationId, index, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedName).subscribe(this)
                .dispatch(new NameUpdateListener(this, 10), FeatureChangeAdapter.Event.OnNext);

        this.featureNode = new ModeSelectableFeature(this,
                model.getFeatureByIndexC(installationId, index, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingModesActive),
                Collections.emptyList());

        model.getFeatureByIndexC(installationId, index, FeatureRegistry.Heating.Circuit.targetTemperature)
                .subscribe(this)
                .dispatch(new TargetTemperatureListener(this, 11), FeatureChangeAdapter.Event.OnNext);

        model.getFeatureByIndexC(installationId, index, FeatureRegistry.Heating.Circuit.temperatureSensor)
                .subscribe(this)
                .dispatch(new SensorUpdateListener(this, 11), FeatureChangeAdapter.Event.OnNext);

        model.getFeatureByIndexC(installationId, index, FeatureRegistry.Heating.Circuit.operatingState)
                .subscribe(this)
                .dispatch(new FeatureUpdateDispatcher(this, 7), FeatureChangeAdapter.Event.OnNext);

        model.getFeatureByIndexC(installationId, index, FeatureRegistry.Heating.Circuit.temperatureRange)
                .subscribe(this)
                .dispatch(new FeatureUpdater2(this, 12), FeatureChangeAdapter.Event.OnNext);

        model.getFeatureByIndexC(installationId, index, FeatureRegistry.Heating.Circuit.targetTemperatureRange).subscribe(this)
                .dispatch(new ModelBinder(this, 10), FeatureChangeAdapter.Event.OnNext);

        var sec = FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedHeatingCurve;

        // Checked once at construction. heatingSchema is final, so enabling the heating curve
        // later does not create a model for this instance.
        if (model.getFeatureByIndexC(installationId, index, sec).isEnabled()) {
            var schema = HeatingDeviceSchema.from(installation);
            this.heatingSchema = new HeatingCurveFeatureModel(this, model.getFeatureAtAddress(model.gatewayId, installationId, sec.getByIndex(index)),
                    model.getFeatureByIndexC(installationId, index, FeatureRegistry.Heating.Circuit.heatingCurveSlope),
                    model.getFeatureByIndexC(installationId, index, FeatureRegistry.Heating.Circuit.heatingCurveShift),
                    HeatingDeviceSchema.Legacy_HeatPump.equals(schema) && 0 == index ? new LegacyHeatPumpCurve(14) : new DefaultCurve(15)
            );
        } else {
            this.heatingSchema = null;
        }
    }

    /**
     * Set a new display name, regardless of the current name.
     *
     * @param name The new display name
     * @return Completable that completes after the name has been sent. Can return errors.
     */
    @Override
    public Completable setName(final String name) {
        if (this.canExecute(CommandStatus.IsExecutable)) {
            // "immediately" display the changed value, before it is even sent.
            this.zoneName = name;
            this.dispatch();
        }
        ObservableFeature observableFeature = this.model.getFeatureByIndexC(this.installationId, this.index, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedName);
        if (observableFeature.feature != null) {
            ScheduledItem value = observableFeature.feature;
            // The result is tied to the feature and its value, so failures are reported against
            // this feature.
            return FunctionAdapter12.observeFeature(observableFeature, value, ((NameFeature) value).setName(name));
        }
        return Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
    }

    /**
     * Check if the feature node can be executed.
     *
     * @param ref the flags that need to be present.
     */
    @Override
    public boolean canExecute(CommandStatus ref) {
        // False whenever the name feature has no value yet.
        ObservableFeature observableFeature = model.getFeatureByIndexC(this.installationId, this.index, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedName);
        if (observableFeature.feature != null) {
            return ((NameFeature) observableFeature.feature).isAvailable(ref);
        }
        return false;
    }

    /**
     * Helper function to obtain the current zone operation state.
     * @param state The current ValueState
     * @param energySavingMode Value for the energy mode
     * @return the according zone state
     */
    public static ZoneStatus resolveStatus(ValueState state, EnergySavingMode energySavingMode) {
        final OperatingModeType operatingMode = state.getValue();
        if (operatingMode == OperatingModeType.noDemandMode) {
            // always blocked -> no demand
            return ZoneStatus.BLOCKED;
        }
        // Reduced mode blocks only if all three conditions hold; reduced mode with another saving
        // mode stays ACTIVE.
        if (operatingMode == OperatingModeType.reducedMode
                && state.isChecked()
                && energySavingMode == EnergySavingMode.NO_DEMAND) {
            // reduced mode -> blocked (no demand)
            return ZoneStatus.BLOCKED;
        }
        if (operatingMode == OperatingModeType.ttContactMode) {
            return ZoneStatus.TT_CONTACT;
        }
        return ZoneStatus.ACTIVE;
    }

    /**
     * Contains the readonly sensor data.
     */
    @Override
    public CopyableSensor getSensor() {
        return this.sensorValue;
    }

    /**
     * The current zone state.
     */
    @Override
    public ZoneStatus getSchedule() {
        return this.status;
    }

    /**
     * The current target temperature.
     */
    @Override
    public Float getFloatValue() {
        return this.targetValue;
    }

    /**
     * The temperature range constraints for this zone.
     */
    @Override
    public IntConstraints getIntConstraints() {
        return this.intConstraints;
    }

    /**
     * The temperature range constraints for this zone.
     */
    @Override
    public FloatConstraints getFloatConstraints() {
        return this.floatConstraints;
    }

    /**
     * The command is sent even when the local value was not updated. A missing command feature
     * yields an error Completable.
     */
    @Override
    public Completable setFloatValue(final Float value) {
        // "immediately" display the changed value, before it is even sent.
        if (this.canUpdate(CommandStatus.IsExecutable)) {
            this.targetValue = value;
            this.dispatch();
        }

        ObservableFeature observableFeature = this.model.getFeatureByIndexC(this.installationId, this.index,
                FeatureRegistry.Heating.Circuit.targetTemperatureCommand);

        // Errors pass through the feature error consumer before they reach the subscriber.
        if (observableFeature.feature != null) {
            ScheduledItem command = observableFeature.feature;
            return Completable.wrap(SubjectFactory.completableFrom(
                    ((FloatCommandFeature) command).setValue(value)
                            .doOnError(new FeatureErrorConsumer(observableFeature, command))));
        }

        return Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
    }

    /**
     * Check if the feature node can be executed.
     *
     * @param ref the flags that need to be present.
     */
    @Override
    public boolean canUpdate(CommandStatus ref) {
        // Looks at the target temperature command, not at the name feature as canExecute does.
        ObservableFeature observableFeature = this.model.getFeatureByIndexC(this.installationId, this.index,
                FeatureRegistry.Heating.Circuit.targetTemperatureCommand);
        if (observableFeature.feature != null) {
            return ((FloatCommandFeature) observableFeature.feature).canExecute(ref);
        }
        return false;
    }

    /**
     * Return if the zone is active.
     */
    @Override
    public Boolean isEnabled() {
        return this.active;
    }

    @Override
    public FeatureSink getOperatingMode() {
        return this.installation;
    }

    @Override
    public OperatingModeSource getSettings() {
        return this.featureNode;
    }

    @Override
    public String getId() {
        return this.zoneId;
    }


    /**
     * Get the display name for this feature.
     */
    @Override
    public String getName() {
        return this.zoneName;
    }

    @Override
    public TreeNode3 getParent() {
        return this.installation;
    }

    @Override
    public HeatingZoneType getType() {
        // Always TTCircuit, whatever the index.
        return HeatingZoneType.TTCircuit;
    }

    /**
     * @return The display state
     */
    @Override
    public HeatingCurveFeatureModel getDisplayState() {
        // Same object as getHeatingCircuit(); null when the heating curve was disabled at
        // construction.
        return this.heatingSchema;
    }

    @Override
    public HeatingZone2 getValue4() {
        return this;
    }

    @Override
    public Integer getIndex() {
        // The functional id given to the constructor, not the positional index.
        return heatingId;
    }

    @Override
    public HeatingCurveFeatureModel getHeatingCircuit() {
        return heatingSchema;
    }
}
