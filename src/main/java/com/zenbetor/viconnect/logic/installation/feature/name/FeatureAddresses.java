package com.zenbetor.viconnect.logic.installation.feature.name;

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature;

import unnamed.FeatureId;
import unnamed.FeatureNamed;
import unnamed.ResolvedFeatureName;
import unnamed.ScheduledItem;

/**
 * Builds the address (gateway, device, resolved name) of a feature.
 */
public final class FeatureAddresses {

    private FeatureAddresses() {
    }

    /**
     * Gateway and device come from the feature itself: a gateway feature has only a gateway, a
     * device feature both; other features get neither.
     */
    public static <T extends ScheduledItem> FeatureId<T> fromFeature(ScheduledItem feature, ResolvedFeatureName<T> name) {
        if (feature instanceof GatewayDeviceFeature) {
            GatewayDeviceFeature deviceFeature = (GatewayDeviceFeature) feature;
            return new FeatureId<>(deviceFeature.getGatewayId(), deviceFeature.getDeviceId2(), name);
        }
        if (feature instanceof FeatureNamed) {
            return new FeatureId<>(((FeatureNamed) feature).getGatewayId(), null, name);
        }
        return new FeatureId<>(null, null, name);
    }

    public static <T extends ScheduledItem> FeatureId<T> fromNames(String parent, String object, ResolvedFeatureName<T> type) {
        return new FeatureId<>(parent, object, type);
    }
}
