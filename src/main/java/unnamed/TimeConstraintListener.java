/*
 * View callbacks for a date range: update the start and end dates with their TimeConstraints, and
 * set the matching display texts.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

public interface TimeConstraintListener extends ComposedContract {
    void updateStartDate(Date date, TimeConstraints timeConstraints);

    void updateEndDate(Date date, TimeConstraints timeConstraints);

    void setStartDateText(String str);

    void setEndDateText(String str);
}
