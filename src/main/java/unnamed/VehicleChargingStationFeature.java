/*
 * Models a vehicle charging station device on a gateway. The constructor finds the device by name,
 * subscribes this object to each station feature (displayed status and substatus, battery level,
 * session charging, control, charging current, app version, operating mode and smart charging) and
 * registers handlers for OnNext, OnDisabled or both; most blocks first pass the feature's address
 * to notifyTargets. The getters return the public fields as they currently stand, and changeValue
 * sends a charging current command. The settings, charging status and circuit settings objects
 * exist only if their features were enabled at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.feature.name.DeviceFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.VcsFeatureName;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.SessionPhase;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;
import io.reactivex.Completable;

public final class VehicleChargingStationFeature extends FeatureBinding2 implements VehicleChargingStationModel {
    /**
     * Charging current; changeValue sets it to the requested value, in amperes, when the command
     * is executable.
     */
    public NumberUnit<Integer> amperes;
    public IntConstraints amperesConstraints;
    /**
     * Like the other non-final fields, this starts as null or false until assigned, and its getter
     * returns it without a check.
     */
    public Integer batteryLevel;
    public boolean charging;
    public NumberUnit<Float> energy;
    /**
     * The duration of the current charging session (FeatureUpdateDispatcher 9, beside its energy).
     */
    public Integer duration;
    /**
     * Device name given to the constructor; it is the key for every feature lookup on this
     * gateway.
     */
    public final String name;
    public NumberUnit<Float> power;
    public PowerConsumptionLimitation powerLimitation;
    public Integer propertyAddress;
    /**
     * The device found under name in the gateway's device list; it is never null once constructed,
     * because construction throws otherwise.
     */
    public final Device reference;
    public SessionPhase sessionPhase;
    public VehicleChargingStationModel.Status status;
    public VehicleChargingStationModel.SubStatus subStatus;
    /**
     * Returned by getOperatingMode as the operating mode source.
     */
    public SmartModeFeature smartModeFeature;
    /**
     * This field, chargingStatus and circuitSettings are null when their feature was disabled at
     * construction; being final, they are never re-evaluated.
     */
    public final ChargingSettingsModel chargingSettings;
    public final ChargingStatusModel chargingStatus;
    public final CircuitSettings circuitSettings;
    /**
     * Always built; in the constructor it subscribes itself to the smartCharging feature.
     */
    public final VehicleChargingSmartChargingModel vehicleChargingSmartChargingModel;

    public VehicleChargingStationFeature(InstallationGatewayModel installationGatewayModel, String str) throws FeatureException {
        // The parent constructor runs first and provides model and its gatewayId, which every
        // lookup below uses.
        super(installationGatewayModel, str);
        // Throws NullPointerException on a null name before any lookup.
        str.getClass();
        // A null result skips every subscription and leads to the FeatureException at the end.
        Device findDeviceByName = AppUtils.findDeviceByName(installationGatewayModel.gatewayInfo.devices, str);
        if (findDeviceByName != null) {
            this.name = str;
            this.reference = findDeviceByName;
            VcsFeatureName vehicleChargingStation = FeatureRegistry.VcsFeatures.vcsDisplayedStatus;
            // Each block repeats one pattern: report the feature's address to notifyTargets,
            // subscribe this object to the feature, then register one handler for OnNext, one for
            // OnDisabled and a third for both events.
            notifyTargets(new FeatureId[]{model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStation).address});
            FeatureObserver stationSubscription = model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStation).subscribe(this);
            stationSubscription.dispatch(new FeatureEventDispatcher(this, 15), FeatureChangeAdapter.Event.OnNext);
            stationSubscription.dispatch(new FeatureUpdater(this, 18), FeatureChangeAdapter.Event.OnDisabled);
            stationSubscription.dispatch(new ModeChangeListener(this, 14), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            VcsFeatureName vehicleChargingStationStatus = FeatureRegistry.VcsFeatures.vcsDisplayedSubstatus;
            notifyTargets(new FeatureId[]{model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationStatus).address});
            FeatureObserver statusSubscription = model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationStatus).subscribe(this);
            statusSubscription.dispatch(new StatusUpdater(this, 14), FeatureChangeAdapter.Event.OnNext);
            statusSubscription.dispatch(new StatusDisableHandler(this, 16), FeatureChangeAdapter.Event.OnDisabled);
            statusSubscription.dispatch(new FeatureValueUpdater2(this, 11), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            SimpleFeature vehicleChargingStationBatteryLevel = FeatureRegistry.chargingStation.batteryLevel;
            notifyTargets(new FeatureId[]{model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationBatteryLevel).address});
            FeatureObserver batteryLevelSubscription = model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationBatteryLevel).subscribe(this);
            batteryLevelSubscription.dispatch(new ValueUpdateHandler(this, 14), FeatureChangeAdapter.Event.OnNext);
            batteryLevelSubscription.dispatch(new BatteryLevelDisableHandler(this, 13), FeatureChangeAdapter.Event.OnDisabled);
            batteryLevelSubscription.dispatch(new ValueConsumer(this, 12), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            VcsFeatureName vehicleChargingStationConfiguration = FeatureRegistry.VcsFeatures.vcsSessionCharging;
            notifyTargets(new FeatureId[]{model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationConfiguration).address});
            FeatureObserver configurationSubscription = model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationConfiguration).subscribe(this);
            configurationSubscription.dispatch(new FeatureUpdateDispatcher(this, 9), FeatureChangeAdapter.Event.OnNext);
            configurationSubscription.dispatch(new FeatureValueChangeHandler(this, 12), FeatureChangeAdapter.Event.OnDisabled);
            configurationSubscription.dispatch(new ValueUpdater(this, 14), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            SimpleFeature vehicleChargingStationControl = FeatureRegistry.chargingStation.control;
            notifyTargets(new FeatureId[]{model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationControl).address});
            FeatureObserver controlSubscription = model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationControl).subscribe(this);
            // Control is the only block whose OnNext handler also receives the device name.
            controlSubscription.dispatch(new FeatureChangeHandler(this, str, 2), FeatureChangeAdapter.Event.OnNext);
            controlSubscription.dispatch(new TcuEventDispatcher(this, 11), FeatureChangeAdapter.Event.OnDisabled);
            // The same ModeChangeListener code 14 as on the displayed status feature is registered
            // here.
            controlSubscription.dispatch(new ModeChangeListener(this, 14), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            SimpleFeature vehicleChargingStationChargingCurrent = FeatureRegistry.chargingStation.chargingCurrent;
            notifyTargets(new FeatureId[]{model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationChargingCurrent).address});
            FeatureObserver chargingCurrentSubscription = model.getFeatureAtAddress(model.gatewayId, str, vehicleChargingStationChargingCurrent).subscribe(this);
            chargingCurrentSubscription.dispatch(new FeatureSetter(this, 13), FeatureChangeAdapter.Event.OnNext);
            chargingCurrentSubscription.dispatch(new SensorFieldUpdater(this, 15), FeatureChangeAdapter.Event.OnDisabled);
            chargingCurrentSubscription.dispatch(new ModeChangeListener(this, 16), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            // App version is watched only for OnNext; no disable handler is registered for it.
            DeviceFeatureName appVersion = FeatureRegistry.common.appVersion;
            notifyTargets(new FeatureId[]{model.getFeatureAtAddress(model.gatewayId, str, appVersion).address});
            model.getFeatureAtAddress(model.gatewayId, str, appVersion).subscribe(this).dispatch(new ValueApplier(this, 14), FeatureChangeAdapter.Event.OnNext);
            // The enabled state is read once here; a feature enabled later does not create the
            // model.
            this.chargingSettings = model.getFeatureAtAddress(model.gatewayId, str, FeatureRegistry.chargingStation.settings).isEnabled() ? new ChargingSettingsModel(this) : null;
            this.chargingStatus = model.getFeatureAtAddress(model.gatewayId, str, FeatureRegistry.chargingStation.chargingStatus).isEnabled() ? new ChargingStatusModel(this) : null;
            // Operating mode is subscribed without a notifyTargets call, unlike the blocks above
            // it.
            SimpleFeature operatingMode = FeatureRegistry.chargingStation.operatingMode;
            FeatureObserver operatingModeSubscription = model.getFeatureAtAddress(model.gatewayId, str, operatingMode).subscribe(this);
            operatingModeSubscription.dispatch(new FeatureValueUpdater(this, 13), FeatureChangeAdapter.Event.OnNext);
            operatingModeSubscription.dispatch(new FeatureValueUpdater3(this, 16), FeatureChangeAdapter.Event.OnDisabled);
            operatingModeSubscription.dispatch(new ModeChangeListener(this, 13), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            DeviceFeatureName circuitSettingsFeature = FeatureRegistry.common.circuitSettings;
            // Circuit settings receives the feature object itself along with this instance.
            this.circuitSettings = model.getFeatureAtAddress(model.gatewayId, str, circuitSettingsFeature).isEnabled() ? new CircuitSettings<>(this, model.getFeatureAtAddress(model.gatewayId, str, circuitSettingsFeature)) : null;
            // The smart charging model subscribes itself to smartCharging first; this object then
            // subscribes separately with SessionChangeListener, so one feature feeds two
            // observers.
            VehicleChargingSmartChargingModel smartChargingModel = new VehicleChargingSmartChargingModel(this);
            DeviceFeatureName smartCharging = FeatureRegistry.common.smartCharging;
            smartChargingModel.model.getFeatureAtAddress(smartChargingModel.model.gatewayId, str, smartCharging).subscribe(smartChargingModel).dispatch(new FeatureValueUpdater(smartChargingModel, 14), FeatureChangeAdapter.Event.OnNext);
            this.vehicleChargingSmartChargingModel = smartChargingModel;
            model.getFeatureAtAddress(model.gatewayId, str, smartCharging).subscribe(this).dispatch(new SessionChangeListener(this, 12), FeatureChangeAdapter.Event.OnNext);
            // The early return keeps the throw below for the missing-device case only.
            return;
        }
        // Reached only when no device has this name; no subscription has been made by then.
        throw new FeatureException("Vehicle charging station device was not present");
    }

    @Override
    public Device getDevice() {
        return this.reference;
    }

    @Override
    public IntConstraints getAmperesConstraints() {
        return this.amperesConstraints;
    }

    /**
     * Looks up the charging current feature on every call. A missing feature object means false;
     * otherwise its ValueSetting decides whether the given command status can run.
     */
    @Override
    public boolean canChangeValue(CommandStatus commandStatus) {
        commandStatus.getClass();
        ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, this.name, FeatureRegistry.chargingStation.chargingCurrent);
        if (feature.feature != null) {
            return ((ValueSetting) feature.feature).canExecute(commandStatus);
        }
        return false;
    }

    @Override
    public NumberUnit<Float> getCurrentEnergy() {
        return this.energy;
    }

    @Override
    public Integer getBatteryLevel() {
        return this.batteryLevel;
    }

    /**
     * Exposes smartModeFeature as the operating mode source; it is null until that field is
     * assigned.
     */
    @Override
    public OperatingModeSource getOperatingMode() {
        return this.smartModeFeature;
    }

    @Override
    public Object getSource() {
        return this;
    }

    @Override
    public VehicleChargingStationModel.SubStatus getSubStatus() {
        return this.subStatus;
    }

    /**
     * May hold the value last requested through changeValue.
     */
    @Override
    public NumberUnit<Integer> getCurrentAmperes() {
        return this.amperes;
    }

    @Override
    public VehicleChargingStationModel.Status getStatus() {
        return this.status;
    }

    @Override
    public VehicleChargingSmartChargingModel getSmartCharging() {
        return this.vehicleChargingSmartChargingModel;
    }

    @Override
    public boolean isCharging() {
        return this.charging;
    }

    @Override
    public PowerConsumptionLimitation getPowerConsumptionLimitation() {
        return this.powerLimitation;
    }

    @Override
    public Integer getAddress() {
        return this.propertyAddress;
    }

    /**
     * The parent task must be set and must be an InstallationGatewayModel; a null fails at
     * getClass and any other type fails the cast.
     */
    @Override
    public TreeNode3 getParent() {
        InstallationFeatureTask<?> parent = this.parentTask;
        parent.getClass();
        return (InstallationGatewayModel) parent;
    }

    @Override
    public String getDeviceName() {
        return this.name;
    }

    @Override
    public ChargingSettingsModel getSettings() {
        return this.chargingSettings;
    }

    @Override
    public SessionPhase getSessionPhase() {
        return this.sessionPhase;
    }

    @Override
    public NumberUnit<Float> getCurrentPower() {
        return this.power;
    }

    /**
     * The station serves as its own tree node.
     */
    @Override
    public TreeNode3 asNode() {
        return this;
    }

    /**
     * Same cast as getParent, typed as the GatewayModel container.
     */
    @Override
    public GatewayModel getContainer() {
        InstallationFeatureTask<?> parent = this.parentTask;
        parent.getClass();
        return (InstallationGatewayModel) parent;
    }

    /**
     * When the command is executable, amperes takes the requested value with the Ampere unit and
     * dispatch() runs before the command is built. For example, changeValue(16) stores 16 A.
     */
    @Override
    public Completable changeValue(int i) {
        if (canChangeValue(CommandStatus.IsExecutable)) {
            this.amperes = new NumberUnit<>(Integer.valueOf(i), Unit.Ampere);
            dispatch();
        }
        // The feature is looked up again; when present, the option for i from its ValueSetting is
        // sent through FunctionAdapter12.observeFeature.
        ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, this.name, FeatureRegistry.chargingStation.chargingCurrent);
        if (feature.feature != null) {
            ScheduledItem handler = feature.feature;
            return FunctionAdapter12.observeFeature(feature, handler, ((ValueSetting) handler).getOption(i));
        }
        // Reached only when the feature is missing; canChangeValue was then false, so amperes
        // stayed unchanged. The error names the feature's address.
        return Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
    }

    @Override
    public CircuitSettings getCircuitSettings() {
        return this.circuitSettings;
    }

    @Override
    public ChargingStatusModel getChargingStatus() {
        return this.chargingStatus;
    }
}
