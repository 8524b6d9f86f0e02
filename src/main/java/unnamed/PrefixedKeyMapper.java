/*
 * Function that turns each String key into a DeviceSubscription for the feature manager's
 * installation id and the fixed prefix.
 */
package unnamed;

import java.util.function.Function;

public final class PrefixedKeyMapper implements Function {
    public final FeatureManager featureManager;
    public final String prefix;

    public PrefixedKeyMapper(FeatureManager featureManager, String prefix) {
        this.featureManager = featureManager;
        this.prefix = prefix;
    }

    @Override
    public final Object apply(Object obj) {
        String key = (String) obj;
        // installationId is read on each apply call, not at construction.
        return new DeviceDataRepository.DeviceSubscription(this.featureManager.installationId, this.prefix, key);
    }
}
