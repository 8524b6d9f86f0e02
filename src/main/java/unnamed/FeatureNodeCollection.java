/*
 * Builds two lists of child nodes for an installation gateway model. One PvHeaterFeature is
 * created per third-party solar log heater device id, and one FeatureWatcher per gateway device
 * id. Each heater feature subscribes to OnNext updates of the registry's node feature through a
 * FeatureUpdateDispatcher of kind 8. findNodeFor pairs the two lists by position, so the order of
 * the device ids decides which watcher belongs to which heater.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class FeatureNodeCollection extends InstallationFeatureTask {
    public final InstallationGatewayModel owner;
    public final ArrayList featureNodes;
    public final ArrayList groupNodes;

    public FeatureNodeCollection(final InstallationGatewayModel owner) throws FeatureException {
        super(owner);
        this.owner = owner;
        this.featureNodes = new ArrayList();
        this.groupNodes = new ArrayList();
        for (String id : this.model.devices.getThirdPartySolarLogHeaterDevicesIds()) {
            // requireNonNull throws a NullPointerException on a null id, which aborts the whole
            // constructor.
            final InstallationFeatureTask e = new PvHeaterFeature(this, Objects.requireNonNull(id));
            final FeatureModel featureModel = e.model;
            final FeatureDescriptor descriptor = FeatureRegistry.INSTANCE.nodeFeature;
            // The listener is added before the feature is stored, so each heater in featureNodes
            // is already subscribed.
            featureModel.getFeature(featureModel.scope, id, descriptor).withOwner(e).addListener(new FeatureUpdateDispatcher(e, 8), FeatureChangeAdapter.Event.OnNext);
            this.featureNodes.add(e);
        }

        for(String i : this.model.devices.getThirdPartySolarLogGatewayDevicesIds()) {
            this.groupNodes.add(new FeatureWatcher(this, i));
        }
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }

    // The group node at the same position as the given feature node, or null.
    public final GroupNode findNodeFor(TreeNode3 node) {
        // The cast throws a ClassCastException unless node is a PvHeaterPowerData.
        PvHeaterPowerData data = (PvHeaterPowerData)node;
        int i = this.featureNodes.indexOf(data);
        // indexOf returns -1 when node is absent, which yields null. Null also comes back when
        // there are fewer gateway ids than heater ids; e.g. index 2 with two group nodes gives
        // null.
        return 0 <= i && i < this.groupNodes.size() ? (GroupNode)this.groupNodes.get(i) : null;
    }
}
