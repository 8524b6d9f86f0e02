/*
 * Predicate with two modes. matchType 0 tests a Device for an id equal to the stored value; any
 * other matchType tests a RoomModel for holding a device with that id.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.function.Predicate;

public final class DeviceMatchPredicate implements Predicate {
    public final int matchType;
    public final String value;

    /**
     * Takes the id first and the mode second; every object tested later must be the type that the
     * mode expects.
     */
    public DeviceMatchPredicate(String deviceId, int n) {
        this.matchType = n;
        this.value = deviceId;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.matchType) {
            case 0: {
                String id = ((Device) object).id();
                return this.value.equals(id);
            }
        }
        String deviceId = this.value;
        return ((RoomModel) object).findDevice(deviceId) != null;
    }
}
