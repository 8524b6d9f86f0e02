/*
 * Handles a failed save of the smart charging mode. It hides the loading indicator and resets the
 * menu switch to the opposite of the requested state. It then shows a generic saving-error dialog
 * with an OK button.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.view.MenuItemView;
import io.reactivex.functions.Consumer;

public final class SaveErrorConsumer implements Consumer {
    public final SmartChargingModePresenter presenter;
    public final boolean targetState;
    public final Integer settingId;
    public final CommandInfo settingRequest;

    public SaveErrorConsumer(SmartChargingModePresenter smartChargingModePresenter, boolean targetState, Integer settingId, CommandInfo commandInfo) {
        this.presenter = smartChargingModePresenter;
        this.targetState = targetState;
        this.settingId = settingId;
        this.settingRequest = commandInfo;
    }

    @Override
    public final void accept(Object p1) {
        ((Throwable) p1).getClass();
        SmartChargingModePresenter smartChargingModePresenter = this.presenter;
        // The presenter's view is used as a FeedinTariffsView.
        FeedinTariffsView feedinTariffsView = (FeedinTariffsView) smartChargingModePresenter.view;
        feedinTariffsView.hideLoading();
        FeedinTariffsView view = feedinTariffsView;
        // Revert the toggle to its previous state
        boolean z = true ^ this.targetState;
        SmartChargingModePresenter smartChargingModePresenter2 = smartChargingModePresenter;
        smartChargingModePresenter2.busAddressCommands.getClass();
        // The second toggle value comes from BusAddressCommands.isEnabled with this setting id and
        // request.
        view.showMenuItemSwitch(new MenuItemView.MenuItemToggleData(z, BusAddressCommands.isEnabled(this.settingId, this.settingRequest)));
        ChargingStationIcons formatter = smartChargingModePresenter2.formatter;
        // Both getClass calls act as null checks on the resource strings.
        String it = formatter.getResources().getString(R.string.common_generic_error_saving);
        it.getClass();
        String it2 = formatter.getResources().getString(R.string.common_ButtonTitleOK);
        it2.getClass();
        // The dialog has no title; the message and button text are the two resource strings.
        view.showAlertDialog(new AlertDialogFragmentParams(null, it, it2, null, null, null, 505));
    }
}
