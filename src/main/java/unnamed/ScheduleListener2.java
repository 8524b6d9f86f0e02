/*
 * Callbacks for setting or removing a schedule at a date under given time constraints, and for
 * showing messages or errors.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

public interface ScheduleListener2 extends ComposedContract {
    void setSchedule(Date date, TimeConstraints timeConstraints);

    void removeSchedule(Date date, TimeConstraints timeConstraints);

    void showMessage(String label);

    void showError(String message);
}
