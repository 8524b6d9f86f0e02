/*
 * Deferred action for the advanced settings presenter: it ends the loading state on the
 * presenter's view and refreshes a switch with the given active state. It also passes whether the
 * room command group is updatable for the IsExecutable status. The view is cast to
 * MenuItemActions, so it must implement that interface.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class MenuToggleRunnable implements PendingAction {
    public final AdvancedSettingsPresenter this$0;
    public final boolean $isActive;
    public final RoomsData $roomCommandGroup;

    public MenuToggleRunnable(AdvancedSettingsPresenter advancedSettingsPresenter, boolean isActive, RoomsData roomsData) {
        this.this$0 = advancedSettingsPresenter;
        this.$isActive = isActive;
        this.$roomCommandGroup = roomsData;
    }

    @Override
    public final void run() {
        ComposedContract view = this.this$0.view;
        ((MenuItemActions) view).stopLoading();
        MenuItemActions menuItemActions = (MenuItemActions) view;
        menuItemActions.updateSwitchData(new MenuItemView.MenuItemToggleData(this.$isActive, this.$roomCommandGroup.isUpdatable(CommandStatus.IsExecutable)));
    }
}
