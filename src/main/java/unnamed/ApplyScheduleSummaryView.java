package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

import java.util.List;

/**
 * The success step of the schedule copy as ApplyScheduleSummary drives it: it shows the source
 * schedule with the schedules it was copied to, and closes the flow.
 */
public interface ApplyScheduleSummaryView extends ComposedContract {
    void close();

    void showSchedules(ScheduleRepresentation source, List<ScheduleRepresentation> destinations);
}
