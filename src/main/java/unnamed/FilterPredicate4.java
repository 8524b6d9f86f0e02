/*
 * Predicate with two modes chosen by kind. Kind 0 keeps devices that are absent from a stored
 * device list; any other kind keeps rooms whose device ids include a stored id string.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public final class FilterPredicate4 implements Predicate {
    public final int kind;
    public final Object value;

    public FilterPredicate4(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object predicate) {
        Object obj = this.value;
        switch (this.kind) {
            case 0:
                Collection<Device> installedDevices = (List) obj;
                Device device = (Device) predicate;
                // True when no listed device satisfies a DeviceIdPredicate built from the tested
                // device, so an empty list always gives true.
                return installedDevices.stream().noneMatch(new DeviceIdPredicate(device));
            default:
                String deviceId = (String) obj;
                return ((RoomModel) predicate).getDeviceIds().contains(deviceId);
        }
    }
}
