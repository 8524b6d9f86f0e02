/*
 * Schedule assistant view contract covering loading, content and error states, navigation actions
 * and closing.
 */
package unnamed;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen;

public interface ScheduleAssistantView extends PresenterView2 {
    void close();

    void performAction(ScheduleAssistantScreen.Action action);

    void showContent();

    void showError();

    void showLoading();
}
