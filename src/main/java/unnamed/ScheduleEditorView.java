/*
 * Defines the calls a schedule editor screen must support, covering progress and loading state,
 * going back, refreshing, and showing level lists, messages, a switch item, and a schedule with
 * its level locator and two flags.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.list.NoiseReductionLevelListLocator;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.util.ArrayList;

public interface ScheduleEditorView extends ComposedContract, Listener {
    void hideProgress();

    void navigateBack();

    void refresh();

    void showItems(ArrayList<LevelLocator> items);

    void showLoading();

    void showMessage(String message);

    void showScheduleEditor(Schedule schedule, NoiseReductionLevelListLocator locator, boolean z, boolean z2);

    void showSwitchItem(MenuItemView.MenuItemSwitchData switchData);
}
