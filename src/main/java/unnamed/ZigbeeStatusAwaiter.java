/*
 * Two unrelated callbacks share three untyped slots whose meaning depends on the method called.
 * execute treats them as a call starter, delivery context and payload; test treats them as a
 * Zigbee coordinator, device id and set of accepted statuses.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;

import java.util.AbstractCollection;
import java.util.EnumSet;
import io.reactivex.functions.Predicate;

public final class ZigbeeStatusAwaiter implements BlockRunner.Block, Predicate {
    public final Object first;
    public final Object second;
    public final Object third;

    public ZigbeeStatusAwaiter(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public Object execute() {
        CallStarter callStarter = (CallStarter) this.first;
        DeliveryContext context = (DeliveryContext) this.second;
        DeliveryPayload payload = (DeliveryPayload) this.third;
        // Persisting comes before scheduling, and the method always returns null.
        callStarter.eventStore.persist(context, payload);
        callStarter.workScheduler.schedule(context, 1);
        return null;
    }

    @Override
    public boolean test(Object obj) {
        Object[] objArr = new Object[2];
        ZigbeeCoordinator zigbeeCoordinator = (ZigbeeCoordinator) this.first;
        String str = (String) this.second;
        objArr[0] = str;
        AbstractCollection statuses = (EnumSet) this.third;
        ZigbeeModel model = (ZigbeeModel) obj;
        // The status comes from the coordinator for the stored id; test returns true only when
        // that status is in the set, and a null status is never in an EnumSet.
        ZigbeeStatus status = zigbeeCoordinator.getStatus(str);
        objArr[1] = status;
        ZigbeeCoordinator.TAG.debug("awaitZigbeeStatusOfDeviceWithId: deviceId: %s, zigbeeStatus: %s", objArr);
        return statuses.contains(status);
    }
}
