/*
 * An RxJava action that, when run, ends a settings screen's loading and redraws its menu switch
 * with the given enabled state and whether the feature's command can execute. Variant 0 updates
 * the advanced settings screen from a rooms feature; every other variant updates the hygiene
 * program screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class MenuToggleRunnable2 implements io.reactivex.functions.Action {

    // selects which presenter this task updates
    public final int variant;
    public final GatewayModelPresenter target;
    public final boolean enabled;
    public final TreeNode3 feature;

    public MenuToggleRunnable2(GatewayModelPresenter gatewayModelPresenter, boolean enabled, TreeNode3 treeNode3, int variant) {
        this.variant = variant;
        this.target = gatewayModelPresenter;
        this.enabled = enabled;
        this.feature = treeNode3;
    }

    @Override
    public final void run() {
        TreeNode3 treeNode3 = this.feature;
        boolean enabled = this.enabled;
        GatewayModelPresenter gatewayModelPresenter = this.target;
        // The variant fixes the casts below, so a target or feature of the wrong class for its
        // variant throws ClassCastException.
        switch (this.variant) {
            case 0:
                AdvancedSettingsPresenter advancedSettingsPresenter = (AdvancedSettingsPresenter) gatewayModelPresenter;
                RoomsData roomsData = (RoomsData) treeNode3;
                ComposedContract composedContract = advancedSettingsPresenter.view;
                ((MenuItemActions) composedContract).hideLoading();
                // The toggle data pairs the given state with whether the rooms feature reports its
                // command as executable.
                MenuItemView.MenuItemToggleData data = new MenuItemView.MenuItemToggleData(enabled, roomsData.canExecute(CommandStatus.IsExecutable));
                ((MenuItemActions) composedContract).setSwitchData(data);
                return;
            default:
                HygieneProgramPresenter hygieneProgramPresenter = (HygieneProgramPresenter) gatewayModelPresenter;
                HygieneProgramFeature hygieneProgram = (HygieneProgramFeature) treeNode3;
                ComposedContract composedContract2 = hygieneProgramPresenter.view;
                ((MenuActionsListener) composedContract2).hideLoading();
                // Any variant other than 0 lands here, and the presenter's static check decides
                // whether the hygiene program's command is executable.
                MenuItemView.MenuItemToggleData data2 = new MenuItemView.MenuItemToggleData(enabled, HygieneProgramPresenter.isCommandExecutable(hygieneProgram));
                ((MenuActionsListener) composedContract2).onMenuSwitchChanged(data2);
                return;
        }
    }
}
