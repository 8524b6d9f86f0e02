/*
 * Lists the callbacks of a schedule entry editor: cancel, reset, and setting an entry's start
 * time, end time and level.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

public interface ScheduleEditListener extends PresenterView4 {
    void onCancel();

    void onReset();

    void setFromTime(Time time);

    void setLevel(ScheduleLevel scheduleLevel);

    void setToTime(Time time);
}
