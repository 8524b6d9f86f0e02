/*
 * Identifies a device feature by gateway, device and resolved feature name. These are combined
 * into a dotted path string that serves as equality, hash and text form. parent derives the id one
 * segment up by splitting the feature name on dots, caching the segments on the feature object and
 * dropping the last one.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.NotEnoughFeatureSegmentsException;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

import java.util.List;
import java.util.Objects;

import kotlin.text.Regex;

public final class FeatureId<T extends ScheduledItem> {
    public final String gatewayId;
    public final String deviceId;
    public final ResolvedFeatureName<T> feature;
    public final String path;
    /**
     * The address as callers print it in their messages: the same string as path.
     */
    public final String name;

    public FeatureId() {
        // Throws a NullPointerException at once, so instances can only be made through the
        // three-part constructor.
        throw null;
    }

    public FeatureId(String gatewayId, String deviceId, ResolvedFeatureName<T> feature) {
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
        this.feature = feature;
        // Example: gateway g1, device d2 and feature heating.circuits.0 give
        // gateway.g1.device.d2.feature.heating.circuits.0.
        this.path = String.format("gateway.%s.device.%s.feature.%s", new Object[]{gatewayId, deviceId, feature.resolvedName});
        this.name = this.path;
    }

    /**
     * Returns a name only for FeatureNamed or ValueSource5 items. Anything else, including null,
     * gives null.
     */
    public static String featureNameOf(ScheduledItem scheduledItem) {
        if (scheduledItem instanceof FeatureNamed) {
            return ((FeatureNamed) scheduledItem).getName();
        }
        if (scheduledItem instanceof ValueSource5) {
            return scheduledItem.getName();
        }
        return null;
    }

    public final boolean matchesDevice(String gatewayId, String deviceId) {
        // Objects.equals lets a null argument match a null stored part.
        return Objects.equals(gatewayId, this.gatewayId) && Objects.equals(deviceId, this.deviceId);
    }

    public final FeatureId<ScheduledItem> parent() throws UnresolvedFeatureException, NotEnoughFeatureSegmentsException {
        String resolvedName = this.feature.resolvedName;
        List unresolvedVariables = this.feature.unresolvedVariables;
        // The segment list is built only while the cached value is null, and later calls reuse it.
        if (unresolvedVariables == null) {
            unresolvedVariables = kotlin.collections.CollectionsKt.toList((Iterable) new Regex("[.]").split(resolvedName, 0));
            // Caches the split segments on the feature name.
            this.feature.unresolvedVariables = unresolvedVariables;
        }
        // Example: heating.circuits.0 splits into three segments and yields a parent named
        // heating.circuits. A one-segment name such as heating has no parent and throws.
        if (unresolvedVariables.size() > 1) {
            return new FeatureId<>(this.gatewayId, this.deviceId, new ResolvedFeatureName<>(ScheduledItem.class, kotlin.collections.CollectionsKt.joinToString((Iterable) unresolvedVariables.subList(0, unresolvedVariables.size() - 1), ".", "", "", -1, "...", null)));
        }
        throw new NotEnoughFeatureSegmentsException("Could not find parent name of: " + resolvedName + " because of too few segments.");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only path is compared, so ids typed with different item classes but the same path are
        // equal.
        if (obj instanceof FeatureId) {
            String otherPath = ((FeatureId) obj).path;
            if (this.path.equals(otherPath)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return this.path;
    }
}
