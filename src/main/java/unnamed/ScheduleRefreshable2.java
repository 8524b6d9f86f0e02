/*
 * Presenter view with one added callback, refreshSchedule.
 */
package unnamed;

public interface ScheduleRefreshable2 extends PresenterView4 {
    void refreshSchedule();
}
