package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;

import java.util.function.Predicate;

/**
 * Kind 0, the only kind in use (RoomControlFeature.getRoomsWithDevices), passes a RoomModel that
 * holds at least one device. Any other input type throws ClassCastException.
 */
public final class RoomHasDevicesPredicate implements Predicate {
    public final int kind;

    public RoomHasDevicesPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return !((RoomModel) obj).getDevices().isEmpty();
    }
}
