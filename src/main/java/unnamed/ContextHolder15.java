package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementNotificationType;
import com.zenbetor.vicare.view.alert.AlertView;

import java.util.ArrayList;
import java.util.List;

public final class ContextHolder15 {
    public final Context context;

    /**
     * A null context fails with NullPointerException at construction.
     */
    public ContextHolder15(Context context) {
        context.getClass();
        this.context = context;
    }

    /**
     * The room settings screen's alerts, one per type and in the order given. Only
     * OptimizationPaused carries a button, since it is the only type with an action.
     * The string names and Warning/Info kinds follow the type names (assumption); the button label
     * is the smart-climate details button.
     */
    public List<RoomManagementNotification> format(List<RoomManagementNotificationType> types) {
        ArrayList<RoomManagementNotification> notifications = new ArrayList<>(types.size());
        for (RoomManagementNotificationType type : types) {
            switch (type) {
                case TemperatureSensorRemoved:
                    notifications.add(new RoomManagementNotification(type, AlertView.Type.Warning,
                            context.getString(R.string.screen_settings_roomSettings_warning_temperature_sensor_removed_title),
                            context.getString(R.string.screen_settings_roomSettings_warning_temperature_sensor_removed_message),
                            null));
                    break;
                case CalibrationInProgress:
                    notifications.add(new RoomManagementNotification(type, AlertView.Type.Info,
                            context.getString(R.string.screen_settings_roomSettings_info_calibration_title),
                            context.getString(R.string.screen_settings_roomSettings_info_calibration_message),
                            null));
                    break;
                case OptimizationPaused:
                    notifications.add(new RoomManagementNotification(type, AlertView.Type.Warning,
                            context.getString(R.string.screen_settings_roomSettings_warning_optimization_paused_title),
                            context.getString(R.string.screen_settings_roomSettings_warning_optimization_paused_message),
                            R.string.smart_climate_optimization_details_button));
                    break;
            }
        }
        return notifications;
    }
}
