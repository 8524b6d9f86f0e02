/*
 * Wraps one device of an installation gateway as a feature, looked up by deviceId in the gateway's
 * device list, and serves that device's entries as a list. The constructor fails when the device
 * is absent. It then subscribes this object to the device's entries feature, and subscribes a
 * nested ListHolder only when the nested-list feature is enabled. Updates arrive through the
 * FeatureUpdater and FeatureValueUpdater passed to dispatch.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EebusDeviceFeature extends InstallationFeatureTask<EntryListProvider> implements EntryListProvider {
    public final String deviceId;
    public final ListHolder nestedFeature;
    /**
     * The EEBUS device itself (the gateway's device with this id).
     */
    public final Device device;

    /**
     * Current entries. This field is mutable and is returned by getEntries through an unchecked
     * cast.
     */
    public List<? extends EebusService> items;

    /**
     * Throws FeatureException when no gateway device matches deviceId, before any subscription is
     * made.
     */
    public EebusDeviceFeature(InstallationGatewayModel gatewayModel, String deviceId) throws FeatureException {
        super(gatewayModel);
        this.deviceId = deviceId;

        this.device = AppUtils.findDeviceByName(gatewayModel.gatewayInfo.devices, deviceId);
        if (this.device == null) {
            throw new FeatureException("EEBUS device was not present");
        }

        // The nested list feature only exists when the installation supports it
        FeaturePattern nestedListKey = FeatureRegistry.keys.nestedList;
        ListHolder nested;
        // When the feature is disabled, nestedFeature stays null, so callers must handle null.
        if (model.getFeatureAtAddress(model.gatewayId, deviceId, nestedListKey).isEnabled()) {
            nested = new ListHolder(this);
            nested.model.getFeatureAtAddress(nested.model.gatewayId, deviceId, nestedListKey)
                    .subscribe(nested)
                    .dispatch(new FeatureValueUpdater(nested, 4), FeatureChangeAdapter.Event.OnNext);
        } else {
            nested = null;
        }
        this.nestedFeature = nested;

        // Starts as the empty list, so getEntries has a value before any update is dispatched.
        this.items = EmptyList.INSTANCE;

        this.model.getFeatureAtAddress(this.model.gatewayId, deviceId, FeatureRegistry.keys.entries)
                .subscribe(this)
                .dispatch(new FeatureUpdater(this, 4), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public Device getDevice() {
        return this.device;
    }

    @Override
    public String getLabel() {
        // The label is the raw deviceId, not a name read from the device.
        return deviceId;
    }

    @Override
    public EntryListProvider getValue4() {
        return this;
    }

    @Override
    public List<EebusService> getEntries() {
        return (List<EebusService>) items;
    }
}
