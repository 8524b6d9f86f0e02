/*
 * Error handler for a Zigbee toggle request. On failure it hides the progress indicator and
 * redraws the switch in the state opposite to the requested one. The switch is enabled according
 * to whether the command is still executable. The error is then passed to the router and logged.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class ZigbeeToggleErrorHandler implements Consumer {
    public final ZigbeeSettingsPresenter screen;
    public final boolean enabled;
    public final OperatingModeHolder callback;

    public ZigbeeToggleErrorHandler(ZigbeeSettingsPresenter zigbeeSettingsScreen, boolean enabled, OperatingModeHolder operatingModeHolder) {
        this.screen = zigbeeSettingsScreen;
        this.enabled = enabled;
        this.callback = operatingModeHolder;
    }

    @Override
    public final void accept(Object obj) {
        // A null throwable fails the null check before any view updates.
        Throwable it = (Throwable) obj;
        it.getClass();
        ZigbeeSettingsPresenter presenter = this.screen;
        // The view is cast to ZigbeeSettingsView, and the switch shows !enabled, so a failed
        // attempt to turn it on shows it off again.
        ScreenView view = presenter.view;
        ((ZigbeeSettingsView) view).hideProgress();
        ((ZigbeeSettingsView) view).showMenuSwitch(new MenuItemView.MenuItemToggleData(!this.enabled, this.callback.hasCommandStatus(CommandStatus.IsExecutable)));
        // The router handles the error first, and the logger then records it with a fixed message.
        presenter.router.handleError(it);
        presenter.logger.error("Couldn't toggle fht demand relay", it);
    }
}
