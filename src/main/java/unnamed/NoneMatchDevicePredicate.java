/*
 * Tests one Device against the captured list and passes only when the FilterPredicate8 built from
 * that device with argument 1 matches no entry; an empty list passes every device.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.List;
import java.util.function.Predicate;

public final class NoneMatchDevicePredicate implements Predicate {
    public final List devices;

    public NoneMatchDevicePredicate(List devices) {
        super();
        this.devices = devices;
    }

    @Override
    public boolean test(Object value) {
        Device device = (Device) value;
        return this.devices.stream().noneMatch(new FilterPredicate8(device, 1));
    }
}
