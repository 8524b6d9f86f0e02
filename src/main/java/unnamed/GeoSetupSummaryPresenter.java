/*
 * Presents the geo setup summary screen: each user action records an analytics event and then
 * calls a method on the view callbacks held in model. onStart subscribes to the current user
 * through an auto-disposed Single, with separate success, error and finally handlers built around
 * this presenter.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Single;

public final class GeoSetupSummaryPresenter extends ScreenViewModelBase<ErrorViewCallbacks> implements ScreenActions2 {
    public final String screenName;
    public final UserRepository2 userProvider;

    @Override
    public final void onDismiss() {
        // Dismissal runs the same path as cancel, so it records the same event.
        onCancel();
    }

    public GeoSetupSummaryPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, ComposedContract composedContract, UserRepository2 userRepository2) {
        super(installationModelManager, connectionManager, (ErrorViewCallbacks) composedContract);
        this.userProvider = userRepository2;
        this.screenName = "geo_setup_completed";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCancel() {
        // Sends the isOwner parameter as the fixed string "true".
        AnalyticsTracker.trackEventWithParams("geo_wizard_summary_next_tapped", new StringParameter("isOwner", "true"));
        ((ErrorViewCallbacks) this.model).hideProgress();
    }

    @Override
    public final void onStepConfirmed() {
        AnalyticsTracker.trackEvent("geo_wizard_summary_fnf_tapped");
        ((ErrorViewCallbacks) this.model).showRetry();
    }

    @Override
    public final void onStart() {
        // The base start logic runs before the user request is made.
        super.onStart();
        Single userSingle = withAutoDispose(this.userProvider.getUser());
        SafeSingleObserver safeSingleObserver = new SafeSingleObserver();
        // The handlers receive this presenter and selector numbers, and all of them are attached
        // before subscribe starts the request.
        safeSingleObserver.addSuccessConsumer(new DelegatingConsumer(this, 7));
        safeSingleObserver.addErrorConsumer(new CallbackDispatcher(this, 11));
        safeSingleObserver.setOnFinally(new ConsumerFunctionAdapter(this, 7));
        userSingle.subscribe(safeSingleObserver);
    }
}
