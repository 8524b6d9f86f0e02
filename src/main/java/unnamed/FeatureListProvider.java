/*
 * Turns installation, gateway and device subscriptions into a fixed list of live update subjects
 * at construction. Later it decodes incoming JSON payloads into features with a Jackson
 * ObjectMapper. The getters hand back the subject list, callback and key set without change.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Data source provider for installation, gateway and device feature subjects.
 */
public final class FeatureListProvider implements RemoteDataSource {

    /**
     * Holds the two event type keys this source reports through getKeys. Every instance shares
     * this one set.
     */
    public static final Set<String> FEATURE_TYPES = kotlin.collections.ArraysKt.toSet(new String[]{"feature", "installation-feature"});

    public final List<EverestLiveUpdateSubject> features;

    public final ObjectMapper mapper;
    public final LiveUpdateCallback source;
    public final Set<String> keys;

    public FeatureListProvider(
            ObjectMapper mapper,
            LiveUpdateCallback source,
            DeviceDataRepository.Subscriptions subscriptions) {
        this.mapper = mapper;
        this.source = source;

        // Subjects are added in groups: all installations, then all gateways, then all devices.
        // Within each group the order follows the iteration order of its subscription collection.
        List<EverestLiveUpdateSubject> deviceList = new ArrayList<>();

        for (DeviceDataRepository.InstallationSubscription sub : subscriptions.installationSubs) {
            deviceList.add(new EverestLiveUpdateSubject(sub.installationId,
                    "installation-features", null, "2"));
        }
        for (DeviceDataRepository.GatewaySubscription sub : subscriptions.gatewaySubs) {
            deviceList.add(new EverestLiveUpdateSubject(sub.gatewayId,
                    "gateway-features", null, "2"));
        }
        for (DeviceDataRepository.DeviceSubscription sub : subscriptions.deviceSubs) {
            // Only device subjects carry a third value, the device's gateway id. Installation and
            // gateway subjects pass null there.
            deviceList.add(new EverestLiveUpdateSubject(sub.deviceId,
                    "device-features", sub.gatewayId, "2"));
        }

        // Wrapped read-only so callers of getDevices cannot modify the list through it. Empty
        // subscriptions give an empty list.
        this.features = Collections.unmodifiableList(deviceList);
        this.keys = FEATURE_TYPES;
    }

    @Override
    public final List<EverestLiveUpdateSubject> getDevices() {
        return features;
    }

    @Override
    public final LiveUpdateCallback getConfig() {
        return source;
    }

    @Override
    public final Set<String> getKeys() {
        return keys;
    }

    @Override
    public final Object fetch(String featureType, String data) throws IOException {
        FeatureEvent event = mapper.readValue(data, FeatureEvent.class);
        return event != null ? event.getFeature() : null;
    }
}
