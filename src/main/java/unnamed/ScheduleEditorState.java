/*
 * Gives schedule-editing code the editor repository, button styling, the schedule payload and the
 * network manager, alongside shared app services.
 */
package unnamed;

import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

public interface ScheduleEditorState extends AppServices, ServiceLocator4 {

    ScheduleRepository2 getScheduleEditor();

    ScheduleButtonStyle getScheduleSettings();

    SchedulePayload getPayload();

    NetworkManager getNetworkManager();
}
