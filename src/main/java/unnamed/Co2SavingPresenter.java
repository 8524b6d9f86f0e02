/*
 * Shows CO2-saving history in a chart screen. setGatewayModel is the entry point. It sets the
 * formatter's time zone and takes the co2Saving statistics from the gateway's feature sink. If
 * they are absent or empty it closes the screen; otherwise it offers the available time frames and
 * a single legend colour, and subscribes so that each new time series is pushed to the chart.
 * setTimeFrame and setSelectedDate update totals and the selected value only while co2Data is set,
 * and consumeGatewayModel clears it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.energy.LegendColor;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.History;

import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;

public final class Co2SavingPresenter extends BaseHistoryPresenter {

    public final NavigationManager navigation;
    public final HistoryTimeFrameView chartView;
    /**
     * Null until setGatewayModel finds non-empty data, and set back to null by
     * consumeGatewayModel; every reader checks it for null first.
     */
    public Co2Data co2Data;

    public final String statisticsKey = "co2_saving";
    public final LastReadFormatter dateFormatter;

    public Co2SavingPresenter(@NonNull HistoryTimeFrameView view,
                       @NonNull NavigationManager navigation,
                       @NonNull LastReadFormatter dateFormatter,
                       @NonNull BaseHistoryScreen.ViewState viewState,
                       @NonNull ConnectionManager connectionManager,
                       @NonNull InstallationModelManager installationModelManager) {
        super(installationModelManager, connectionManager, view, viewState);

        this.navigation = navigation;
        this.chartView = view;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public final void setTimeFrame(@NonNull History.TimeFrame timeFrame) {
        super.setTimeFrame(timeFrame);

        // Read once into a local so that the null check and the call use the same reference.
        final Co2Data dataSource = this.co2Data;

        if (dataSource != null) {
            showTimeFrameTotals(dataSource, timeFrame);
        }
    }

    @Override
    public final void setSelectedDate(@NonNull Date date, Long rowId) {
        super.setSelectedDate(date, rowId);

        final Co2Data dataSource = co2Data;
        if (dataSource == null) {
            return;
        }

        // The series is looked up for the time frame currently held in viewState, not one passed
        // in.
        final Map<?, ?> series = dataSource.values.getSeries(viewState.timeFrame);
        // The value is null when the date is not a key of the series; the cast fails if the series
        // holds anything other than Float.
        final Float value = (Float) series.get(date);

        chartView.showUnitValue(dataSource.getUnit(), value);
        updateDate(date);
    }

    @NonNull
    @Override
    public final ComposedContract getChartView() {
        return chartView;
    }

    @NonNull
    @Override
    public final String getStatisticsKey() {
        return statisticsKey;
    }

    @Override
    public final void showDisclaimer() {
        chartView.showSelectedTab(R.string.statistics_calculatedData_co2_disclaimer_body);
    }

    @Override
    public final void setGatewayModel(@NonNull GatewayModel model) {
        super.setGatewayModel(model);

        final TimeZone timeZone = model.getTimeZone();
        // The zone is set before any date is formatted, so read-at labels follow the gateway's
        // zone.
        dateFormatter.timeZone = timeZone;

        final FeatureSink gatewayFeatures = model.getFeatureSink();
        // data stays null unless the feature sink, its statistics and their co2Saving entry all
        // exist and that entry's values are non-empty.
        Co2Data data = null;
        if (gatewayFeatures != null) {
            final StatisticsFeatures statistics = gatewayFeatures.statistics;
            if (statistics != null) {
                final Co2Data candidate = statistics.co2Saving;
                if (candidate != null && !candidate.values.isEmpty()) {
                    data = candidate;
                }
            }
        }
        co2Data = data;

        // With no usable data the screen is dismissed before any time frame, legend or
        // subscription is set up.
        if (co2Data == null) {
            navigation.dismissScreenAndReturn();
            return;
        }

        setTimeFrames(co2Data.values.getAvailableTimeFrames());
        chartView.showTimeFrames(getTimeFrames());
        chartView.showConsumptionHistory(new LegendColor.Single(R.color.accent_co2_saving));

        // Each emitted series replaces the chart's series; the subscription is handed to
        // addSubscription.
        addSubscription(co2Data.observe(this::showTimeSeries));
    }

    @NonNull
    @Override
    public final GatewayModel consumeGatewayModel() {
        // Cleared before the model is handed back, so later time-frame or date changes skip their
        // updates.
        co2Data = null;
        return super.consumeGatewayModel();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        chartView.setTabPosition(R.string.screen_co2_saving_title);
        // Loading is switched on whether the screen became visible or hidden.
        chartView.setLoading(true);
    }

    // region layout
    public final void showTimeFrameTotals(@NonNull HistoryDataSource2 historyDataSource, @NonNull History.TimeFrame timeFrame) {
        selectTimeFrame(timeFrame);

        final Date readAt = historyDataSource.getHistory().getValueReadAt(timeFrame);
        // With no read time, the label gets a null date string.
        final String dateStr = readAt != null ? dateFormatter.format(readAt) : null;
        chartView.showLabel(new HistoryLegendViewData(R.string.common_total, dateStr));

        final HistoryStats stats = historyDataSource.getHistoryForTimeFrame(timeFrame);
        // The summary holds one total entry whose nested average uses the same unit.
        chartView.loadHistory(
                timeFrame,
                stats.startDate,
                stats.endDate,
                new SummaryEntry[]{new SummaryEntry(R.string.common_total,
                        stats.total,
                        historyDataSource.getUnit(),
                        new SummaryAverageEntry(historyDataSource.getUnit(), stats.average))});
        chartView.showTimeFrame(timeFrame);
        chartView.showTimeSeries(historyDataSource.getHistory().getSeries(timeFrame));
        chartView.setTimeFrame(timeFrame);
        chartView.setChartVisible(!historyDataSource.getHistory().hasNonZeroValues(timeFrame));
    }

    private void showTimeSeries(TimeSeries series) {

        chartView.showTimeSeries(series);
    }
    // endregion
}
