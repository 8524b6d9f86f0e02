/*
 * Models the TCU feature of one installation gateway. On construction it finds the TCU feature at
 * the gateway's TCU device address, subscribes itself, and attaches one callback to next-value
 * events and one to disabled events. The owning gateway model is passed to the superclass and is
 * also the parent it reports.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;

import java.util.concurrent.CopyOnWriteArraySet;
import com.zenbetor.viconnect.logic.installation.model.InstallationModel;

/**
 * Feature model for the TCU {@link #connection}.
 */
public final class TcuFeatureModel extends InstallationFeatureTask<Object> {
    public static final TaggedLogger LOG;

    public final InstallationGatewayModel owner;

    public WirelessRemoteFeature connection;

    public TcuCapabilityProvider featureDelegate;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // The log tag is FeatureTcuModel, not the class name.
        LOG = new TaggedLogger("FeatureTcuModel");
    }

    /** Creates the TCU feature model with event notifications wired. */
    public TcuFeatureModel(final InstallationGatewayModel owner) throws FeatureException {
        super(owner);
        this.owner = owner;

        // observe feature events
        FeatureManager model = this.model;
        // model is inherited and read after super(owner) has run; the lookup combines its
        // gatewayId, the TCU device id from its devices, and the TCU feature key.
        FeaturePattern featureKey = FeatureRegistry.TCU.key;
        FeatureObserver observer = model.getFeatureAtAddress(model.gatewayId, model.devices.getTcuDeviceId(), featureKey).subscribe(this);
        // Both callbacks receive this before the constructor returns; at that point connection and
        // featureDelegate are still null.
        observer.dispatch(new FeatureEventCallback(this, 9), FeatureChangeAdapter.Event.OnNext);
        observer.dispatch(new ValueUpdater(this, 13), FeatureChangeAdapter.Event.OnDisabled);
    }

    @Override
    public final Object getValue4() {
        // Returns the model itself as its value.
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        // Reports the owning gateway model as its parent.
        return owner;
    }
}
