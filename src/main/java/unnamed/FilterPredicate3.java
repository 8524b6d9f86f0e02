/*
 * One Predicate class serves three filters, chosen by kind. Kind 0 keeps a name only when no entry
 * of the operand string list matches a FilterPredicate7 built from that name. Kind 1 keeps rooms
 * whose id equals the operand RoomId. Any other kind keeps devices whose group is the operand
 * DeviceGroup.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.List;
import java.util.function.Predicate;

public final class FilterPredicate3 implements Predicate {
    public final Object operand;
    public final int kind;

    public FilterPredicate3(final Object operand,int kind) {
        super();
       this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object value) {
        // The operand and the tested value are cast without checks, so a type that does not fit
        // the kind throws ClassCastException.
        switch (kind) {
            case 0: {
                List<String> names = (List<String>) operand;
                final String name = (String)value;
               return names.stream().noneMatch(new FilterPredicate7(name, 0));
            }

            case 1: {
                RoomId roomId = (RoomId) operand;
                RoomModel room = (RoomModel) value;
                return room.getId().equals(roomId);}

            default: {
                DeviceGroup group = (DeviceGroup) operand;
                InstallationDevice2 device = (InstallationDevice2) value;
                // Groups are compared by reference with ==, while room ids use equals.
                return device.getDevice().getGroup() == group;
            }
        }
    }
}
