/*
 * Builds the live model of one energy storage device on a gateway, found by name among the
 * gateway's devices. The constructor subscribes this task to the device's features and to gateway
 * features, handing each an updater built around this model for OnNext events. Apart from three
 * starting lists, it sets none of the mutable fields, so their getters return null until something
 * assigns them. Settings become toggle objects only when their feature is enabled. Construction
 * fails with FeatureException when no device matches the name.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.value.EnergyMeasurement;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.consolidated.ConsolidatedDeviceValue;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class EnergyStorageModelImpl extends InstallationFeatureTask implements EnergyStorageModel {

    public final String featureName;
    public final Device device;
    /**
     * Read-only wrapper over the set returned by the found device's roles(), made once at
     * construction.
     */
    public final Set<DeviceRole> deviceRoles;

    /**
     * Null unless the device's primary setting feature was enabled at construction; the other
     * three toggles follow the same rule for their own setting, and being final none is created
     * later.
     */
    public final FeatureToggle2 primaryCharacteristic;
    public final FeatureToggle2 secondaryCharacteristic;
    public final FeatureToggle2 tertiaryCharacteristic;

    public final FeatureToggle2 quaternaryCharacteristic;

    /**
     * Fixed at construction: true when the device's operation state feature or the gateway's
     * battery overview feature is enabled, false otherwise.
     */
    public final Boolean isSupported;
    public OperationState operationState;
    public Float nominalValue;
    public SystemType systemType;

    public final InstallationGatewayModel gateway;
    /**
     * Starts as an empty mutable list; getExceptionStates hands out this same list, not a copy.
     */
    public List<EnergyExceptionState> exceptionStates;
    public NumberUnit<Float> chargeLevel;
    public Unit unit;
    /**
     * Starts as the shared immutable empty list, so hasDeviceValues is false until a different
     * list is assigned; it must never be set to null, because hasDeviceValues calls isEmpty on it.
     */
    public List<ConsolidatedDeviceValue> deviceValues;

    public CurrentStatsByPeriod statusSource;
    public Float baseValue;
    public Float overrideValue;
    public NumberUnit<Float> secondaryUnitValue;
    /**
     * The storage state's number with its unit (StateUpdater2 5 writes it from ess.state).
     */
    public NumberUnit<Float> batteryLevel;
    /**
     * Raw list; getValueList returns it typed as List<ValueReading> with no check of what it
     * holds.
     */
    public ArrayList valueList;
    public PowerConsumptionLimitation consumptionLimitation;
    public PowerFeedinLimitation feedinLimitation;

    @Override
    public InstallationGatewayModel getParent() {

        return this.gateway;
    }

    /**
     * Every feature lookup below goes through this.model, which super(gatewayModel) must leave
     * ready, and addresses the device by featureName under model.gatewayId.
     */
    public EnergyStorageModelImpl(final InstallationGatewayModel gatewayModel, final String featureName) throws FeatureException {
        super(gatewayModel);

        this.exceptionStates = new ArrayList();
        this.deviceValues = Collections.emptyList();
        this.valueList = new ArrayList();

        // A null result takes the else branch and throws before any subscription is made or any
        // final field is set.
        final Device deviceByName = AppUtils.findDeviceByName(gatewayModel.gatewayInfo.devices, featureName);
        if (deviceByName != null) {
            this.featureName = featureName;
            this.device = deviceByName;
            this.deviceRoles = Collections.unmodifiableSet(deviceByName.roles());
            this.gateway = gatewayModel;

            this.isSupported = (this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EssFeatures.essOperationState).isEnabled() || this.model.getFeatureForGateway(FeatureRegistry.GatewayFeatures.batteryOverview).isEnabled());

            // Pattern repeated below: subscribe registers this task with the feature, then
            // dispatch attaches an updater constructed with this model to OnNext events; each
            // feature is fetched afresh by gateway id, device name and feature key.
            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EssFeatures.essPower).subscribe(this).dispatch(new SensorFieldUpdater(this, 4), FeatureChangeAdapter.Event.OnNext);

            // the gateway-level status feature takes precedence over the device-level ones
            if (this.model.getFeatureForGateway(FeatureRegistry.GatewayFeatures.batteryOverview).isEnabled()) {
                this.model.getFeatureForGateway(FeatureRegistry.GatewayFeatures.batteryOverview).subscribe(this).dispatch(new FeatureValueUpdater3(this, 3), FeatureChangeAdapter.Event.OnNext);
            } else {
                // Without the overview, two device features are watched instead; operatingDetails
                // uses the same updater class as the overview branch, so only one of the two
                // sources is ever subscribed for it.
                this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EssFeatures.essOperationState).subscribe(this).dispatch(new OperatingStatusUpdater(this, 4), FeatureChangeAdapter.Event.OnNext);
                this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.operatingDetails).subscribe(this).dispatch(new FeatureValueUpdater3(this, 3), FeatureChangeAdapter.Event.OnNext);
            }

            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EssFeatures.essStateOfCharge).subscribe(this).dispatch(new ChargeStateUpdater(this, 4), FeatureChangeAdapter.Event.OnNext);
            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.status).subscribe(this).dispatch(new StatusUpdater(this, 4), FeatureChangeAdapter.Event.OnNext);
            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.values).subscribe(this).dispatch(new FeatureValueApplier(this, 6), FeatureChangeAdapter.Event.OnNext);
            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.measurements).subscribe(this).dispatch(new FeatureValueUpdater2(this, 5), FeatureChangeAdapter.Event.OnNext);
            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.state).subscribe(this).dispatch(new StateUpdater2(this, 5), FeatureChangeAdapter.Event.OnNext);
            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.levels).subscribe(this).dispatch(new ValueApplier(this, 3), FeatureChangeAdapter.Event.OnNext);

            // Each toggle wraps the setting feature itself, which is looked up a second time only
            // when the first lookup reports it enabled; a disabled setting leaves the field null
            // for the model's lifetime.
            this.primaryCharacteristic = this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.primarySetting).isEnabled() ?
                    new FeatureToggle2(this, this.model
                            .getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.primarySetting)) : null;
            this.secondaryCharacteristic = this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.secondarySetting).isEnabled() ?
                    new FeatureToggle2(this, this.model
                            .getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.secondarySetting)) : null;
            this.tertiaryCharacteristic = this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.tertiarySetting).isEnabled() ?
                    new FeatureToggle2(this, this.model
                            .getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.tertiarySetting)) : null;

            this.quaternaryCharacteristic = this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.quaternarySetting).isEnabled() ?
                    new FeatureToggle2(this, this.model
                            .getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.EnergyStorage.quaternarySetting)) : null;

            // Device values and power limits are subscribed last, after all four toggles exist.
            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.Common.deviceValues).subscribe(this).dispatch(new FeatureValueUpdater(this, 5), FeatureChangeAdapter.Event.OnNext);
            this.model.getFeatureAtAddress(this.model.gatewayId, featureName, FeatureRegistry.Limitation.powerLimits).subscribe(this).dispatch(new FeatureUpdater(this, 5), FeatureChangeAdapter.Event.OnNext);

        } else {
            throw new FeatureException("Energy storage device was not present");
        }
    }

    @Override
    public FeatureToggle2 quaternaryCharacteristic() {
        return this.quaternaryCharacteristic;
    }

    @Override
    public Device getDevice() {

        return this.device;
    }

    @Override
    public Set<DeviceRole> getDeviceRoles() {

        throw null;
    }

    @Override
    public OperationState getOperationState() {

        return this.operationState;
    }

    @Override
    public Float getNominalValue() {

        return this.nominalValue;
    }

    @Override
    public boolean hasDeviceValues() {

        return !this.deviceValues.isEmpty();
    }

    @Override
    public List<ConsolidatedDeviceValue> getDeviceValues() {

        return this.deviceValues;
    }

    @Override
    public String getFeatureName() {

        return this.featureName;
    }

    @Override
    public SystemType getSystemType() {

        return this.systemType;
    }

    @Override
    public Unit getUnit() {

        return this.unit;
    }

    @Override
    public FeatureToggle2 primaryCharacteristic() {

        return this.primaryCharacteristic;
    }

    @Override
    public FeatureToggle2 secondaryCharacteristic() {

        return this.secondaryCharacteristic;
    }

    @Override
    public FeatureToggle2 tertiaryCharacteristic() {

        return this.tertiaryCharacteristic;
    }

    @Override
    public Float getChargeLevel() {

        // Unwraps the number from its unit wrapper; null while no charge level is stored.
        return this.chargeLevel != null ? this.chargeLevel.getValue() : null;
    }

    @Override
    public List<EnergyExceptionState> getExceptionStates() {

        return this.exceptionStates;
    }

    @Override
    public Float getBaseValue() {

        return this.baseValue;
    }

    @Override
    public NumberUnit<Float> getSecondaryUnitValue() {

        return this.secondaryUnitValue;
    }

    @Override
    public Float getEffectiveValue() {

        // The override wins when set: with baseValue 20.0 and overrideValue null the result is
        // 20.0, with overrideValue 15.0 it is 15.0, and both null gives null.
        return overrideValue != null ? overrideValue : baseValue;
    }

    @Override
    public CurrentStatsByPeriod getStatusSource() {

        return this.statusSource;
    }

    @Override
    public List<ValueReading> getValueList() {
        return valueList;
    }

    /**
     * The capacity is the nominal value the storage status reports (its capacity's magnitude).
     */
    @Override
    public Float getCapacity() {
        // Reads the same field as getNominalValue, so the two always agree.
        return this.nominalValue;
    }

    /**
     * Charging while the last reported operation state is Charge.
     */
    @Override
    public Boolean isCharging() {
        // Never null: a null operationState compares unequal to Charge and yields false.
        return this.operationState == OperationState.Charge;
    }

    /**
     * The storage observes no feature of the EnergyMeasurement kind (that type has no
     * implementation), so there is none to give.
     */
    @Override
    public EnergyMeasurement getMeasurement() {
        return null;
    }

    @Override
    public Object getValue4() {
        // Returns the model itself, not one of its fields.
        return this;
    }
}
