/*
 * The view contract for a schedule editor: clear the schedule, or show the available schedules
 * with one of them selected.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

public interface ScheduleEditorView4 extends ComposedContract {
    void clearSchedule();

    void setSchedules(ScheduleRepresentation selected, ScheduleRepresentation[] schedules);
}
