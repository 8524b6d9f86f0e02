/*
 * Handles a failed room control toggle: casts the error to Throwable, hides the presenter's
 * progress, redraws the menu switch with the opposite of the stored enabled flag, and logs the
 * error with a fixed message.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class RoomControlToggleErrorHandler implements Consumer {
    public final RoomControlPresenter presenter;
    public final boolean currentlyEnabled;
    public final RoomsData executableChecker;

    public RoomControlToggleErrorHandler(RoomControlPresenter roomControlPresenter, boolean z, RoomsData roomsData) {
        this.presenter = roomControlPresenter;
        this.currentlyEnabled = z;
        this.executableChecker = roomsData;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        Throwable exception = (Throwable) obj;
        RoomControlPresenter roomControlPresenter = this.presenter;
        ((InstallationSettingsView) roomControlPresenter.screenView).hideProgress();
        ScreenView2 screenView2 = roomControlPresenter.screenView;
        // Revert the switch to its previous state
        boolean z = !this.currentlyEnabled;
        RoomsData executableChecker = this.executableChecker;
        ((InstallationSettingsView) screenView2).showMenuItemSwitch(new MenuItemView.MenuItemToggleData(z, executableChecker.isLocked(CommandStatus.IsExecutable)));
        roomControlPresenter.logger.error("Couldn't toggle room control", exception);
    }
}
