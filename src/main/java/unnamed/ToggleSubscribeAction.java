package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import io.reactivex.functions.Action;

/**
 * Subscribe action of RoomControlPresenter's room-control toggle: while the command runs the view
 * shows progress and the switch stands at the requested state, disabled. The complete action
 * (DeferredScreenAction) and the error handler (RoomControlToggleErrorHandler, which hides the
 * progress again) redraw the switch with its enabled state read from the feature.
 */
public final class ToggleSubscribeAction implements Action {
    public final RoomControlPresenter presenter;
    public final boolean activate;

    public ToggleSubscribeAction(RoomControlPresenter presenter, boolean activate) {
        this.presenter = presenter;
        this.activate = activate;
    }

    @Override
    public void run() {
        InstallationSettingsView view = (InstallationSettingsView) presenter.view;
        view.showProgress();
        view.showMenuItemSwitch(new MenuItemView.MenuItemToggleData(activate, false));
    }
}
