/*
 * Drives the onboarding QR-scan screen and reports the fixed name "onb_scan_qr_code" as its title.
 * On start it enables the view's save action only when the network-setup feature flag is on and
 * the gateway is not yet registered. Each button press first records an analytics user action in
 * the onboarding funnel, then calls the matching view method.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class OnboardingScanQrPresenter extends AbstractScreenPresenter<PriceEditView> implements LifecycleAware {
    public final CommissioningView2 onboardingState;
    public final FeatureFlagManager featureFlags;
    public final String screenName = "onb_scan_qr_code";

    public OnboardingScanQrPresenter(ComposedContract composedContract, CommissioningView2 commissioningView2, FeatureFlagManager featureFlagManager) {
        super((PriceEditView) composedContract);
        this.onboardingState = commissioningView2;
        this.featureFlags = featureFlagManager;
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void onStart() {
        super.onStart();
        boolean enabled = this.featureFlags.getBooleanValue(FeatureFlag.NetworkConfigurationSetupOBNGFlag.INSTANCE)
                && !this.onboardingState.isGatewayRegistered();
        // Example: flag on but gateway already registered gives false, so the save action stays
        // disabled on this screen.
        this.view.setSaveEnabled(enabled);
    }

    @Override
    public final void onManualEntryClicked() {
        AnalyticsTracker.trackUserAction("onb_qr_code_manual", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        this.view.onConfirm();
    }

    @Override
    public final void onScanClicked() {
        AnalyticsTracker.trackUserAction("onb_qr_code_scan", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        this.view.onRetry();
    }
}
