/*
 * Builds the feature set for a gateway's third-party solar-log devices. For each photovoltaic
 * device id the constructor creates a number-unit feature, subscribes it to that device's
 * numberUnit address and registers callbacks for value and disabled events. It also keeps one
 * FeatureWatcher per gateway device id in a second list. findFeatureItem pairs the two lists by
 * index, and the set reports the gateway as its parent.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Keeps track of a device's features
 */
public final class InstallationFeatureSet extends InstallationFeatureTask {
    public final InstallationGatewayModel gateway;
    public final ArrayList<InstallationFeatureTask> features;
    public final ArrayList featureItems;

    public InstallationFeatureSet(InstallationGatewayModel gateway) throws FeatureException {
        super(gateway);
        this.features = new ArrayList<InstallationFeatureTask>();
        this.featureItems = new ArrayList();
        this.gateway = gateway;

        // Objects.requireNonNull makes a null id throw NullPointerException before any feature is
        // subscribed.
        for (String id : super.model.devices.getThirdPartySolarLogPhotovoltaicDevicesIds()) {
            InstallationFeatureTask feature = new NumberUnitFeature(this, Objects.requireNonNull(id));
            FeatureManager featureModel = feature.model;
            FeaturePattern key = FeatureRegistry.device.numberUnit;
            // The subscription uses the feature's own model and its gatewayId, with the device id
            // as the address.
            FeatureObserver observer = featureModel.getFeatureAtAddress(featureModel.gatewayId, id, key).subscribe(feature);
            FeatureUpdater2 valueCallback = new FeatureUpdater2(feature, 13);
            // the last listener is registered for both events
            FeatureChangeAdapter.Event[] events = new FeatureChangeAdapter.Event[2];
            FeatureChangeAdapter.Event[] nextEvents = new FeatureChangeAdapter.Event[1];
            events[0] = nextEvents[0] = FeatureChangeAdapter.Event.OnNext;
            observer.dispatch(valueCallback, nextEvents);
            ModelBinder disabledCallback = new ModelBinder(feature, 11);
            FeatureChangeAdapter.Event[] disabledEvents = new FeatureChangeAdapter.Event[1];
            // The chained assignments fill events with OnNext and then OnDisabled, so the callback
            // registered next receives both.
            events[1] = disabledEvents[0] = FeatureChangeAdapter.Event.OnDisabled;
            observer.dispatch(disabledCallback, disabledEvents);
            observer.dispatch(new FeatureChangeCallback(feature, 10), events);
            this.features.add(feature);
        }

        // Watchers are stored in featureItems in the order of the gateway device ids.
        for (String address : super.model.devices.getThirdPartySolarLogGatewayDevicesIds()) {
            this.featureItems.add(new FeatureWatcher(this, address));
        }
    }

    public final FeatureItem findFeatureItem(SelfTyped feature) {
        FeatureNode node = (FeatureNode) feature;
        int featurePos = this.features.indexOf(node);

        // Guards both a feature not in the list (index -1) and a position with no watcher. For
        // example, index 2 with two items returns null.
        if (featurePos < 0 || featurePos >= this.featureItems.size()) {
            return null;
        }

        return (FeatureItem) this.featureItems.get(featurePos);
    }

    @Override
    public final TreeNode3 getParent() {
        return this.gateway;
    }

    @Override
    public final Object getValue4() {
        return this;
    }
}
