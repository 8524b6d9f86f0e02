/*
 * Presenter for the eco-gas signals legend screen. It reports a fixed screen name and logs one
 * analytics event when the screen is cancelled.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class EcoGasLegendPresenter extends AbstractScreenPresenter<StatefulHolder> implements EcoGasLegendContract {

    public final String screenName;

    public EcoGasLegendPresenter(StatefulHolder statefulHolder) {
        super(statefulHolder);
        statefulHolder.getClass();
        this.screenName = "ecogaz_signals_legend";
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onCancel() {
        // The event key is the screen name with a cancel suffix.
        AnalyticsTracker.trackEvent("ecogaz_signals_legend_cancel");
    }
}
