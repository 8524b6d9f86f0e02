package unnamed;

import com.zenbetor.viconnect.logic.installation.model.Actor;

import java.util.function.Predicate;

/**
 * Matches a room's actor whose label (the device id the installation knows it by) is the given
 * device name; RoomControlFeature.findRoomForDevice uses it to find the room holding a device.
 */
public final class DeviceNamePredicate implements Predicate<Actor> {
    public final String deviceName;

    public DeviceNamePredicate(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public final boolean test(Actor actor) {
        return actor.getLabel().equals(this.deviceName);
    }
}
