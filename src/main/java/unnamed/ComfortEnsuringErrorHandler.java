/*
 * Handles a failed attempt to switch the comfort-ensuring mode. It ends the presenter's loading
 * state, puts the switch back to the opposite of the requested value and logs the throwable. The
 * presenter's view must be a MenuScreen, or the casts throw.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;
import io.reactivex.functions.Consumer;

public final class ComfortEnsuringErrorHandler implements Consumer {

    public final HeatingDeviceSettingsPresenter presenter;
    public final boolean targetEnabled;

    public ComfortEnsuringErrorHandler(HeatingDeviceSettingsPresenter heatingDeviceSettingsPresenter, boolean targetEnabled) {
        this.presenter = heatingDeviceSettingsPresenter;
        this.targetEnabled = targetEnabled;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        HeatingDeviceSettingsPresenter heatingDeviceSettingsPresenter = this.presenter;
        ScreenView view = heatingDeviceSettingsPresenter.view;
        ((MenuScreen) view).hideLoading();
        ((MenuScreen) view).setSwitchItem(new MenuItemView.MenuItemToggleData(!this.targetEnabled, true));
        heatingDeviceSettingsPresenter.logger.error("Couldn't toggle comfort ensuring mode", th);
    }
}
