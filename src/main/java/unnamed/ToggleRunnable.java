/*
 * Completion action whose effect is chosen by kind and applied to the presenter it holds. Kind 0
 * shows a success message for activating or deactivating condensate avoidance through the
 * AdvancedSettingsPresenter's router; any other kind refreshes the option switch on the
 * RoomManagementPresenter's navigator. The target must be the presenter type its kind expects, or
 * the cast fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.view.MenuItemView;

public final class ToggleRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final GatewayModelPresenter target;
    public final boolean enabled;

    public ToggleRunnable(GatewayModelPresenter target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        GatewayModelPresenter target = this.target;
        switch (kind) {
            case 0:
                AdvancedSettingsPresenter advancedSettingsPresenter = (AdvancedSettingsPresenter) target;
                advancedSettingsPresenter.router.showMessage(ErrorReporter.concat("Successfully ", enabled ? "activated" : "deactivated", " condensate avoidance"));
                break;
            default:
                // The switch is cleared before a new toggle with the enabled state is shown.
                ComposedContract view = ((RoomManagementPresenter) target).navigator;
                ((MonetizationFeatureView) view).clearOptionSwitch();
                ((MonetizationFeatureView) view).showOptionSwitch(new MenuItemView.MenuItemToggleData(enabled, false));
                break;
        }
    }
}
