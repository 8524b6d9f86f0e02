/*
 * Presenter for the thermal output analysis bottom sheet. It reports a fixed screen id, forwards
 * tab selections to its view, and records an analytics event on cancel.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.thermal.ThermalOutputAnalysisBottomSheetScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class ThermalOutputAnalysisPresenter extends AbstractScreenPresenter<ThermalTabSelectionView> implements ThermalOutputTabListener {
    public final String screenId;

    public ThermalOutputAnalysisPresenter(ThermalTabSelectionView view) {
        super(view);
        screenId = "analysis_thermal_output";
    }

    @Override
    public final String getScreenId() {
        return screenId;
    }

    @Override
    public final void onThermalOutputTabSelected(ThermalOutputAnalysisBottomSheetScreen.ThermalOutputTab thermalOutputTab) {
        // The selected tab is passed to the view as is, with no check.
        view.selectTab(thermalOutputTab);
    }

    @Override
    public final void onCancel() {
        // Cancel only records the analytics event and leaves the view untouched.
        AnalyticsTracker.trackEvent("analysis_thermal_output_cancel");
    }
}
