/*
 * A toggle item under a heat pump outdoor unit feature. On construction it resolves the feature
 * address for the given index, looks that feature up in the store for this device's gateway,
 * subscribes itself, and registers a SensorFieldUpdater for OnNext events. isEnabled reports the
 * enabled flag, and the parent feature acts as its tree parent.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;

public final class FeatureValueNode extends ChildFeatureNode implements ToggleItem {

    public boolean enabled;
    public final HeatPumpOutdoorUnitFeature parentFeature;

    public FeatureValueNode(final HeatPumpOutdoorUnitFeature feature,
                            final int index)
            throws FeatureException {
        super(feature, feature.device);

        parentFeature = feature;

        FeatureStore store = featureStore;
        String deviceId = device.getId();
        FeatureAddressTemplate template = ((FeatureRegistry.HeatPump.OutdoorUnits) null).address;
        String gatewayId = store.gatewayId;
        FeatureId address;
        try {
            // The index fills the template as a decimal string, so index 2 resolves with "2".
            address = template.resolve(Integer.toString(index));
        } catch (UnresolvedFeatureException e) {
            // An unresolvable address becomes an unchecked Error, so the constructor only declares
            // FeatureException for other failures.
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        // The subscription comes last, after parentFeature is assigned, so the updater never sees
        // a half-set parent link.
        store.getFeatureAtAddress(gatewayId, deviceId, address)
                .subscribe(this)
                .dispatch(new SensorFieldUpdater(this, 6), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Object getValue4() {
        // The node itself is the value it exposes.
        return this;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final TreeNode3 getParent() {
        return parentFeature;
    }
}
