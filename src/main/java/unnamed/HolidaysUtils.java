package unnamed;

import java.util.Date;

/**
 * Actions of the holiday program settings screen (HolidayProgramFragment's buttons and date pickers), implemented by
 * HolidaySettingsPresenter.
 */
public interface HolidaysUtils {
    /** The start-date picker was tapped: sets its constraints (today up to one year). */
    void showDatePicker();

    void showStartDate(Date start);

    /** The end-date picker was tapped: sets its constraints (from the start date up to one year). */
    void dismissDatePicker();

    /** The end-holiday button: unschedules the current holiday. */
    void onUnscheduleClicked();

    /** The override dialog was confirmed: replaces an overlapping holiday, then schedules the range. */
    void onOverrideConfirmed();

    /** The schedule button. */
    void onScheduleClicked();

    void showEndDate(Date end);
}
