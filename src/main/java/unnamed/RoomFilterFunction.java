/*
 * Function whose behaviour is chosen by kind: kind 0 maps any operating mode source to
 * HeatingOperatingMode.standby, and any other kind maps a RoomModel to whether its type differs
 * from otherRoom.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.Comparator;
import java.util.HashSet;
import java.util.function.Function;

public final class RoomFilterFunction implements Function {
    public final int kind;

    public RoomFilterFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                OperatingModeSource it = (OperatingModeSource) obj;
                return HeatingOperatingMode.standby;
            default:
                RoomModel room = (RoomModel) obj;
                Comparator<RoomModel> comparator = RoomModel.BY_TYPE_THEN_NAME;
                RoomType type = room.getType();
                HashSet<RoomType> hashSet = RoomType.knownTypes;
                // Example: a room of type otherRoom yields false and any other type yields true,
                // so the function works as a filter that drops otherRoom.
                return Boolean.valueOf(type != RoomType.otherRoom);
        }
    }
}
