package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

/**
 * Takes both the query parameters and the schedule; the outcome is delivered through a Single.
 */
public interface ScheduleRepository {
    io.reactivex.Single<InstallationNotice> fetchSchedule(ScheduleParams scheduleParams, Schedule schedule);
}
