/*
 * Screen view that shows a schedule for a selected weekday together with related days, or resets
 * it.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;

import java.util.List;

public interface WeekDayScheduleView extends ScreenView2 {
    void updateSchedule(WeekDay selected, List<? extends WeekDay> related);

    void resetSchedule();
}
