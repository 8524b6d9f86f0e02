/*
 * Presents electricity production history for one gateway. setGatewayModel picks the electricity
 * balance model, publishes its non-empty time frames and subscribes to it, or it dismisses the
 * screen when no usable model exists. Later time-frame and date changes redraw chart series,
 * legends, summary rows and highlighted values from that held model. Two layouts are used: a
 * stacked feed-in and consumed comparison when the model has second-history data, and a single
 * production series otherwise.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.energy.LegendColor;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.ElectricityBalanceModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Date;
import java.util.TimeZone;
import com.zenbetor.vicare.screen.energy.EnergyView;

public final class EnergyProductionPresenter extends BaseHistoryPresenter {
    public final EnergyView energyView;
    /**
     * Null until a gateway model with a non-empty first history is set, and again after
     * consumeGatewayModel; each draw method checks it first.
     */
    public ElectricityBalanceModel electricityModel;
    public final LastReadFormatter formatter;
    public final NavigationManager navigator;
    public final String screenName = "power_production";

    public EnergyProductionPresenter(EnergyView energyView, NavigationManager navigationManager, LastReadFormatter lastReadFormatter, BaseHistoryScreen.ViewState viewState, ConnectionManager connectionManager, InstallationModelManager installationModelManager) {
        super(installationModelManager, connectionManager, energyView, viewState);
        this.navigator = navigationManager;
        this.energyView = energyView;
        this.formatter = lastReadFormatter;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        ElectricityBalanceModel electricityBalanceModel;
        EnergyHolder energyHolder;
        ElectricityBalanceModel candidate;
        super.setGatewayModel(gatewayModel);
        TimeZone timeZone = gatewayModel.getTimeZone();
        // The formatter gets the gateway's time zone before any read-at date is formatted for the
        // legends.
        this.formatter.setTimeZone(timeZone);
        FeatureSink feature = gatewayModel.getHeatingFeature();
        // The model is kept only if the heating feature, its scene-control holder and the
        // electricity model are all non-null and the first history has data; any null link or
        // empty history yields null.
        if (!(feature == null || (energyHolder = feature.sceneControl) == null || (candidate = energyHolder.electricityModel) == null || candidate.firstHistory.isEmpty())) {
            electricityBalanceModel = candidate;
        } else {
            electricityBalanceModel = null;
        }
        this.electricityModel = electricityBalanceModel;
        if (electricityBalanceModel != null) {
            ElectricityBalanceModel model = electricityBalanceModel;
            // Only frames that hold data are offered, and the view is shown the list as stored by
            // the base class.
            setTimeFrames(model.firstHistory.getNonEmptyFrames());
            this.energyView.showTimeFrames(getTimeFrames());
            addSubscription(model.subscribe(new GatewayModelListener(this, 0)));
            return;
        }
        // With no usable production data, the screen is closed instead of showing empty charts.
        this.navigator.dismissScreen();
    }

    public final void showFrameData(BalanceHistoryModel model, History.TimeFrame timeFrame) {
        selectTimeFrame(timeFrame);
        // With second-history data the legend shows feed-in and consumed entries with their read
        // times and a stacked colour scheme; loading is set true here, while the single-series
        // branch sets it false.
        if (!model.isSecondEmpty()) {
            this.energyView.clearChart();
            this.energyView.setLoading(true);
            Date feedInReadAt = model.getSecondHistory().getValueReadAt(timeFrame);
            String formattedDate = feedInReadAt == null ? null : this.formatter.format(feedInReadAt);
            Date consumedReadAt = model.getBalanceHistory().getValueReadAt(timeFrame);
            this.energyView.showComparison(new HistoryLegendViewData(R.string.statistics_legend_electricity_production_feedIn, formattedDate), new HistoryLegendViewData(R.string.statistics_legend_electricity_production_consumed, consumedReadAt == null ? null : this.formatter.format(consumedReadAt)));
            this.energyView.showConsumptionHistory(new LegendColor.Stacked(R.color.accent_energy_electricity_production_feed, R.color.accent_energy_electricity_production_consumed, null));
        } else {
            this.energyView.setLoading(false);
            Date readAt = model.getFirstHistory().getValueReadAt(timeFrame);
            this.energyView.showLabel(new HistoryLegendViewData(R.string.statistics_legend_heating_electricity_production, readAt == null ? null : this.formatter.format(readAt)));
            this.energyView.showConsumptionHistory(new LegendColor.Single(R.color.accent_energy_electricity_production));
        }
        if (!model.isSecondEmpty()) {
            // Draws the balance and second-history series for the frame, plus a series merged from
            // the two.
            this.energyView.showChartSeries(model.getBalanceHistory().getSeries(timeFrame), model.getSecondHistory().getSeries(timeFrame), TimeSeries.merge(model.getBalanceHistory().getSeries(timeFrame), model.getSecondHistory().getSeries(timeFrame), new MultiFunctionAdapter2(20)), null);
            // There are three summary rows: the overall total from the first history without a
            // title, then feed-in and consumed, each with its total and average in the model's
            // unit.
            SummaryEntry[] entries = new SummaryEntry[3];
            HistoryStats totalStats = model.getFirstFrameValues(timeFrame);
            HistoryStats feedInStats = model.getSecondFrameValues(timeFrame);
            HistoryStats consumedStats = model.getBalanceFrameValues(timeFrame);
            Float total = totalStats.total;
            Unit unit = model.getUnit();
            entries[0] = new SummaryEntry(unit, total);
            Float feedInTotal = feedInStats.total;
            Unit feedInUnit = model.getUnit();
            Unit feedInAverageUnit = model.getUnit();
            entries[1] = new SummaryEntry(R.string.statistics_summary_electricity_production_feedIn, feedInTotal, feedInUnit, new SummaryAverageEntry(feedInAverageUnit, feedInStats.average));
            Float consumedTotal = consumedStats.total;
            Unit consumedUnit = model.getUnit();
            entries[2] = new SummaryEntry(R.string.statistics_summary_electricity_production_consumed, consumedTotal, consumedUnit, new SummaryAverageEntry(model.getUnit(), consumedStats.average));
            this.energyView.loadHistory(timeFrame, totalStats.startDate, totalStats.endDate, entries);
        } else {
            this.energyView.showTimeSeries(model.getFirstHistory().getSeries(timeFrame));
            SummaryEntry[] entries = new SummaryEntry[1];
            HistoryStats stats = model.getFirstFrameValues(timeFrame);
            Float total = stats.total;
            Unit unit = model.getUnit();
            entries[0] = new SummaryEntry(R.string.common_total, total, unit, new SummaryAverageEntry(model.getUnit(), stats.average));
            this.energyView.loadHistory(timeFrame, stats.startDate, stats.endDate, entries);
        }
        this.energyView.showTimeFrame(timeFrame);
        this.energyView.setTimeFrame(timeFrame);
        this.energyView.setChartVisible(!model.getFirstHistory().hasNonZeroValues(timeFrame));
    }

    @Override
    public final void setActive(boolean active) {
        // Activation selects the production tab and turns loading on; only the single-series
        // branch of showFrameData turns it off again.
        super.setActive(active);
        this.energyView.setTabPosition(R.string.screen_electricityProduction_title);
        this.energyView.setLoading(true);
    }

    @Override
    public final void setTimeFrame(History.TimeFrame timeFrame) {
        // The base class records the frame first, and the chart is redrawn only while a model is
        // held.
        super.setTimeFrame(timeFrame);
        ElectricityBalanceModel electricityBalanceModel = this.electricityModel;
        if (electricityBalanceModel != null) {
            showFrameData(electricityBalanceModel, timeFrame);
        }
    }

    @Override
    public final void setSelectedDate(Date date, Long time) {
        super.setSelectedDate(date, time);
        ElectricityBalanceModel model = this.electricityModel;
        if (model != null) {
            // Values are shown only when the first history has a non-zero value in the selected
            // frame; updateDate still runs for any held model.
            if (model.firstHistory.hasNonZeroValues(this.viewState.selectedFrame)) {
                // With second-history data, the production value is highlighted and the second and
                // balance values at the date are shown as a range; otherwise only the production
                // value is shown.
                if (!model.secondHistory.isEmpty()) {
                    this.energyView.showHighlightedValue((Float) model.firstHistory.getSeries(this.viewState.selectedFrame).get(date), model.getUnit(), false);
                    this.energyView.showRange(model.getUnit(), (Float) model.secondHistory.getSeries(this.viewState.selectedFrame).get(date), (Float) model.balanceHistory.getSeries(this.viewState.selectedFrame).get(date));
                } else {
                    this.energyView.showUnitValue(model.getUnit(), (Float) model.firstHistory.getSeries(this.viewState.selectedFrame).get(date));
                }
            }
            updateDate(date);
        }
    }

    @Override
    public final void showDisclaimer() {
        ElectricityBalanceModel model = this.electricityModel;
        // The production-specific disclaimer is used only when a model is held and its second
        // history is non-empty; otherwise the general calculated-data text is shown.
        if (model == null || (model.secondHistory.isEmpty() ? null : model) == null) {
            this.energyView.showSelectedTab(R.string.statistics_calculatedData_disclaimer_body);
        } else {
            this.energyView.showSelectedTab(R.string.statistics_powerProductionStatistics_calculatedData_disclaimer_body);
        }
    }

    @Override
    public final GatewayModel consumeGatewayModel() {
        // The model is cleared before the base class hands over the gateway model, so later
        // time-frame and date calls skip drawing.
        this.electricityModel = null;
        return super.consumeGatewayModel();
    }

    @Override
    public final ComposedContract getView() {
        return this.energyView;
    }
}
