/*
 * Callback that receives the WeekDay chosen in a selection.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;

public interface WeekDayListener {
    void onWeekDaySelected(WeekDay weekDay);
}
