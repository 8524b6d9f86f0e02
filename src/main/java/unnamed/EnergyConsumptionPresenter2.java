/*
 * Presenter for the energy-consumption bottom sheet. It reports a fixed analytics screen name,
 * logs an analytics event on cancel, and forwards tab selection to its view.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption.EnergyConsumptionBottomSheetScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class EnergyConsumptionPresenter2 extends AbstractScreenPresenter<EnergyTabListener> implements EnergyConsumptionTabListener {
    public final String screenName;

    public EnergyConsumptionPresenter2(EnergyTabListener view) {
        super(view);
        // Constant screen name, set once per instance.
        this.screenName = "analysis_energy_consumption";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCancel() {
        // Cancelling only sends an analytics event. The view is not called here.
        AnalyticsTracker.trackEvent("analysis_e_consum_cancel");
    }

    @Override
    public final void onTabSelected(EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab selectedTab) {
        // getClass throws NullPointerException on a null tab before the view is notified.
        selectedTab.getClass();
        super.view.onTabSelected(selectedTab);
    }
}
