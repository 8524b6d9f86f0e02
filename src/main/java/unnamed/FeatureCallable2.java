/*
 * Runs one of two feature actions when call() is invoked, chosen by kind, casting owner and
 * argument to the types that branch needs, so a mismatched pair throws ClassCastException. Kind 0
 * treats owner as a room control feature and returns its wrapWithTimeout result, with 60000 as the
 * first argument, around a ResultMapper4 for the room id. Any other kind treats owner as a Zigbee
 * coordinator, looks up its coordinator feature, and returns an observation of pairDevice with the
 * room number input. If that lookup holds no feature, it returns an error Completable naming the
 * address.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.RoomId;

import java.io.Serializable;
import java.util.concurrent.Callable;

public final class FeatureCallable2 implements Callable {
    public final int kind;
    public final InstallationFeatureTask owner;
    public final Serializable argument;

    public FeatureCallable2(InstallationFeatureTask owner, Serializable argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RoomControlFeature feature = (RoomControlFeature) this.owner;
                RoomId roomId = (RoomId) this.argument;
                return feature.wrapWithTimeout(60000L, new ResultMapper4(roomId, 23));
            }
            default: {
                ZigbeeCoordinator coordinator = (ZigbeeCoordinator) this.owner;
                String roomNumberInput = (String) this.argument;
                FeatureManager manager = coordinator.model;
                String gatewayId = coordinator.featureName;
                FeaturePattern definition = FeatureRegistry.DeviceFeatures.deviceZigbeeCoordinator;
                // The lookup key is the manager's gatewayId, the coordinator's featureName and the
                // coordinator feature definition.
                ObservableFeature address = manager.getFeatureAtAddress(manager.gatewayId, gatewayId, definition);
                ScheduledItem instance;
                return address.feature != null
                        ? FunctionAdapter12.observeFeature(address, instance = address.feature,
                                ((ZigbeeView) instance).pairDevice(roomNumberInput))
                        : io.reactivex.Completable.error(new FeatureException("Feature was null, name: " + address.address.name));
            }
        }
    }
}
