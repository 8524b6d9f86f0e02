/*
 * Handles the finish and feedback actions of the confirm view shown after the heating curve DIY
 * optimisation, logging each click under the heating_curve_diy_action analytics category before
 * acting.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class HeatingCurveDiyDonePresenter extends HeatingCurvePresenter<ConfirmView> implements ZoneActionListener {
    public final String analyticsEventName;
    public final PopupNotificationRepository stateStore;

    public HeatingCurveDiyDonePresenter(NavigationManager navigationManager, HeatingCurveDiyManager heatingCurveDiyManager, InstallationModelManager installationModelManager, ConnectionManager connectionManager, PopupNotificationRepository popupNotificationRepository, ConfirmView confirmView) {
        super(heatingCurveDiyManager, navigationManager, installationModelManager, connectionManager, confirmView);
        this.stateStore = popupNotificationRepository;
        this.analyticsEventName = "heating_curve_diy_optimisation_done";
    }

    @Override
    public final void onFinishClicked() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_optimisation_done_finish");
        // Tracking runs first, then the heating curve is refreshed with an ActionInvoker3 bound to
        // this presenter, so the event is logged even if the refresh fails.
        refreshHeatingCurve(new ActionInvoker3(this, 11));
    }

    @Override
    public final void onFeedbackClicked() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_optimisation_done_feedback");
        // Feedback does not navigate; it only asks the view to show its retry state.
        view.showRetry();
    }

    @Override
    public final String getAnalyticsEventName() {
        return this.analyticsEventName;
    }
}
