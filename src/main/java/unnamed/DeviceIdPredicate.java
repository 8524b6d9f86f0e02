/*
 * Predicate that matches any Device whose id equals the id of the device captured at construction;
 * input that is not a Device throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.function.Predicate;

public final class DeviceIdPredicate implements Predicate {
    public final Device device;

    public DeviceIdPredicate(Device device) {
        this.device = device;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return this.device.id().equals(((Device) obj).id());
    }
}
