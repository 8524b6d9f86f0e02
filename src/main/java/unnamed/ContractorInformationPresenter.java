/*
 * Presenter for the contractor information screen. When visibility changes, it applies the
 * contractor-search flag to the view and starts a fresh alert load. On completion, it records a
 * button press and opens the contractor chooser.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import io.reactivex.Single;

public final class ContractorInformationPresenter extends AbstractScreenPresenter<ContractorInformationView> implements CompletionListener2 {

    /**
     * Set to "contractor_information" in the constructor and returned as the title.
     */
    public final String screenName;
    public final NavigationManager navigationManager;
    public final FeatureFlagManager featureFlags;
    public final AlertListLoader loader;

    public ContractorInformationPresenter(ContractorInformationView view,
               NavigationManager navigationManager,
               FeatureFlagManager featureFlags,
               AlertListLoader loader) {
        super(view);
        this.navigationManager = navigationManager;
        this.featureFlags = featureFlags;
        this.loader = loader;
        this.screenName = "contractor_information";
    }

    @Override
    public String getTitle() {
        return screenName;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // While the flag is on, the add button is hidden and the "search unavailable" subtitle shown.
        if (this.featureFlags.getBooleanValue(FeatureFlag.HideContractorSearchFlag.INSTANCE)) {
            ContractorInformationView contractorView = this.view;
            contractorView.hideAddButton();
            contractorView.showUnavailableSubtitle();
        }
        // Each setVisible call, with true or false, loads alerts again and subscribes a new
        // observer; its disposable, success and error consumers each receive this presenter.
        Single alerts = loader.loadAlerts();
        SafeSingleObserver observer = new SafeSingleObserver<>();
        observer.addDisposableConsumer(new CallbackDelegate(this, 2));
        observer.addSuccessConsumer(new ActionDispatcher6(this, 4));
        observer.addErrorConsumer(new ResultDispatcher2(this, 7));
        alerts.subscribe(observer);
    }

    @Override
    public void onComplete() {
        // The press is tracked before navigation, so it is recorded even if opening the chooser
        // throws.
        AnalyticsTracker.trackUserAction("contractor_information_choose", AnalyticsNames.UserAction.PressButton, null);
        this.navigationManager.openChooseContractor();
    }
}
