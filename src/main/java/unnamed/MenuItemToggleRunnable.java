/*
 * Rx action that, when run, hides the presenter's loading indicator and shows the menu switch in a
 * stored state.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemToggleRunnable implements io.reactivex.functions.Action {
    public final SmartChargingModePresenter presenter;
    public final boolean enabled;

    public MenuItemToggleRunnable(SmartChargingModePresenter smartChargingModePresenter, boolean enabled) {
        this.presenter = smartChargingModePresenter;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The presenter's view must be a FeedinTariffsView or the cast throws.
        FeedinTariffsView feedinTariffsView = (FeedinTariffsView) this.presenter.view;
        feedinTariffsView.hideLoading();
        // The switch takes the enabled value fixed at construction, not one read at run time.
        feedinTariffsView.showMenuItemSwitch(new MenuItemView.MenuItemToggleData(this.enabled, false));
    }
}
