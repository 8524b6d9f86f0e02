/*
 * RxJava Consumer that receives an address string and detaches every stored feature that matches a
 * fixed device id at that address.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Map;
import java.util.Set;
import io.reactivex.functions.Consumer;

public final class FeaturesRemovalConsumer implements Consumer {
    public final String deviceId;
    public final FeatureManager registry;

    public FeaturesRemovalConsumer(FeatureManager featureRegistry, String deviceId) {
        this.registry = featureRegistry;
        this.deviceId = deviceId;
    }

    @Override // unnamed.Consumer4
    public final void accept(Object obj) throws FeatureException {
        String str = (String) obj;
        // Walks the registry's whole feature map. Each entry whose FeatureId matches both the
        // device id and the received string is logged and has its feature set to null. The entry
        // itself stays in the map, so later lookups still find the ObservableFeature.
        for (Map.Entry entry : (Set<Map.Entry>) this.registry.featureStore.featureMap.entrySet()) {
            FeatureId featureId = (FeatureId) entry.getKey();
            ObservableFeature value = (ObservableFeature) entry.getValue();
            if (featureId.matchesDevice(this.deviceId, str)) {
                FeatureStorage.logger.debug("removeFeaturesOf: removes: %s, with address: %s", value, featureId);
                value.setFeature(null);
            }
        }
    }
}
