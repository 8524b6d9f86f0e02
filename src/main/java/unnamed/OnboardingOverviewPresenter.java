/*
 * Presents the onboarding overview. On start it fills the screen from the wizard view, subscribes
 * to the wizard's navigator, and toggles controls by whether a gateway id exists. The other
 * callbacks forward user actions to the wizard view or the navigation manager, and they record
 * analytics for the start and support actions. No method here assigns currentUser, and onBack does
 * nothing while it is null.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.user.value.User;
import io.reactivex.Single;

public final class OnboardingOverviewPresenter extends AbstractScreenPresenter<OnboardingOverviewView> implements CommissioningOverviewPresenter {
    public final NavigationManager commissioningManager;
    /**
     * onBack reads this field; while it is null, editing the account is skipped.
     */
    public User currentUser;
    public final FeatureFlagManager featureToggles;
    public final InstallationRepository gatewayRepository;
    public final boolean isMultiGateway;
    public final WizardView overviewView;
    public final String screenName;

    public OnboardingOverviewPresenter(OnboardingOverviewView view, WizardView overviewView, boolean isMultiGateway, NavigationManager commissioningManager, InstallationRepository gatewayRepository, FeatureFlagManager featureToggles) {
        super(view);
        this.overviewView = overviewView;
        this.isMultiGateway = isMultiGateway;
        this.commissioningManager = commissioningManager;
        this.gatewayRepository = gatewayRepository;
        this.featureToggles = featureToggles;
        this.screenName = "onb_overview";
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean isLoading = this.overviewView.isLoading();
        OnboardingOverviewView screenView = this.view;
        // When the wizard reports loading, the view's onBack runs and the wizard content is hidden
        // before the title is shown.
        if (isLoading) {
            ((OnboardingOverviewView) screenView).onBack();
            this.overviewView.hideContent();
        }
        OnboardingOverviewView view = (OnboardingOverviewView) screenView;
        view.showMessage(this.overviewView.getTitle());
        // This method only adds the multi-gateway subtitle and never clears it.
        if (this.isMultiGateway) {
            view.showStep(R.string.commissioning_multi_gateway_overview_subtitle);
        }
        // The base presenter's applySchedulers wraps the navigator Single, and the observer's
        // three consumers route subscription, success and error back to this presenter.
        Single single = applySchedulers(this.overviewView.getNavigator());
        SafeSingleObserver safeSingleObserver = new SafeSingleObserver<>();
        safeSingleObserver.addDisposableConsumer(new DispatchingConsumer(this, 22));
        safeSingleObserver.addSuccessConsumer(new CallbackConsumer2(this, 21));
        safeSingleObserver.addErrorConsumer(new ErrorDispatcher(this, 21));
        // Every onStart opens a new subscription to the navigator.
        single.subscribe(safeSingleObserver);
        // With a gateway id the view is disabled and made visible; without one it is enabled and
        // hidden.
        boolean z = this.gatewayRepository.getGatewayId() != null;
        view.setEnabled(!z);
        view.setVisible(z);
    }

    @Override
    public void onLogOut() {
        this.view.onDismiss();
    }

    @Override
    public void showOptions() {
        // The sheet shows technical support as the SupportFunctionFlag feature flag says.
        boolean enabled = this.featureToggles.getBooleanValue(FeatureFlag.SupportFunctionFlag.INSTANCE);
        this.view.setLoading(enabled);
    }

    @Override
    public String getTitle() {
        return this.screenName;
    }

    @Override
    public void onRefresh() {
        // The start action is tracked only when the wizard reports finished, but showContent runs
        // either way.
        if (this.overviewView.isFinished()) {
            AnalyticsTracker.trackUserAction("onb_overview_start", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        }
        this.overviewView.showContent();
    }

    @Override
    public void onBack() {
        User user = this.currentUser;
        if (user != null) {
            this.commissioningManager.openAccountEdit(user);
        }
    }

    @Override
    public void onUpdate() {
        // Nothing happens without a gateway id. With one, a back-enabled wizard cancels and any
        // other shows progress.
        if (this.gatewayRepository.getGatewayId() != null) {
            if (this.overviewView.isBackEnabled()) {
                this.overviewView.onCancel();
            } else {
                this.overviewView.showProgress();
            }
        }
    }

    @Override
    public void onTechnicalSupport() {
        this.commissioningManager.openTechnicalSupportFeedback();
    }

    @Override
    public void onDismiss() {
        this.commissioningManager.openSupport();
        // The support-row press is tracked without a funnel.
        AnalyticsTracker.trackUserAction("support_open", AnalyticsNames.UserAction.PressRow, null);
    }

    @Override
    public void onRetry() {
        this.overviewView.hideProgress();
    }

    @Override
    public void onSelect(int i) {
        // The step index goes to the wizard unchanged.
        this.overviewView.setStep(i);
    }

    @Override
    public int resolveRes(int i) {
        // Returns the wizard's string resource for step i.
        return this.overviewView.getStepTitle(i);
    }

    /**
     * The account action sheet's choice, read under the key the sheet writes
     * ("AccountDetailActionBottomSheetFragmentResultKey").
     * ASSUMPTION: LOGOUT -> view.onBack() (the view's log-out dialog, whose confirm calls onLogOut), read
     * from the names. ResultListenerLambda case 6 (this screen's first-commit handler of the same key and
     * enum) calls presenter.onDismiss() for LOGOUT (openSupport here), onBack() for EDIT_PROFILE (as here)
     * and onTechnicalSupport() for TECHNICAL_SUPPORT, which this tree's Result enum lacks. Other results
     * are ignored.
     */
    @Override
    public void onAccountAction(android.os.Bundle result) {
        Object choice = result.get("AccountDetailActionBottomSheetFragmentResultKey");
        if (choice == AccountDetailActionBottomSheetScreen.Result.LOGOUT) {
            this.view.onBack();
        } else if (choice == AccountDetailActionBottomSheetScreen.Result.EDIT_PROFILE) {
            onBack();
        }
    }
}
