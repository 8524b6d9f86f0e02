/*
 * A Predicate whose test depends on kind. Kind 0 accepts RoomModel objects whose type is not
 * otherRoom. Any other kind accepts InstallationDevice2 objects whose device group is Thermostat.
 * Passing the wrong object type for the kind causes a ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.function.Predicate;

public final class DeviceGroupPredicate implements Predicate {
    public final int kind;

    public DeviceGroupPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                RoomType type = ((RoomModel) obj).getType();
                // A null room type throws NullPointerException here rather than being accepted as
                // "not otherRoom".
                type.getClass();
                return type != RoomType.otherRoom;
            default:
                return ((InstallationDevice2) obj).getDevice().getGroup() == DeviceGroup.Thermostat;
        }
    }
}
