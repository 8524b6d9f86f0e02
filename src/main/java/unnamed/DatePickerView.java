package unnamed;

import java.util.Date;

/**
 * View contract for picking a start and end date, with progress, error and retry states.
 */
public interface DatePickerView extends PresenterView4 {
    void dismissDatePicker();

    void hideProgress();

    void showDatePicker();

    void showEndDate(Date date);

    void showError();

    void showRetry();

    void showStartDate(Date date);

    /** The schedule button of the holiday program. */
    void onScheduleClicked();

    /** The end-holiday button: unschedules the current holiday. */
    void onUnscheduleClicked();

    /** The override dialog was confirmed: replaces an overlapping holiday, then schedules the range. */
    void onOverrideConfirmed();
}
