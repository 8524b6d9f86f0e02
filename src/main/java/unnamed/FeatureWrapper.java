/*
 * An installation feature task under a HemsFeatureNode. On construction it subscribes to the
 * device's power flow feature and hands each next-value event to a ValueUpdateHandler. getValue4
 * returns the task itself, and getParent returns the node given to the constructor.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public final class FeatureWrapper extends InstallationFeatureTask<Object> {

    public NumberUnit<Float> unitValue;
    public final HemsFeatureNode parent;

    /**
     * The subscription is made inside the constructor, so a FeatureException from the feature
     * lookup leaves no instance behind.
     */
    public FeatureWrapper(final HemsFeatureNode parent) throws FeatureException {
        super(parent);
        this.parent = parent;
        // Receive every new value of the registered feature
        model.getFeatureForDeviceInfo(FeatureRegistry.EmsFeatures.emsPowerFlows).subscribe(this).dispatch(new ValueUpdateHandler(this, 8), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return parent;
    }
}
