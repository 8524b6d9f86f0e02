/*
 * View contract that joins two screen contracts and adds a refresh request.
 */
package unnamed;

public interface ScheduleRefreshable extends PresenterView4, ScheduleAssistantScreenContract {

    void refresh();
}
