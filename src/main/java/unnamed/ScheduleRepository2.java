/*
 * Contract that returns a single InstallationNotice for one week day together with a list of week
 * days.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;

import java.util.List;

public interface ScheduleRepository2 {
    io.reactivex.Single<InstallationNotice> observeSchedule(WeekDay weekDay, List<? extends WeekDay> list);
}
