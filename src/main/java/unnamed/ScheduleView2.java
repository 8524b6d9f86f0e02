/*
 * View contract for schedule settings: enabled state, minimum temperature, a list of schedule
 * representations and an editor for one entry.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

import java.util.List;

public interface ScheduleView2 extends ComposedContract {
    void setEnabled(boolean z);

    void setMinTemperature(int i);

    void showSchedules(List<ScheduleRepresentation> list);

    void showScheduleEditor(ScheduleEntry scheduleEntry);
}
