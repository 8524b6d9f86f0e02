/*
 * Drives the solar production history screen. When a gateway model arrives, it picks the solar
 * production sensor feature, builds the list of time frames, and shows the legend, frames and
 * summary; without a usable feature it asks navigation to go back. The chosen feature is kept in
 * screenModel, which setTimeFrame, setSelectedDate and updateTotalValue share. consumeGatewayModel
 * clears it, so those methods do nothing afterwards. renderFrame handles three cases: frames with
 * stored history, frames the controller only has statistics for, and frames with neither.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.BaseHistoryFragment;
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.energy.EnergyView;
import com.zenbetor.vicare.screen.energy.LegendColor;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;

import kotlin.Pair;

public final class SolarProductionHistory extends BaseHistoryPresenter {
    /**
     * Used only for goBack, when setGatewayModel finds no usable feature.
     */
    public final SummaryResolver navigation;
    /**
     * Null until setGatewayModel accepts a feature, and again after consumeGatewayModel; every
     * reader checks it for null first.
     */
    public SensorFeature screenModel;
    public final String statisticsKey = "solar_production";
    public final EnergyHistoryView view;
    /**
     * Its time zone is set from each gateway model before it formats the read time.
     */
    public final LastReadFormatter formatter;

    public SolarProductionHistory(EnergyHistoryView energyView, SummaryResolver summaryResolver, LastReadFormatter lastReadFormatter, BaseHistoryScreen.ViewState baseHistoryScreen$ViewState, ConnectionManager connectionManager, InstallationModelManager installationModelManager) {
        super(installationModelManager, connectionManager, energyView, baseHistoryScreen$ViewState);
        this.navigation = summaryResolver;
        this.view = energyView;
        this.formatter = lastReadFormatter;
    }

    @Override
    public final HistoryChartView getChartView() {
        return this.view;
    }

    @Override
    public final String getStatisticsKey() {
        return this.statisticsKey;
    }

    @Override
    public final void showDisclaimer() {
        this.view.showSelectedTab(com.zenbetor.vicare.R.string.statistics_calculatedData_solar_production_disclaimer_body);
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        super.setGatewayModel(gatewayModel);
        TimeZone timeZone = gatewayModel.getTimeZone();
        LastReadFormatter formatter = this.formatter;
        // The zone is set before the format call below, so the read time is shown in the gateway's
        // time zone.
        formatter.setTimeZone(timeZone);
        EnergyFeatures energyFeatures = gatewayModel.getEnergyFeatures();
        ProductionFeatures productionFeatures;
        SensorFeature sensorFeature;
        // The feature is kept only when energy features, production and solar all exist and
        // isLongTermDataAvailable returns false; in every other case screenModel becomes null and
        // the screen goes back.
        if (energyFeatures == null || (productionFeatures = energyFeatures.production) == null
                || (sensorFeature = productionFeatures.solar) == null || sensorFeature.isLongTermDataAvailable()) {
            sensorFeature = null;
        }
        this.screenModel = sensorFeature;
        if (sensorFeature != null) {
            // Frames with recorded data plus every frame the controller can provide values for
            AbstractCollection frames = new LinkedHashSet<>(sensorFeature.history.getNonEmptyFrames());
            HistoryFeature historyFeature = sensorFeature.controller;
            Iterable allFrames = History.TimeFrame.getEntries();
            ArrayList availableFrames = new ArrayList<>();
            for (Object frame : allFrames) {
                if (historyFeature.hasValues((History.TimeFrame) frame)) {
                    availableFrames.add(frame);
                }
            }
            // The LinkedHashSet keeps insertion order and drops duplicates: recorded frames come
            // first, then controller frames not yet present. For example, recorded [A] and
            // controller [A, B] give [A, B].
            frames.addAll(availableFrames);
            List timeFrames = kotlin.collections.CollectionsKt.toList(frames);
            setTimeFrames(timeFrames);
            // Uses the currently selected frame; when no read time exists, the legend carries a
            // null text.
            Date valueReadAt = sensorFeature.history.getValueReadAt(this.viewState.selectedFrame);
            String format = valueReadAt != null ? formatter.format(valueReadAt) : null;
            HistoryLegendViewData legend = new HistoryLegendViewData(com.zenbetor.vicare.R.string.common_total, format);
            EnergyHistoryView view = this.view;
            view.showLabel(legend);
            view.showTimeFrames(getTimeFrames());
            view.showConsumptionHistory(new LegendColor.Single(com.zenbetor.vicare.R.color.accent_energy_solar));
            presentSummary(sensorFeature.createSummary(new ActionDispatcher2(this, 2)));
            return;
        }
        // Reached when the feature is missing or was dropped by the check above.
        this.navigation.goBack();
    }

    @Override
    public final GatewayModel consumeGatewayModel() {
        // Cleared before delegating, so later frame, date and total updates become no-ops.
        this.screenModel = null;
        return super.consumeGatewayModel();
    }

    /**
     * Shows the controller's statistics total for the selected frame in the feature's unit, then
     * updates the range to end at the current time; the total may be null. Does nothing without a
     * screenModel.
     */
    public final void updateTotalValue() {
        SensorFeature sensorFeature = this.screenModel;
        if (sensorFeature != null) {
            History.TimeFrame selectedFrame = this.viewState.selectedFrame;
            StatisticsData statistics = sensorFeature.controller.getStatistics(selectedFrame);
            Unit unit = sensorFeature.getUnit();
            Float total = statistics.total;
            EnergyView energyView = this.view;
            energyView.showUnitValue(unit, total);
            energyView.updateHistoryRange(this.viewState.selectedFrame, new Date());
        }
    }

    /**
     * Selects the frame first, then takes the stored-data branch, the statistics-only branch, or
     * neither.
     */
    public final void renderFrame(ValueHistory valueHistory, History.TimeFrame timeFrame) {
        selectTimeFrame(timeFrame);
        EnergyHistoryView view = this.view;
        view.showTimeFrame(timeFrame);
        view.setTimeFrame(timeFrame);
        // Frames with stored data feed the summary from the history overview: start, end, total
        // and average.
        if (valueHistory.hasData(timeFrame)) {
            view.setChartVisible(false);
            view.setChartPlaceholder(BaseHistoryFragment.ChartPlaceholder.Solar, false);
            SummaryEntry[] entries = new SummaryEntry[1];
            HistoryOverview overview = valueHistory.getOverview(timeFrame);
            view.showTimeSeries(valueHistory.getHistory().getSeries(timeFrame));
            Date start = overview.start;
            Date end = overview.end;
            Float total = overview.total;
            Unit unit = valueHistory.getUnit();
            Float average = overview.average;
            Unit averageUnit = valueHistory.getUnit();
            SummaryAverageEntry averageEntry = new SummaryAverageEntry(averageUnit, average);
            entries[0] = new SummaryEntry(com.zenbetor.vicare.R.string.common_total, total, unit, averageEntry);
            view.loadHistory(timeFrame, start, end, entries);
            return;
        }
        // This frame has statistics but no stored series, so the summary uses getDateRange and the
        // statistics instead.
        if (valueHistory.isAvailable(timeFrame)) {
            view.setChartVisible(false);
            view.setChartPlaceholder(BaseHistoryFragment.ChartPlaceholder.Solar, true);
            // updateTotalValue reads screenModel and the view state's selected frame, not
            // valueHistory.
            updateTotalValue();
            StatisticsData statistics = valueHistory.getStatistics(timeFrame);
            Pair<Date, Date> dateRange = getDateRange(timeFrame);
            Date date = dateRange.getFirst();
            Date date2 = dateRange.getSecond();
            Float f = statistics.total;
            // A null total shows the empty state instead of a summary.
            if (f != null) {
                SummaryEntry[] entries = new SummaryEntry[1];
                Unit unit = valueHistory.getUnit();
                SummaryAverageEntry averageEntry = BaseHistoryPresenter.createTimeFrameValue(timeFrame, statistics.average, valueHistory.getUnit());
                entries[0] = new SummaryEntry(com.zenbetor.vicare.R.string.common_total, f, unit, averageEntry);
                view.loadHistory(timeFrame, date, date2, entries);
            } else {
                view.showEmptyState();
            }
            Date date3 = new Date();
            // A one-point series at the current time is shown even when the total is null, which
            // becomes 0; a total of 4.5 gives a single point of 4.5 at now.
            float floatValue = f != null ? f.floatValue() : 0.0F;
            TimeSeriesEntry[] seriesEntries = new TimeSeriesEntry[1];
            Float value = floatValue;
            seriesEntries[0] = new TimeSeriesEntry<>(value, date3);
            view.showTimeSeries(TimeSeries.ofEntries(seriesEntries));
            return;
        }
        // Without data or statistics, only setChartVisible(true) is called.
        view.setChartVisible(true);
    }

    @Override
    public final void setTimeFrame(History.TimeFrame timeFrame) {
        super.setTimeFrame(timeFrame);
        SensorFeature sensorFeature = this.screenModel;
        if (sensorFeature != null) {
            // The stored SensorFeature itself serves as the ValueHistory being rendered.
            renderFrame(sensorFeature, timeFrame);
        }
    }

    @Override
    public final void setSelectedDate(Date date, Long l) {
        super.setSelectedDate(date, l);
        SensorFeature sensorFeature = this.screenModel;
        if (sensorFeature != null) {
            History.TimeFrame selectedFrame = this.viewState.selectedFrame;
            // A frame with controller values but no stored series shows only the total and returns
            // before updateDate.
            if (!sensorFeature.hasData(selectedFrame) && sensorFeature.controller.hasValues(selectedFrame)) {
                updateTotalValue();
                return;
            }
            if (sensorFeature.hasData(this.viewState.selectedFrame)) {
                SensorFeature current = this.screenModel;
                if (current != null) {
                    Float value = (Float) current.history.getSeries(this.viewState.selectedFrame).get(date);
                    this.view.showUnitValue(current.getUnit(), value);
                }
            }
            // Runs for every other frame, including ones with neither data nor values.
            updateDate(date);
        }
    }

    @Override
    public final void onScreenActive(boolean z) {
        super.onScreenActive(z);
        EnergyView energyView = this.view;
        energyView.setTabPosition(com.zenbetor.vicare.R.string.screen_solarProduction_title);
        energyView.setLoading(true);
    }
}
