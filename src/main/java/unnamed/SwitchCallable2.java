/*
 * Callable whose variant picks the work: 0 pulls device features for a FeatureManager's gateway
 * and its devices, and every other value pulls one feature value for a FeatureRoomModel, resolving
 * its feature name through the FeatureRegistry instance. target must have the type its variant
 * expects.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;

import java.util.concurrent.Callable;

public final class SwitchCallable2 implements Callable {
    public final int variant;
    public final Object target;

    public SwitchCallable2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                FeatureManager featureManager = (FeatureManager) this.target;
                // The device list is read when call runs, not when the callable is built.
                return featureManager.pullDeviceFeatures(featureManager.gatewayId, featureManager.deviceSource.getDevices());
            default:
                FeatureRoomModel featureRoomModel = (FeatureRoomModel) this.target;
                return featureRoomModel.featureService.pullFeatureValue(featureRoomModel.gatewayId, FeatureRegistry.instance.features.resolve(featureRoomModel.featureName));
        }
    }
}
