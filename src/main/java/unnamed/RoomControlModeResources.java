/*
 * Maps room-control operating modes to drawable ids and localized labels. Heating, cooling,
 * heating-and-cooling and standby each get a dedicated icon and label.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode;

public final class RoomControlModeResources {
    public final Context context;

    public RoomControlModeResources(Context context) {
        this.context = context;
    }

    /**
     * Static and context-free: compares with equals against each singleton in turn, and any
     * unmatched mode, standby included, gets the off-switch icon.
     */
    public static int getModeIcon(RoomControlOperatingMode roomControlOperatingMode) {
        if (roomControlOperatingMode.equals(RoomControlOperatingMode.Heating.INSTANCE)) {
            return R.drawable.ic_heating_level0;
        }
        if (roomControlOperatingMode.equals(RoomControlOperatingMode.Cooling.INSTANCE)) {
            return R.drawable.ic_cooling;
        }
        if (roomControlOperatingMode.equals(RoomControlOperatingMode.HeatingCooling.INSTANCE)) {
            return R.drawable.ic_heating_and_cooling;
        }
        roomControlOperatingMode.equals(RoomControlOperatingMode.StandBy.INSTANCE);
        return R.drawable.ic_off_switch;
    }

    public final String getModeLabel(RoomControlOperatingMode roomControlOperatingMode) {
        String string;
        // Labels are resolved from the context on each call; unlike the icon, an unmatched mode
        // gets the common unknown label rather than the standby one.
        if (roomControlOperatingMode.equals(RoomControlOperatingMode.Heating.INSTANCE)) {
            string = this.context.getString(R.string.room_control_mode_heating);
        } else if (roomControlOperatingMode.equals(RoomControlOperatingMode.Cooling.INSTANCE)) {
            string = this.context.getString(R.string.room_control_mode_cooling);
        } else if (roomControlOperatingMode.equals(RoomControlOperatingMode.HeatingCooling.INSTANCE)) {
            string = this.context.getString(R.string.room_control_mode_heating_and_cooling);
        } else if (roomControlOperatingMode.equals(RoomControlOperatingMode.StandBy.INSTANCE)) {
            string = this.context.getString(R.string.room_control_mode_standby);
        } else {
            string = this.context.getString(R.string.common_unknown);
        }
        return string;
    }
}
