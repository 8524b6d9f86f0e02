/*
 * Packs many small RxJava Action bodies into one class. The constructor stores a target object and
 * a kind number, and run switches on kind, casts target to the type that case expects and acts on
 * it. Several cases publish a copied view state to a presenter's stateProcessor while holding the
 * presenter's own lock. The others navigate, clear a cache, refresh a presenter or reset a field.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.mobile.main.MainPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorScreen;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.ManualWifiPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.deletesuccess.AccountManageDeleteSuccessFragment;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.DynamicRegulationChooserPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.TemperatureChooserPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.unregister.success.UnregisterSuccessfulState;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi;

import java.util.Currency;
import java.util.Locale;

public final class DispatchRunnable9 implements io.reactivex.functions.Action {

    /**
     * Receiver of the action. Its runtime type must match the cast in the case that kind selects,
     * or run throws ClassCastException.
     */
    public final Object target;
    /**
     * Branch selector for run. Values 0 to 15 each have their own case. Every other value,
     * negative ones included, reaches the default branch, which expects a
     * TemperatureChooserPresenter.
     */
    public final int kind;

    /**
     * Stores both values as given and validates neither. A mismatched target and kind only fails
     * when run is called.
     */
    public DispatchRunnable9(Object object, int n) {
        kind = n;
        target = object;
    }

    /**
     * Body of case 14. Under the presenter's lock it pushes a copy of the current view state. The
     * copy$default mask 524286 has every bit set except the lowest, so under Kotlin's copy$default
     * convention only the first field is replaced, with false, and every other field keeps its
     * current value.
     */
    private final void resetContractDataState() {
        TariffsContractDataPresenter resource =
                (TariffsContractDataPresenter) target;
        synchronized (resource) {
            resource.stateProcessor.onNext(TariffsContractData.ViewState.copy$default(
                    (TariffsContractData.ViewState) resource.getViewState(), false, null, 0, null,
                    null, null, null, null, null, false, null, null, false, false, null, null, 0, null, 524286));
        }
    }

    @Override
    public final void run() {

        // Every case returns right after its work, so no case falls through into the next one.
        switch (kind) {
            case 0:
                {
                    Activity activity;
                    AccountManageDeleteViewModel accountManageDeleteViewModel =
                    (AccountManageDeleteViewModel) target;

                    // Publishes the new screen state while holding the view model's lock. copy
                    // sets the first component to false and keeps components 2 and 3 from the
                    // current state. The lock is released before navigation starts.
                    synchronized (accountManageDeleteViewModel) {
                        AccountManageDelete.ScreenState screenState =
                                ((AccountManageDelete.ScreenState) accountManageDeleteViewModel.getViewState()).copy(false, ((AccountManageDelete.ScreenState) accountManageDeleteViewModel.getViewState()).component2(), ((AccountManageDelete.ScreenState) accountManageDeleteViewModel.getViewState()).component3());
                        accountManageDeleteViewModel.stateProcessor.onNext(screenState);
                    }
                    // Only MainActivity and InstallationCommissioningActivity show the success
                    // fragment, under the tag AccountManageDeleteSuccessFragment. Any other
                    // current activity, or a null one, leads to logNavigationFailure and no change
                    // of screen.
                    activity = accountManageDeleteViewModel.navigator.activityProvider.getCurrentActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).replaceFragment(
                                AccountManageDeleteSuccessFragment.Companion.newFragment(),
                                "AccountManageDeleteSuccessFragment");
                        return;
                    }
                    if (activity instanceof InstallationCommissioningActivity) {
                        ((InstallationCommissioningActivity) activity).replaceFragment(
                                    AccountManageDeleteSuccessFragment.Companion.newFragment(),
                                    "AccountManageDeleteSuccessFragment");
                        return;
                    }
                    NavigationManager.logNavigationFailure();
                    return;
                }
            case 1:
                // Same locked state push as case 14, but this copy$default takes seven arguments
                // and mask 126. That mask has only its lowest bit clear, so only the first field
                // becomes false.
                synchronized ((ActivateSupplyChannelPresenter) target) {
                    ActivateSupplyChannelPresenter resource =
                            (ActivateSupplyChannelPresenter) target;
                    resource.stateProcessor.onNext(ActivateSupplyChannelFeature.ViewState.copy$default(
                                    (ActivateSupplyChannelFeature.ViewState) resource.getViewState(), false, false, false, false, false, 0, null, 126));
                }
                return;
            // Delegates the whole action to the target's invoke.
            case 2:
                ((LambdaDispatcher5) target).invoke();
                return;
            // Empties the devices cache behind the caching geofencing API and makes no other
            // change.
            case 3:
                ((CachingGeofencingApi) target).getDevicesCache().clearCache();
                return;
            case 4:
                {
                    ComfortEnsuringModePresenter comfortEnsuringModePresenter =
                            (ComfortEnsuringModePresenter) target;

                    // Same pattern as case 0 but without navigation. Under the presenter's lock
                    // the first component becomes false and components 2 and 3 are carried over.
                    synchronized (comfortEnsuringModePresenter) {
                        ComfortEnsuringModeList.ScreenState screenState =
                                ((ComfortEnsuringModeList.ScreenState) ((ComfortEnsuringModeList.ScreenState) comfortEnsuringModePresenter.getViewState())).copy(false, ((ComfortEnsuringModeList.ScreenState) ((ComfortEnsuringModeList.ScreenState) comfortEnsuringModePresenter.getViewState())).component2(), ((ComfortEnsuringModeList.ScreenState) ((ComfortEnsuringModeList.ScreenState) comfortEnsuringModePresenter.getViewState())).component3());

                        comfortEnsuringModePresenter.stateProcessor.onNext(screenState);
                    }
                    return;
                }
            // Reports the result by opening the unregister-success screen with the
            // GatewayUnregistered state through the presenter's module controller.
            case 5:
                ((CommunicationModulePresenter) target).moduleController.openUnregisterSuccessful(UnregisterSuccessfulState.GatewayUnregistered);
                return;
            case 6:
                ((DashboardBannerDataProvider) target).initialized = false;
                return;
            case 7:
                {
                    DhwSavingCalculatorPresenter dhwSavingCalculatorPresenter =
                            (DhwSavingCalculatorPresenter) target;

                    // Logs the missing address first, then falls back to the currency of the
                    // default locale. The code is upper-cased with Locale.ROOT so that
                    // locale-specific casing cannot alter it. For a default locale of
                    // Locale.GERMANY, the first view state component becomes EUR and components 2
                    // to 5 are kept.
                    StringFormatter.logException(
                            "Installation address is absent!",
                            dhwSavingCalculatorPresenter.logger);

                    dhwSavingCalculatorPresenter.updateViewState(
                            ((DhwSavingCalculatorScreen.ViewState) dhwSavingCalculatorPresenter.viewState).copy(Currency.getInstance(Locale.getDefault())
                                    .getCurrencyCode()
                                    .toUpperCase(Locale.ROOT), ((DhwSavingCalculatorScreen.ViewState) dhwSavingCalculatorPresenter.viewState).component2(), ((DhwSavingCalculatorScreen.ViewState) dhwSavingCalculatorPresenter.viewState).component3(), ((DhwSavingCalculatorScreen.ViewState) dhwSavingCalculatorPresenter.viewState).component4(), ((DhwSavingCalculatorScreen.ViewState) dhwSavingCalculatorPresenter.viewState).component5()));
                    return;
                }
            case 8:
                {
                    NavigationManager navigationManager =
                            ((NavigatorOwner) target).navigator;

                    // The pop runs first, so it acts on the screens below and not on the
                    // calculator that is opened next with a null argument.
                    navigationManager.popBackStackIfNeeded();
                    navigationManager.openDhwSavingCalculator(null);
                    return;
                }
            case 9:
                {
                    ManualWifiPresenter manualWifiPresenter =
                            (ManualWifiPresenter) target;
                    // Both steps always run: the gateway service is switched off before the screen
                    // is closed.
                    manualWifiPresenter.gatewayService.setEnabled(false);
                    manualWifiPresenter.view.close();
                    return;
                }
            case 10:
                ((InstallationManagerImpl) target).saveCredentials(null, null);
                return;
            case 11:
                {
                    Activity activity;

                    MainPresenter mainPresenter =
                            (MainPresenter) target;
                    // Only an InstallationCommissioningActivity is popped here, with a null
                    // argument. Any other activity, MainActivity included, or no activity at all
                    // leads to logNavigationFailure.
                    activity = mainPresenter.navigator.activityProvider.getCurrentActivity();
                    if (activity instanceof InstallationCommissioningActivity) {
                        ((InstallationCommissioningActivity) activity).popBackStack(null);
                        return;
                    }
                    NavigationManager.logNavigationFailure();
                    return;
                }
            // Drops the pending operating mode change by clearing the changer's field.
            case 12:
                ((OperatingModeChanger) target).pendingChange = null;
                return;
            // Asks the network presenter held by the Wi-Fi status presenter to refresh.
            case 13:
                ((WifiStatusPresenter) target).networkPresenter.refresh();
                return;
            case 14:
                resetContractDataState();
                return;
            case 15:
                ((DynamicRegulationChooserPresenter) target).navigator.dismissScreen();
                return;
            default:
                {
                    // Default branch: the same locked copy$default push as cases 1 and 14, with
                    // seven arguments and mask 126, so only the first view state field becomes
                    // false.
                    synchronized ((TemperatureChooserPresenter) target) {
                        TemperatureChooserPresenter resource =
                                (TemperatureChooserPresenter) target;
                        resource.stateProcessor.onNext(VentilationBypassTemperatureChooser.ViewState.copy$default(
                                        (VentilationBypassTemperatureChooser.ViewState) resource.getViewState(), false, null, 0, 0, null, null, null, 126));
                    }
                    return;
                }
        }
    }
}
