package unnamed;

/**
 * Presenter of the reset-schedule bottom sheet (BaseResetScheduleFragment and its subclasses):
 * it lists the schedule's day blocks, and on confirmation resets the schedule and closes the sheet.
 * ScheduleScreenPresenter implements it.
 */
public interface ResetSchedulePresenter extends ListPresenter<AssistantAction> {

    /**
     * Resets the schedule to its default; the sheet is dismissed without waiting for the result.
     */
    void resetSchedule();

    /**
     * Closes the sheet.
     */
    void dismissDialog();

    /**
     * Called when the sheet becomes active or inactive; does nothing by default.
     */
    default void onActiveChanged(boolean active) {
    }

    /**
     * Called when the sheet is detached.
     */
    void onDetach();
}
