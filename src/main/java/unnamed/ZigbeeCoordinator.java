/*
 * Models a gateway's Zigbee coordinator feature within the installation model. Command queries
 * look up the coordinator feature again on each call through the feature manager, using
 * featureName as the address, and answer false when no feature is present. Device statuses come
 * from the statuses map by lower-cased id. The constructor subscribes this object to the
 * coordinator feature found under the devices' coordinator id and registers a FeatureValueUpdater
 * for OnNext events.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ZigbeeCoordinator extends InstallationFeatureTask implements ZigbeeModel {
    public static final TaggedLogger TAG;

    public static final long TIMEOUT_MS = 180000L;
    public static final long LEARNING_TIMEOUT_MS = 50000L;

    public final GatewayFeatureSet parent5;
    public final RoomControlFeature model2;
    public final String featureName;
    public final ZigbeeDeviceAssignmentCleanupHelper feature;

    public long lastUpdate;

    /**
     * Keyed by lower-case device id; getStatus reads it and returns Disabled for any id it does
     * not hold.
     */
    public final HashMap statuses = new HashMap();

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final boolean hasNetworkCommandStatus(CommandStatus status) {
        ObservableFeature feature = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureName, FeatureRegistry.DeviceFeatures.deviceZigbeeCoordinator);
        // An absent feature counts as not successful.
        return feature.feature != null ? ((ZigbeeView)feature.feature).isCommandSuccessful(status) : false;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent5;
    }

    @Override
    public final ZigbeeStatus getStatus(String deviceId) {
        // Lower-casing with Locale.US keeps the lookup independent of the default locale; keys
        // stored in any other case never match.
        String deviceAddress = deviceId.toLowerCase(Locale.US);
        ZigbeeStatus status = (ZigbeeStatus)this.statuses.get(deviceAddress);
        return status != null ? status : ZigbeeStatus.Disabled;
    }

    public final boolean isCommandBlocked() {
        ObservableFeature feature = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureName, FeatureRegistry.DeviceFeatures.deviceZigbeeCoordinator);
        // Blocked when no feature is present or isCommandPending(IsExecutable) is false; only a
        // present feature reporting true unblocks commands.
        return (feature.feature != null ? ((ZigbeeView)feature.feature).isCommandPending(CommandStatus.IsExecutable) : false) == false;
    }

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        TAG = new TaggedLogger("FeatureZigbeeCoordinatorModel");
    }

    public ZigbeeCoordinator(GatewayFeatureSet parent, String featureName) throws FeatureException {
        super(parent);
        this.parent5 = parent;
        this.model2 = parent.parent19.monovalentFeature;
        this.featureName = featureName;
        this.feature = new ZigbeeDeviceAssignmentCleanupHelper(parent.parent19);
        FeatureManager manager = this.model;
        // This subscription address uses the coordinator id from manager.devices, while the query
        // methods use featureName.
        ObservableFeature gatewayFeature = manager.getFeatureAtAddress(manager.gatewayId, manager.devices.getZigbeeCoordinatorId(), FeatureRegistry.DeviceFeatures.deviceZigbeeCoordinator);
        gatewayFeature.subscribe(this).dispatch(new FeatureValueUpdater(this, 16), FeatureChangeAdapter.Event.OnNext);
    }
}
