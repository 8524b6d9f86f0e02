package unnamed;

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Narrows a fetched feature list to the given device ids. Built by FeatureManager
 * (pullInstallationAndGatewayFeatures, kind 18) on the gateway response, with the ids of the
 * manager's devices taken at call time; no other kind is built in this tree.
 */
public final class SetFilterFunction implements Function<List<ScheduledItem>, List<ScheduledItem>> {
    public final Set<String> deviceIds;
    public final int kind;

    public SetFilterFunction(Set<String> deviceIds, int kind) {
        this.deviceIds = deviceIds;
        this.kind = kind;
    }

    /**
     * A device feature is kept only when its device is one of deviceIds; a feature of the gateway
     * itself (no device) is always kept. The order of the list is kept.
     */
    @Override
    public final List<ScheduledItem> apply(List<ScheduledItem> features) {
        List<ScheduledItem> filtered = new ArrayList<>(features.size());
        for (ScheduledItem feature : features) {
            if (!(feature instanceof GatewayDeviceFeature)
                    || deviceIds.contains(((GatewayDeviceFeature) feature).getDeviceId2())) {
                filtered.add(feature);
            }
        }
        return filtered;
    }
}
