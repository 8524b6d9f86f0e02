/*
 * An RxJava Action that runs one of fourteen short completion steps on a target object, chosen by
 * kind. The steps update presenters or views, clear or dispose subscriptions, retry, log, show
 * popups and navigate. It can be passed wherever RxJava takes an Action. The target must have the
 * type that the chosen branch casts to, or run throws ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.users.detail.UserDetailPresenter;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public final class ThrowingRunnable implements io.reactivex.functions.Action {

    public final int kind;
    public final Object target;

    public ThrowingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 12 have their own branch; any other value calls startDelayedConnectionCheck
        // on the target.
        switch (kind) {
            case 0:
                {
                    AbstractGatewayVerificationPresenter presenter = (AbstractGatewayVerificationPresenter) target;
                    GatewayGroup group = GatewayGroup.HeatBox2OpenTherm;
                    CommissioningView2 installationService = presenter.installationService;
                    // If the gateway group is HeatBox2OpenTherm and no heating type is set yet,
                    // the view's busy state is set from the current setup step value and no
                    // gateway check happens; every other combination runs checkGatewayState.
                    if (group == installationService.getGatewayGroup() && installationService.getHeatingType() == null) {
                        ((CommissioningResultView) presenter.view).setBusy(installationService.getSetupStep().getValue());
                    } else {
                        presenter.checkGatewayState();
                    }
                    return;
                }
            case 1:
                {
                    ScreenView2 view;
                    // Both casts refer to the same view object: loading is hidden first, then
                    // progress is switched off.
                    ScreenView2 view1 = view = ((AccountDetailPresenter) target).view;
                    ((AccountDetailView) view).hideLoading();
                    ((AccountDetailView) view1).setProgress(false, false);
                    return;
                }
            case 2:
                {
                    AddUsersPresenter presenter = (AddUsersPresenter) target;
                    // The invited popup is shown before onUpdate runs.
                    presenter.tracker.show(PopupNotification.UserInvited.INSTANCE);
                    presenter.onUpdate();
                    return;
                }
            case 3:
                ((com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcowattTodayPresenter) target).view.setLoading(false);
                return;
            case 4:
                ((CircuitNameEditPresenter) target).subscriptions.clear();
                return;
            case 5:
                ((DashboardPresenterBase) target).subscriptions.clear();
                return;
            case 6:
                ((WeakDisposable) target).dispose();
                return;
            case 7:
                ((SupportRequestPresenter) target).retry();
                return;
            case 8:
                {
                    ScreenCallbacks6 callbacks = (ScreenCallbacks6) target;
                    callbacks.getClass();
                    // getClass throws NullPointerException for a null target before onRetry2 is
                    // called.
                    callbacks.onRetry2();
                    return;
                }
            case 9:
                {
                    HeatingContractorPresenter presenter = (HeatingContractorPresenter) target;
                    presenter.logger.log(Strings.concat("Successfully removed contractor ", presenter.contractorId));
                    return;
                }
            case 10:
                {
                    com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter presenter = (com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter) target;
                    // The current state is read and the copy is pushed while holding the
                    // presenter's monitor, so other code synchronized on the presenter cannot push
                    // a state between the read and the write.
                    synchronized (presenter) {
                        // The dialog title is taken from the current titleText value; the other
                        // positional arguments and the final int go to copyWithDefaults as
                        // written.
                        presenter.stateProcessor.onNext(PowerLimitationPairing.ViewState.copyWithDefaults(presenter.getViewState(), false, null, null, null, null, null,
                                null, true, null, (String) presenter.dialogs.titleText.getValue(), false, 1406));
                    }
                    return;
                }
            case 11:
                {
                    UserDetailPresenter presenter = (UserDetailPresenter) target;
                    // The removal popup is shown before the user list is refreshed.
                    presenter.eventBus.show(PopupNotification.UserRemoved.INSTANCE);
                    presenter.userManager.refresh();
                    return;
                }
            case 12:
                {
                    NavigationManager navigator = ((UserTestRegistrationPresenter2) target).navigator;
                    // Back navigation happens first, then the success message is shown; its
                    // description is built from a resource id with the app name as its parameter.
                    navigator.navigateBack();
                    navigator.showMessage(R.string.screen_users_beta_registration_success_title,
                            new ParameterisedIntStringResourceLocator(R.string.screen_users_beta_registration_success_description_brand_any,
                            ResourceStrings.of(R.string.app_name)));
                    return;
                }
            // Reached for every kind above 12 or below 0.
            default:
                ((NetworkCommissioningViewPresenter) target).startDelayedConnectionCheck();
                return;
        }
    }
}
