/*
 * Presenter for an onboarding gateway registration screen. It fills the registration view from the
 * shared commissioning state and drives setup through that state. showEmpty renders the email,
 * device name, Wi-Fi SSID and button text. showContent and showError start or finish setup,
 * watching the setup state through a lifecycle-bound observer. onStart hides progress or shows the
 * next step, depending on whether the gateway is registered.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import io.reactivex.Completable;

public final class QrCodeScanPresenter2 extends AbstractScreenPresenter<InstallationRegistrationView> implements LifecycleCallbacks {
    public final ResourceHolder resourceHolder;
    public final CommissioningView2 deviceState;
    public final Resources resources;
    /**
     * getTitle returns this fixed event name string.
     */
    public final String resultEventName = "onb_scan_qr_code_result";

    public QrCodeScanPresenter2(ComposedContract registrationView, ResourceHolder resourcesProvider, CommissioningView2 deviceState, Resources resources) {
        super((InstallationRegistrationView) registrationView);
        // The cast in the super call runs first, so registrationView must be an
        // InstallationRegistrationView. These getClass calls then throw NullPointerException on
        // null arguments.
        registrationView.getClass();
        resourcesProvider.getClass();
        deviceState.getClass();
        resources.getClass();
        this.resourceHolder = resourcesProvider;
        this.deviceState = deviceState;
        this.resources = resources;
    }

    @Override
    public final void showContent() {
        AnalyticsTracker.trackUserAction("onb_qr_code_skip_wifi", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        subscribeToResult();
    }

    @Override
    public final void showEmpty() {
        InstallationRegistrationView view = this.view;
        CommissioningView2 commissioningState = this.deviceState;
        view.showEmail(commissioningState.getEmail());
        GatewayGroup gatewayGroup = commissioningState.getGatewayGroup();
        Resources holderResources = this.resourceHolder.resources;
        String string;
        // Maps each gateway group to a brand or module label. AirConditioning reuses the E3 Wi-Fi
        // module label. Unknown is reported to the logger and leaves the device name null.
        switch (gatewayGroup) {
            case HeatBox1:
            case HeatBox2:
            case HeatBox3:
            case HeatBox2OpenTherm:
                string = holderResources.getString(R.string.common_vitoconnect_brand_zenbetor);
                break;
            case LanCard:
                string = holderResources.getString(R.string.screen_deviceSelection_vitodensLanCard_brand_zenbetor);
                break;
            case E3Wifi:
            case E3Lan:
            case E3LanDynamic:
                string = holderResources.getString(R.string.screen_deviceSelection_e3WiFiModule);
                break;
            case Scu:
                string = holderResources.getString(R.string.common_scu_brand);
                break;
            case AirConditioning:
                string = holderResources.getString(R.string.screen_deviceSelection_e3WiFiModule);
                break;
            case Unknown:
                ResourceHolder.logger.report(new LoggingException("Unknown gateway group: " + gatewayGroup));
                string = null;
                break;
            // Any other value calls ErrorReporter.unreachable and returns before the device name,
            // title or button are updated, although the email is already shown.
            default:
                ErrorReporter.unreachable();
                return;
        }
        view.showDeviceName(string);
        view.showTitle(commissioningState.getWifiSsid());
        Resources regResources = this.resources;
        // With a gateway group, loading is set on and showSerialNumber gets the continue text.
        // Without one, loading is cleared and it gets the next-button title.
        // showRegistrationSuccess is called in both cases.
        if (commissioningState.hasGatewayGroup()) {
            view.setLoading(true);
            view.showRegistrationSuccess();
            String string2 = regResources.getString(R.string.common_continue);
            string2.getClass();
            view.showSerialNumber(string2);
        } else {
            view.setLoading(false);
            view.showRegistrationSuccess();
            String string2 = regResources.getString(R.string.common_nextButton_title);
            string2.getClass();
            view.showSerialNumber(string2);
        }
    }

    @Override
    public final String getTitle() {
        return this.resultEventName;
    }

    /**
     * Turns auto-connect on, then subscribes to the setup state bound to the presenter lifecycle.
     * The observer's subscribe, complete and error handlers are each given this presenter.
     */
    public final void subscribeToResult() {
        CommissioningView2 deviceState = this.deviceState;
        deviceState.setAutoConnect(true);
        Completable completable = Completable.fromSource(bindToLifecycle(deviceState.observeSetupState()));
        SafeCompletableObserver safeObserver = new SafeCompletableObserver();
        safeObserver.addDisposableConsumer(new DeviceSuccessAction(this, 6));
        safeObserver.addCompleteAction(new ActionRunnable10(this, 2));
        safeObserver.addErrorConsumer(new CallbackDispatcher(this, 5));
        completable.subscribe(safeObserver);
    }

    @Override
    public final void showError() {
        CommissioningView2 deviceState = this.deviceState;
        // Without a gateway group, setup is watched again. With one, the finish press is tracked,
        // auto-connect is turned off and setup is finished, in that order.
        if (!deviceState.hasGatewayGroup()) {
            subscribeToResult();
            return;
        }
        AnalyticsTracker.trackUserAction("onb_qr_code_finish_next", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        deviceState.setAutoConnect(false);
        deviceState.finishSetup();
    }

    @Override
    public final void onStart() {
        super.onStart();
        InstallationRegistrationView view = this.view;
        if (this.deviceState.isGatewayRegistered()) {
            view.hideProgress();
        } else {
            view.showNextStep();
        }
    }
}
