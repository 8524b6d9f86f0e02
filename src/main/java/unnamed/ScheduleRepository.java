package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

/**
 * Takes both the query parameters and the schedule; the outcome is delivered through AsyncResult.
 */
public interface ScheduleRepository {
    AsyncResult<InstallationNotice> fetchSchedule(ScheduleParams scheduleParams, Schedule schedule);
}
