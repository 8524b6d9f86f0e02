/*
 * Drives a manual-entry form for two 16-character gateway codes and a Wi-Fi password. The form is
 * held in an immutable ViewState, and each change handler replaces it with an edited copy. After
 * every edit, the view's setVisible receives the result of isFormValid. Once both codes are 16
 * characters long, emitCodesComplete pushes a Unit into completionSubject. onStart subscribes to
 * that subject with a 500 ms debounce, so a burst of edits reaches the handler only once.
 * onNextClicked records analytics, shows progress and passes the two codes to the inherited
 * submitGatewayData.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.screen.commissioning.device.ManualCodeEntryScreen;
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import io.reactivex.Observable;

public final class ManualCodeEntryPresenter 
    extends AbstractGatewayVerificationPresenter<PresenterView3> 
    implements ManualCodePresenter 
{
    public final AccessPointCredentialsFactory accessPointCredentialsFactory;
    public final String screenName;
    public ManualCodeEntryScreen.ViewState state;
    public final PublishSubject<Unit> completionSubject;

    /**
     * Each getClass call throws NullPointerException on a null argument, so together they act as
     * non-null checks. The parcelable must be a ManualCodeEntryScreen.ViewState, or the cast
     * throws ClassCastException.
     */
    public ManualCodeEntryPresenter(
            ComposedContract composedContract,
            InstallationProgress installationProgress,
            InstallationNavigationManager installationNavigationManager,
            AccessPointCredentialsFactory accessPointCredentialsFactory,
            InstallationRepository installationRepository,
            Parcelable parcelable) {
        super((PresenterView3) composedContract, installationProgress, installationRepository);
        
        composedContract.getClass();
        installationProgress.getClass();
        installationNavigationManager.getClass();
        accessPointCredentialsFactory.getClass();
        installationRepository.getClass();


        this.accessPointCredentialsFactory = accessPointCredentialsFactory;

        parcelable.getClass();
        this.state = (ManualCodeEntryScreen.ViewState) parcelable;

        // The subject is created once and outlives each subscription made in onStart. Values
        // emitted while nothing is subscribed are not kept.
        this.completionSubject = PublishSubject.create();
        this.screenName = "onb_scan_qr_code_enter_manual";
    }

    /**
     * Only the WasRegistered status reaches the view. Any other status, including null, does
     * nothing.
     */
    @Override
    public final void navigateIfAlreadyRegistered() {
        GatewayVerification.GatewayCredentialsStatus status = this.credentialsStatus;
        
        if (status == GatewayVerification.GatewayCredentialsStatus.WasRegistered) {
            this.view.showAlreadyRegistered();
        }
    }

    @Override
    public final Parcelable saveState() {
        return this.state;
    }

    /**
     * The form is valid when both the serial and the gateway password have exactly 16 characters,
     * and the Wi-Fi password has at least 8 characters unless scuGateway is set. For example, 16
     * and 16 characters with a 7-character Wi-Fi password is invalid, but the same input becomes
     * valid when scuGateway is true.
     */
    public final boolean isFormValid() {
        int serialLength = this.state.getGatewaySerial().length();
        if (serialLength != 16) {
            return false;
        }

        int passwordLength = this.state.getGatewayPassword().length();
        if (passwordLength != 16) {
            return false;
        }

        if (this.state.scuGateway) {
            return true;
        }

        return this.state.getWifiPassword().length() >= 8;
    }

    @Override
    public final void onManualScanClicked() {
        AnalyticsNames.UserAction action = AnalyticsNames.UserAction.PressButton;
        AnalyticsNames.Funnel funnel = AnalyticsNames.Funnel.OnBoarding;
        AnalyticsTracker.trackUserAction("onb_qr_code_enter_manual_scan", action, funnel);
        
        this.view.navigateToScanner();
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Calls super first, then sets the view's visibility from the current, possibly restored,
     * state before any edits arrive.
     */
    @Override
    public final void onStart() {
        super.onStart();
        
        PresenterView3 presenterView = this.view;
        presenterView.setVisible(this.isFormValid());
        
        // The registration state of installationService chooses between dismissSheet and
        // showError.
        if (this.installationService.isGatewayRegistered()) {
            presenterView.dismissSheet();
        } else {
            presenterView.showError();
        }

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        HandlerScheduler scheduler = SchedulerProvider.get();
        
        // debounce passes on an emission only after 500 ms without a newer one, timed on the
        // scheduler from SchedulerProvider. Edits made 200 ms apart therefore give a single
        // onNext, 500 ms after the last edit.
        Observable<Unit> debouncedCompletion = this.completionSubject.debounce(500L, timeUnit, scheduler);
        debouncedCompletion.getClass();
        
        LambdaDispatcher12 onNext = new LambdaDispatcher12(this, 27);
        LambdaDispatcher9 onError = new LambdaDispatcher9(this, 29);
        
        // Both handlers are built with this presenter. Completion maps to a no-op that returns
        // Unit.
        io.reactivex.disposables.Disposable disposable = SubscribersKt.subscribeBy(debouncedCompletion, onNext, () -> kotlin.Unit.INSTANCE, onError);
        
        // Stored in the inherited disposables together with the other subscriptions of the
        // presenter.
        this.disposables.add(disposable);
        // Emitting right after subscribing lets codes that are already complete, such as those
        // restored through saveState, reach the debounced handler without a new edit.
        this.emitCodesComplete();
    }

    @Override
    public final void onPasswordChanged(String password) {
        // Replaces only the third component of the state. The other three are carried over
        // unchanged.
        this.state = ((ManualCodeEntryScreen.ViewState) this.state).copy(((ManualCodeEntryScreen.ViewState) this.state).component1(), ((ManualCodeEntryScreen.ViewState) this.state).component2(), password, ((ManualCodeEntryScreen.ViewState) this.state).component4());
        
        PresenterView3 presenterView = this.view;
        presenterView.setVisible(this.isFormValid());
        
        // The switch is checked only for a Wi-Fi password of 1 to 7 characters. An empty password
        // or one of 8 or more characters gives false. There is no completion emission here,
        // because emitCodesComplete ignores this field.
        int passwordLength = this.state.getWifiPassword().length();
        boolean showError = passwordLength > 0 && passwordLength < 8;
        presenterView.setSwitchChecked(showError);
    }

    /**
     * Checks only the two codes, not the Wi-Fi password, so a completion can fire while
     * isFormValid is still false.
     */
    public final void emitCodesComplete() {
        if (this.state.getGatewaySerial().length() == 16 && this.state.getGatewayPassword().length() == 16) {
            this.completionSubject.onNext(Unit.INSTANCE);
        }
    }

    /**
     * A null credentials object leaves the message untouched. The title and subtitle are always
     * set from installationService.
     */
    @Override
    public final void prefillFromCredentials() {
        PresenterView3 presenterView = this.view;
        InstallationProgress installationService = this.installationService;
        
        String wifiSsid = installationService.getWifiSsid();
        presenterView.showTitle(wifiSsid);
        
        String displayName = installationService.getDisplayName();
        presenterView.showSubtitle(displayName);
        
        AccessPointCredentials credentials = installationService.getAccessPointCredentials();
        if (credentials != null) {
            String password = credentials.getPassword();
            presenterView.showMessage(password);
        }
    }

    /**
     * Progress is shown before the submission starts. LambdaDispatcher10 is passed as the
     * submission's third argument.
     */
    @Override
    public final void onNextClicked() {
        AnalyticsNames.UserAction action = AnalyticsNames.UserAction.PressButton;
        AnalyticsNames.Funnel funnel = AnalyticsNames.Funnel.OnBoarding;
        AnalyticsTracker.trackUserAction("onb_qr_code_enter_manual_next", action, funnel);
        
        this.view.showVerificationProgress();
        
        String serial = this.state.getGatewaySerial();
        String password = this.state.getGatewayPassword();
        
        this.submitGatewayData(serial, password, new LambdaDispatcher10(this, 4));
    }

    /**
     * Upper-casing with Locale.US keeps the result the same on every device locale; a Turkish
     * locale, for example, would map i to a dotted capital.
     */
    @Override
    public final void onSerialChanged(String serial) {
        Locale locale = Locale.US;
        locale.getClass();
        
        String upperSerial = serial.toUpperCase(locale);
        upperSerial.getClass();
        
        // Stores the upper-cased text as the second component. The first, third and fourth
        // components are copied over.
        this.state = ((ManualCodeEntryScreen.ViewState) this.state).copy(((ManualCodeEntryScreen.ViewState) this.state).component1(), upperSerial, ((ManualCodeEntryScreen.ViewState) this.state).component3(), ((ManualCodeEntryScreen.ViewState) this.state).component4());
        
        PresenterView3 presenterView = this.view;
        presenterView.setVisible(this.isFormValid());
        
        // setExpanded is true only while the gateway password has 1 to 15 characters.
        int passwordLength = this.state.getGatewayPassword().length();
        boolean isPasswordPartiallyFilled = passwordLength > 0 && passwordLength < 16;
        presenterView.setExpanded(isPasswordPartiallyFilled);
        
        this.emitCodesComplete();
    }

    /**
     * Calls super, then copies all three texts from the state into the view. scuGateway chooses
     * showSpinner; otherwise refreshContent runs.
     */
    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        
        PresenterView3 presenterView = this.view;
        presenterView.showTitle(this.state.getGatewaySerial());
        presenterView.showSubtitle(this.state.getGatewayPassword());
        
        String password = this.state.getWifiPassword();
        presenterView.showMessage(password);
        
        if (this.state.scuGateway) {
            presenterView.showSpinner();
        } else {
            presenterView.refreshContent();
        }
    }

    /**
     * Unlike onSerialChanged, the text is stored as typed, without upper-casing, in the first
     * component.
     */
    @Override
    public final void onCodeChanged(String code) {
        this.state = ((ManualCodeEntryScreen.ViewState) this.state).copy(code, ((ManualCodeEntryScreen.ViewState) this.state).component2(), ((ManualCodeEntryScreen.ViewState) this.state).component3(), ((ManualCodeEntryScreen.ViewState) this.state).component4());
        
        PresenterView3 presenterView = this.view;
        presenterView.setVisible(this.isFormValid());
        
        int codeLength = this.state.getGatewaySerial().length();
        // setLoading is true only while the serial has 1 to 15 characters.
        boolean isCodePartiallyFilled = codeLength > 0 && codeLength < 16;
        presenterView.setLoading(isCodePartiallyFilled);
        
        this.emitCodesComplete();
    }
}
