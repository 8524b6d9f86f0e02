/*
 * Presents the information screen for the heating season chosen in the heating curve setup flow.
 * When the screen becomes visible it sets the title and, if the manager holds a season, shows that
 * season's confirmation text and matching image on the view. refresh serves as the step forward:
 * it records an analytics event and then hides the view's progress.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class HeatingCurveSeasonInfoPresenter extends BasePresenter<SplashView> implements Refreshable {
    public final HeatingCurveDiyManager heatingCurve;
    public final String screenId;
    public final ScreenContext2 screenContext;

    public HeatingCurveSeasonInfoPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, SplashView splashView, ScreenContext2 screenContext, HeatingCurveDiyManager heatingCurveDiyManager) {
        super(installationModelManager, connectionManager, splashView);
        this.screenContext = screenContext;
        this.heatingCurve = heatingCurveDiyManager;
        // getTitle returns this fixed id, not display text; the visible title comes from the
        // screen context in setVisible.
        this.screenId = "heating_curve_diy_season_information";
    }

    @Override
    public final String getTitle() {
        return this.screenId;
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        SplashView splashView = this.view;
        ScreenContext2 screenContext2 = this.screenContext;
        // The title is shown before the season check, so it appears even when no season has been
        // chosen.
        splashView.showTitle(screenContext2.getMessage(3));
        HeatingCurveSeason heatingCurveSeason = this.heatingCurve.season;
        // With no season set, the screen shows only the title, with no description or image.
        if (heatingCurveSeason != null) {
            int stringResId;
            switch (heatingCurveSeason) {
                case Heating:
                    stringResId = R.string.heating_curve_diy_season_heating_description_confirmation;
                    break;
                case Intermediate:
                    stringResId = R.string.heating_curve_diy_season_intermediate_description_confirmation;
                    break;
                // A season other than Heating or Intermediate is reported, and the method returns
                // before any description or image is shown.
                default:
                    ErrorReporter.unexpectedValue();
                    return;
            }
            String description = screenContext2.context.getString(stringResId);
            // The confirmation text goes through showErrorMessage and the image through
            // showMessageResId; on this screen these view methods act as the description and image
            // slots.
            splashView.showErrorMessage(description);
            int resId;
            switch (heatingCurveSeason) {
                case Heating:
                    resId = R.drawable.ic_heating_curve_diy_heating_season;
                    break;
                case Intermediate:
                    resId = R.drawable.ic_heating_curve_diy_intermediate_season;
                    break;
                default:
                    ErrorReporter.unexpectedValue();
                    return;
            }
            // Both switches map the same season, so the text and the image always describe the
            // same season.
            splashView.showMessageResId(resId);
        }
    }

    @Override
    public final void refresh() {
        // The next-step event is logged before the progress indicator is hidden.
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_season_info_next");
        this.view.hideProgress();
    }
}
