/*
 * Presents the repeat-information step of a do-it-yourself heating-curve flow. Done advances the
 * guide to its next step, repeat refreshes the heating curve with a callback bound to this
 * presenter, and each visibility change shows an iteration message. Both clicks log a named
 * analytics event before they act. The handler inherited from the base presenter is cast to
 * UserGuideActions on each use.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class HeatingCurveDiyRepeatPresenter extends HeatingCurvePresenter<UserGuideActions> implements HeatingCurveDiyRepeatView {
    public final ScreenContext2 iterationProvider;
    public final PopupNotificationRepository resourceProvider;
    public final String screenName;

    public HeatingCurveDiyRepeatPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager, UserGuideActions userGuideActions, HeatingCurveDiyManager heatingCurveDiyManager, ScreenContext2 iterationProvider, PopupNotificationRepository resourceProvider) {
        super(heatingCurveDiyManager, navigationManager, installationModelManager, connectionManager, userGuideActions);
        this.iterationProvider = iterationProvider;
        this.resourceProvider = resourceProvider;
        // Fixed value that getScreenName returns.
        this.screenName = "heating_curve_diy_repeat_information";
    }

    @Override // unnamed.HeatingCurveDiyRepeatView
    public final void onDoneClicked() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_repeat_info_done");
        ((UserGuideActions) this.handler).onNextStep();
    }

    @Override // unnamed.HeatingCurveDiyRepeatView
    public final void onRepeatClicked() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_repeat_info_current_iteration");
        // A DispatchingFunction03 bound to this presenter is passed to the inherited refresh as
        // its callback.
        refreshHeatingCurve(new DispatchingFunction03(this, 9));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onVisible(boolean isVisible) {
        // The base handling runs first, and the message is shown whether isVisible is true or
        // false.
        super.onVisible(isVisible);
        ((UserGuideActions) this.handler).showMessage(this.iterationProvider.getMessage(7));
    }
}
