/*
 * Defers one of three device-related lookups until call() runs, chosen by the kind code given at
 * construction. The target is cast to a different type for each kind, so kind and target must
 * match. Kind 0 expects a FeatureInstallationModelManager, kind 1 expects a RoomControlFeature,
 * and any other value expects a ZigbeeCoordinator.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AwaitDeviceCallable implements Callable {
    public final int kind;
    public final Object target;
    public final String argument;

    public AwaitDeviceCallable(String argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        String argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 looks the argument string up in the installation repository.
                return ((FeatureInstallationModelManager) target).installationRepository.findById(argument);
            case 1:
                // Kind 1 waits at most 60000 ms, which is 60 seconds.
                return ((RoomControlFeature) target).wrapWithTimeout(60000L, new ContentDescriptionProvider(argument, 20));
            default: {
                // Every other kind logs the device id, then waits on the zigbee registry for that
                // id within the coordinator's learning timeout.
                ZigbeeCoordinator zigbeeCoordinator = (ZigbeeCoordinator) target;
                long timeout = ZigbeeCoordinator.LEARNING_TIMEOUT_MS;
                ZigbeeCoordinator.TAG.debug("awaitOnlineDeviceWithId: deviceId: %s", argument);
                GatewayFeatureSet gatewayFeatureSet = zigbeeCoordinator.parent5;
                FeatureParent2 zigbeeDeviceRegistry = gatewayFeatureSet.gateway.zigbeeRegistry;
                return gatewayFeatureSet.wrapWithTimeout(timeout, new MultiCallbackAdapter(zigbeeDeviceRegistry, argument));
            }
        }
    }
}
