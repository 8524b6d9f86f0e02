/*
 * Models one dry-contact device of an installation gateway. The constructor finds the device by id
 * among the gateway's devices. It then fetches features at the gateway id and dry-contact id and
 * subscribes this object to each, attaching a per-feature updater for OnNext events. Getters
 * return the fields directly, so anything no event has set yet reads as null. Whether consumption
 * settings exist is decided once, at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;

/**
 * Feature representation of a Dry Contact device.
 *
 * During creation the device's features are observed; the listeners fill in the values below.
 */
public final class DryContactFeature extends InstallationFeatureTask implements Addressable {
    public final String dryContactId;
    public final Device device;

    /**
     * Null when the consumption group was disabled at construction; because the field is final,
     * enabling the group later does not create settings.
     */
    public final CircuitSettings consumptionFeature;
    public ConsumptionStatus status;
    public NumberUnit<Float> power;
    public Boolean enabled;
    public NumberUnit<Float> limit;
    public Integer address;

    public PowerConsumptionLimitation limitation;

    public DryContactFeature(InstallationGatewayModel model, String dryContactId) throws FeatureException {
        // super must run first, because every later step reads this.model rather than the model
        // parameter.
        super(model);
        this.dryContactId = dryContactId;
        Device device = AppUtils.findDeviceByName(model.gatewayInfo.devices, dryContactId);
        // A device id absent from the gateway aborts construction with a FeatureException naming
        // the id, so no instance exists without a device.
        if (device == null)
            throw new FeatureException(ErrorReporter.concat("Dry Contact device ", dryContactId, " is missing"));
        this.device = device;

        // Each subscription follows the same pattern: fetch the feature at gateway id and
        // dry-contact id, subscribe this, then attach an updater dispatched on OnNext.
        this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.Groups.dryContact).subscribe(this).dispatch(new ValueUpdater(this, 4
        ), FeatureChangeAdapter.Event.OnNext);
        // The consumption feature's isEnabled is sampled only at this point; when true, the
        // settings wrap that feature with this object as owner.
        consumptionFeature = this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.Groups.consumption).isEnabled()
                ? new CircuitSettings<>(this, this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.Groups.consumption)) : null;

        this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.DryContactProperties.address).subscribe(this).dispatch(new ValueUpdater(this, 4
        ), FeatureChangeAdapter.Event.OnNext);

        this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.DryContactProperties.power).subscribe(this).dispatch(new SensorFieldUpdater(this, 3), FeatureChangeAdapter.Event.OnNext);

        this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.DryContactProperties.status).subscribe(this).dispatch(new StateUpdater2(this, 4
        ), FeatureChangeAdapter.Event.OnNext);

        this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.DryContactProperties.enabled).subscribe(this).dispatch(new ValueApplier(this, 2), FeatureChangeAdapter.Event.OnNext);

        this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.DryContactProperties.limit).subscribe(this).dispatch(new ViewStateUpdater(this, 4), FeatureChangeAdapter.Event.OnNext);

        this.model.getFeatureAtAddress(this.model.gatewayId, dryContactId, FeatureRegistry.Groups.powerLimitation).subscribe(this).dispatch(new FeatureEventDispatcher(this, 4), FeatureChangeAdapter.Event.OnNext);
    }


    @Override
    public final Device getDevice() {
        return device;
    }

    @Override
    public final Object getValue4() { return this; }

    @Override
    public final NumberUnit<Float> getPower() {
        return this.power;
    }

    @Override
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Integer getAddress() {
        return this.address;
    }

    @Override
    public final String getDryContactId() {
        return this.dryContactId;
    }

    @Override
    public final NumberUnit<Float> getLimit() {
        return this.limit;
    }

    @Override
    public final CircuitSettings getCircuitSettings() {
        // May return null; see consumptionFeature.
        return this.consumptionFeature;
    }

    @Override
    public final ConsumptionStatus getStatus() { return this.status; }
}
