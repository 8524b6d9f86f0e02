/*
 * Drives the do-it-yourself heating curve chart screen, where the user picks a shift (level) or a
 * slope depending on the season held by the HeatingCurveDiyManager. setVisible fills the view with
 * a season-specific description and default text, and shows a one-time confirmation dialog through
 * onDismiss while the manager's curveEnabled flag is still false. onRetry resets the season's
 * value to its default and redraws through updateViewState. The two temperature getters cap the
 * selected values, and onClose writes the selected shift and slope back into the manager before
 * showing progress. A null season makes the season-dependent steps do nothing.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.BaseHeatingCurveScreen;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class HeatingCurveDiyChartPresenter extends BaseHeatingCurvePresenter<SettingsView> implements HeatingCurveDiyChartCallbacks {
    public final ScreenContext2 text;
    public final HeatingCurveDiyManager curve;
    /**
     * Captured once from curve.circuitId at construction and not refreshed afterwards.
     */
    public final Integer initialValue;
    public final String screenName;

    public HeatingCurveDiyChartPresenter(InstallationModelManager installationMng, ConnectionManager connectionMng, SettingsView view, BaseHeatingCurveScreen.ViewState viewState, ScreenContext2 text, HeatingCurveDiyManager curve) {
        super(installationMng, connectionMng, view);
        this.viewState = viewState;
        this.text = text;
        this.curve = curve;
        this.initialValue = curve.circuitId;
        // Returned unchanged by getTitle, so the title is this fixed key rather than a localized
        // string.
        this.screenName = "heating_curve_diy_chart";
    }

    @Override
    public String getTitle() {
        return this.screenName;
    }

    @Override
    public void onRetry() {
        // With no season there is nothing to reset, so the view state is left untouched.
        HeatingCurveSeason season = this.curve.season;
        if (season != null) {
            if (season == HeatingCurveSeason.Intermediate) {
                // Intermediate season: only the second component (the shift) is reset to 0, while
                // the first (slope) and third components are carried over by copy.
                Float offset = Float.valueOf(0.0f);
                this.viewState = ((BaseHeatingCurveScreen.ViewState) this.viewState).copy(((BaseHeatingCurveScreen.ViewState) this.viewState).component1(), offset, ((BaseHeatingCurveScreen.ViewState) this.viewState).component3());
                // The view is redrawn only when a curve model is available; without one the new
                // state is kept and shown on a later update.
                ClampedFloatValue model = getHeatingCurveModel();
                if (model != null) {
                    updateViewState(model);
                    return;
                }
                return;
            } else if (season == HeatingCurveSeason.Heating) {
                // Heating season: only the first component (the slope) goes back to the default
                // 1.4, which is the same value setVisible shows as the default slope.
                Float slope = Float.valueOf(1.4f);
                this.viewState = ((BaseHeatingCurveScreen.ViewState) this.viewState).copy(slope, ((BaseHeatingCurveScreen.ViewState) this.viewState).component2(), ((BaseHeatingCurveScreen.ViewState) this.viewState).component3());
                ClampedFloatValue model2 = getHeatingCurveModel();
                if (model2 != null) {
                    updateViewState(model2);
                    return;
                }
                return;
            } else {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
        }
    }

    @Override
    public float getFlowTemperature(ClampedFloatValue value) {
        // Uses the selected shift if set, otherwise the model's current value, and never returns
        // more than 0. For example, a shift of 2.5 gives 0, and a null shift with a current value
        // of -3 gives -3.
        Float f = this.viewState.selectedShift;
        return Math.min(f != null ? f.floatValue() : value.getCurrentValue(), 0.0f);
    }

    @Override
    public void onDismiss() {
        ScreenContext2.Dialog screenContext;
        HeatingCurveSeason season = this.curve.season;
        if (season != null) {
            // The dialog is chosen by the season's ordinal: the first declared constant gets the
            // level explanation and the second gets the slope explanation. Both share the same
            // title and button text.
            int ordinal = season.ordinal();
            if (ordinal == 0) {
                Context context = this.text.context;
                String string = context.getString(R.string.common_important);
                String string2 = context.getResources().getString(R.string.heating_curve_diy_copy_level_explanation);
                String string3 = context.getString(R.string.heating_curve_diy_data_copied_confirmation);
                screenContext = new ScreenContext2.Dialog(string, string2, string3);
                SettingsView settingsView = this.view;
                String str = screenContext.message;
                String str2 = screenContext.buttonText;
                settingsView.showConfirmDialog(screenContext.title, str, str2);
                return;
            } else if (ordinal == 1) {
                Context context2 = this.text.context;
                String string4 = context2.getString(R.string.common_important);
                String string5 = context2.getResources().getString(R.string.heating_curve_diy_copy_slope_explanation);
                String string6 = context2.getString(R.string.heating_curve_diy_data_copied_confirmation);
                screenContext = new ScreenContext2.Dialog(string4, string5, string6);
                SettingsView settingsView2 = this.view;
                String str3 = screenContext.message;
                String str22 = screenContext.buttonText;
                settingsView2.showConfirmDialog(screenContext.title, str3, str22);
                return;
            } else {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
        }
    }

    @Override
    public float getSetpointTemperature(ClampedFloatValue value) {
        // Uses the selected slope if set, otherwise the model's step, capped at 1.4. For example,
        // a slope of 1.8 gives 1.4, and a null slope with a step of 0.2 gives 0.2.
        Float f = this.viewState.selectedSlope;
        return Math.min(f != null ? f.floatValue() : value.getStep(), 1.4f);
    }

    @Override
    public void setVisible(boolean z) {
        HeatingCurveSeason season;
        int i;
        super.setVisible(z);
        this.view.showError(this.text.getLabel(5));
        if ((season = this.curve.season) != null) {
            if (season == HeatingCurveSeason.Heating) {
                i = R.string.heating_curve_diy_chart_description_heating;
            } else if (season == HeatingCurveSeason.Intermediate) {
                i = R.string.heating_curve_diy_chart_description_intermediate;
            } else {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
            // The resolved description string is handed to the view before the default-value text
            // is set below.
            String string = this.text.context.getString(i);
            this.view.navigateTo(string);
            // Intermediate shows the default level formatted from 0; Heating shows the default
            // slope formatted from 1.4, the same defaults that onRetry restores.
            if (season == HeatingCurveSeason.Intermediate) {
                this.view.dismissAll();
                SettingsView settingsView = this.view;
                Context context = this.text.context;
                settingsView.showTitle(ScheduleHelper.getStringSafe(context.getResources(), R.string.heating_curve_diy_default_level, FloatFormatter.instance.formatValue(0.0f)));
            } else if (season == HeatingCurveSeason.Heating) {
                this.view.onRetry();
                SettingsView settingsView2 = this.view;
                Context context2 = this.text.context;
                settingsView2.showTitle(ScheduleHelper.getStringSafe(context2.getResources(), R.string.heating_curve_diy_default_slope, FloatFormatter.instance.formatValue(1.4f)));
            } else {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
        }
        // The dialog is shown only while curveEnabled is false and the flag is then set, so later
        // calls skip it. A season that falls into an unmatched branch returns early and leaves the
        // flag unchanged.
        if (!this.curve.curveEnabled) {
            onDismiss();
            this.curve.curveEnabled = true;
        }
    }

    @Override
    public void onClose() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_chart_next");
        // The selected values are copied into the manager before showProgress, so whatever step
        // follows reads the chosen shift and slope; either may be null if the user picked none.
        BaseHeatingCurveScreen.ViewState viewState = this.viewState;
        Float f = viewState.getSelectedShift();
        Float f2 = viewState.getSelectedSlope();
        this.curve.curveOffset = f;
        this.curve.curveSlope = f2;
        this.view.showProgress();
    }
}
