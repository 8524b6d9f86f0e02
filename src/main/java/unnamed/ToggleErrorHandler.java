/*
 * RxJava error consumer that rolls back a toggle after a failed command, with kind selecting the
 * screen. Kind 0 sets the tariff data usage item in EnergyManagementViewModel back to the opposite
 * of the attempted value; any other kind restores a room's child-lock switch in
 * RoomManagementPresenter and sends the error to navigation. Each branch casts owner, payload and
 * value to the types it expects, so the kind must match the owner passed in.
 */
package unnamed;

import com.zenbetor.platform.http.exception.ForbiddenException;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class ToggleErrorHandler implements Consumer {
    public final boolean enabled;
    public final TreeNode3 payload;
    public final int kind;
    public final Object owner;

    public ToggleErrorHandler(Object owner, boolean enabled, TreeNode3 payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                EnergyManagementViewModel energyManagementViewModel = (EnergyManagementViewModel) this.owner;
                boolean tariffUsageEnabled = this.enabled;
                CommandInfo commandInfo = (CommandInfo) this.payload;
                Throwable error = (Throwable) value;
                // getClass acts as a null check: a null error throws NullPointerException here,
                // before any state changes.
                error.getClass();
                // The item goes back to !tariffUsageEnabled, its value before the failed attempt;
                // the next flag comes from whether commandInfo accepts IsExecutable.
                energyManagementViewModel.updateToggleItem(EnergyManagementActionItem.TariffDataUsageItem.c, !tariffUsageEnabled, commandInfo.isAccepted(CommandStatus.IsExecutable), false);
                energyManagementViewModel.log.error("Couldn't toggle tariff data usage", error);
                return;
            default:
                RoomManagementPresenter roomManagementPresenter = (RoomManagementPresenter) this.owner;
                boolean childLockEnabled = this.enabled;
                RoomModel roomModel = (RoomModel) this.payload;
                Throwable failure = (Throwable) value;
                // getClass acts as a null check before the view is touched; the switch is then
                // reset to !childLockEnabled, its state before the attempt, and stays editable
                // only if the room is editable.
                failure.getClass();
                ((RoomSettingsView) roomManagementPresenter.view).hideLoading();
                ((RoomSettingsView) roomManagementPresenter.view).showOptionSwitch(new MenuItemView.MenuItemToggleData(!childLockEnabled, roomModel.isEditable()));
                roomManagementPresenter.log.error("Couldn't toggle child lock", failure);
                // ForbiddenException gets its own navigation handling; every other failure goes to
                // reportThrowable.
                boolean forbidden = failure instanceof ForbiddenException;
                NavigationManager navigationManager = roomManagementPresenter.navigator;
                if (forbidden) {
                    navigationManager.handleForbidden();
                    return;
                } else {
                    navigationManager.reportThrowable(failure);
                    return;
                }
        }
    }
}
