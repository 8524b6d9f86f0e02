/*
 * Presenter that, on each setVisible, tells the view which season is stored and, when a circuit is
 * set, shows that circuit's current curve value. The season text goes out through showMessage. The
 * value goes through showWarning for Heating (the curve's inputValue) or through showHint
 * otherwise (its outputValue). onConfirm clears the stored settings and refreshes the view, while
 * onDismiss switches the curve off and closes the view. All of this state lives in the shared
 * HeatingCurveDiyManager.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class HeatingCurveDiyWelcomeBackPresenter extends GatewayModelPresenter<ControlCallbacks> implements ActionListener3 {
    /**
     * Shared state that setVisible reads on every call and that onConfirm and onDismiss change.
     */
    public final HeatingCurveDiyManager curve;

    public final String screenId;

    public final ScreenContext2 resourceHelper;

    public HeatingCurveDiyWelcomeBackPresenter(NavigationManager navigationManager, HeatingCurveDiyManager heatingCurveDiyManager, ScreenContext2 screenContext2, InstallationModelManager installationModelManager, ConnectionManager connectionManager, ControlCallbacks controlCallbacks) {
        super(installationModelManager, connectionManager, controlCallbacks);
        this.curve = heatingCurveDiyManager;
        this.resourceHelper = screenContext2;
        // Constant id, also returned by getTitle.
        this.screenId = "heating_curve_diy_welcome_back";
    }

    @Override
    public final String getTitle() {
        return this.screenId;
    }

    /**
     * The visible flag only goes to the base class, so the messages are rebuilt on every call,
     * whether the screen is shown or hidden. The season block and the circuit block are
     * independent, so either can run alone.
     */
    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        HeatingCurveSeason season = this.curve.season;
        if (season != null) {
            ControlCallbacks view = (ControlCallbacks) this.view;
            Context context = this.resourceHelper.context;
            int seasonNameRes;
            // Any season other than these two reports noWhenBranchMatched and returns, which also
            // skips the circuit block below.
            switch (season) {
                case Heating:
                    seasonNameRes = R.string.common_heating;
                    break;
                case Intermediate:
                    seasonNameRes = R.string.common_season_intermediate;
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
            // For Heating, the season name from common_heating is inserted into the
            // selected-season template.
            view.showMessage(ResourceUtils.getStringSafely(context, R.string.heating_curve_diy_selected_season, context.getString(seasonNameRes)));
        }
        Number circuitId = this.curve.circuitId;
        if (circuitId != null) {
            int intValue = circuitId.intValue();
            InstallationGatewayModel installationModel = (InstallationGatewayModel) getInstallationModel();
            if (installationModel != null) {
                // A null model, thermal feature, zone or curve at any step skips the value message
                // silently.
                FeatureSink heatingFeature = installationModel.thermalPrimary;
                ClimateZoneDevice measurement = heatingFeature != null ? heatingFeature.getMeasurement(intValue) : null;
                if (measurement != null) {
                    HeatingCurveFeatureModel timeProgram = measurement.getHeatingCurve();
                    if (timeProgram != null) {
                        // Season is read again here, so a null season takes the else branch and
                        // shows the level hint.
                        if (this.curve.season == HeatingCurveSeason.Heating) {
                            ((ControlCallbacks) this.view).showWarning(ResourceUtils.getStringSafely(this.resourceHelper.context, R.string.heating_curve_diy_welcome_back_current_slope, Float.valueOf(timeProgram.inputValue)));
                        } else {
                            ((ControlCallbacks) this.view).showHint(ResourceUtils.getStringSafely(this.resourceHelper.context, R.string.heating_curve_diy_current_level, Float.valueOf(timeProgram.outputValue)));
                        }
                    }
                }
            }
        }
    }

    /**
     * The stored settings are cleared before the view is asked to refresh.
     */
    @Override
    public final void onConfirm() {
        this.curve.clearSettings();
        ((ControlCallbacks) this.view).refresh();
    }

    @Override
    public final void onDismiss() {
        this.curve.curveEnabled = false;
        ((ControlCallbacks) this.view).close();
    }
}
