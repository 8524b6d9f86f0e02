/*
 * A presenter view that can be dismissed, given a schedule along with a flag, and asked whether it
 * already contains a schedule.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

public interface ScheduleEditorView2 extends PresenterView4 {
    void dismiss();

    void setSchedule(ScheduleRepresentation scheduleRepresentation, boolean z);

    boolean containsSchedule(ScheduleRepresentation scheduleRepresentation);
}
