/*
 * Presents a fuel consumption history screen: createRequest maps the chosen time frame to a
 * history request, showSeries turns the returned samples into a dated series, and onUpdateFinished
 * and onDateChanged turn HeatingDeviceFuelDelta values into a total, an average and single
 * readings. Every amount goes through toNumberUnit, which switches from kilograms to tonnes at
 * 100. The shared viewState.selectedFrame drives both the request and the summary, and historyData
 * from the parent supplies stats, dates and samples.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.AnalysisHistoryPresenter;
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.energy.EnergyView;
import com.zenbetor.vicare.screen.energy.LegendColor;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.history.HistoryTimeUnit;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FuelConsumptionPresenter extends AnalysisHistoryPresenter {
    public final HistoryTimeFrameView view;
    /**
     * Built by PropertyListFactory(4) on first access and reused afterwards; getProperties reads
     * it.
     */
    public final Lazy properties;
    public final int titleRes;
    public final String screenName;

    public FuelConsumptionPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager, HistoryDataSource historyDataSource, GatewayDeviceQuery gatewayDeviceQuery, HistoryTimeFrameView view, BaseHistoryScreen.ViewState baseHistoryScreen$ViewState) {
        super(navigationManager, installationModelManager, connectionManager, view, historyDataSource, gatewayDeviceQuery, baseHistoryScreen$ViewState);
        // These calls are null checks only; they run after super has already received the same
        // arguments.
        installationModelManager.getClass();
        connectionManager.getClass();
        navigationManager.getClass();
        historyDataSource.getClass();
        gatewayDeviceQuery.getClass();
        view.getClass();
        baseHistoryScreen$ViewState.getClass();
        this.view = view;
        this.properties = LazyKt.lazy(new PropertyListFactory(4));
        this.titleRes = com.zenbetor.vicare.R.string.screen_fuel_consumption_title;
        this.screenName = "fuel_consumption";
    }

    /**
     * From 100 up the value is divided by 1000 and given in tonnes via the two-fraction-digit
     * rounder; smaller values stay kilograms via the integer rounder. For example 2400 becomes 2.4
     * t, 100 becomes 0.1 t and 50 stays 50 kg.
     */
    public static NumberUnit toNumberUnit(float f) {
        if (f >= 100.0f) {
            return new NumberUnit<>(NumberRounder.TwoFractionDigits.round(f / 1000.0f), Unit.Tonnes);
        }
        return new NumberUnit<>(NumberRounder.Integer.round(f), Unit.Kilogram);
    }

    @Override
    public ComposedContract getContract() {
        return this.view;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public void onDisclaimerClicked() {
        this.view.showDisclaimer(com.zenbetor.vicare.R.string.statistics_calculatedData_disclaimer_body);
    }

    @Override
    public List<ThermalAnalysisProperty> getProperties() {
        return (List) this.properties.getValue();
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void load(boolean z) {
        // The parent load runs first; then the view shows the selected frame and enters its
        // loading state.
        super.load(z);
        History.TimeFrame selectedFrame = this.viewState.selectedFrame;
        HistoryTimeFrameView historyTimeFrameView = this.view;
        historyTimeFrameView.showTimeFrame(selectedFrame);
        historyTimeFrameView.setLoading(true);
    }

    @Override
    public HistoryConfiguration createRequest(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        switch (timeFrame) {
            case WeekOfDays:
                return new HistoryConfiguration(HistoryTimeUnit.DAYS, 7, getProperties(), false);
            case QuarterOfWeeks:
                return new HistoryConfiguration(HistoryTimeUnit.WEEKS, 12, getProperties(), true);
            case YearOfMonths:
                return new HistoryConfiguration(HistoryTimeUnit.MONTHS, 12, getProperties(), true);
            case TwoYears:
                return new HistoryConfiguration(HistoryTimeUnit.YEARS, 2, getProperties(), true);
            default:
                ErrorReporter.unexpectedBranch();
                return null;
        }
    }

    @Override
    public void showSeries(ArrayList arrayList) {
        // Collects (value, date) pairs in input order for TimeSeries.of.
        ArrayList arrayList2 = new ArrayList();
        for (AnalysisData analysisData : (ArrayList<AnalysisData>) arrayList) {
            Instant timestamp = analysisData.getTimestamp();
            if (timestamp != null) {
                Date date = Date.from(timestamp);
                date.getClass();
                Float f = (Float) analysisData.getValue(ThermalAnalysisProperty.HeatingDeviceFuelDelta);
                // A sample without a fuel delta is plotted as 0 rather than dropped.
                float f2 = 0.0f;
                if (f != null) {
                    f2 = f.floatValue();
                }
                arrayList2.add(new Pair2(Float.valueOf(f2), date));
                continue;
            }
            // A sample without a timestamp reports a failed requirement and returns, so nothing
            // from this batch is shown, not even the earlier samples.
            ErrorReporter.requireFailed("Required value was null.");
            return;
        }
        EnergyView energyView = this.view;
        energyView.showConsumptionHistory(new LegendColor.Single(com.zenbetor.vicare.R.color.fuel_consumption_accent));
        energyView.showTimeSeries(TimeSeries.of(arrayList2));
    }

    @Override
    public void renderChart() {
        this.view.showLabel(new HistoryLegendViewData(com.zenbetor.vicare.R.string.screen_fuel_consumption_total_label, null));
    }

    @Override
    public void onUpdateFinished() {
        // Rebuilt here only to get the period count for the selected frame.
        HistoryConfiguration createRequest = createRequest(this.viewState.selectedFrame);
        HistoryStatsData historyStatsData = this.historyData.stats.get(ThermalAnalysisProperty.HeatingDeviceFuelDelta);
        Number number;
        NumberUnit average;
        if (historyStatsData != null && (number = historyStatsData.value) != null) {
            // The average is the total divided by the period count, and each is converted
            // separately. For example, a year of months with 600 gives a total of 0.6 t but an
            // average of 50 kg, so the two units can differ.
            average = toNumberUnit(number.floatValue() / createRequest.getCount());
        } else {
            // Without a stats entry or a value, both total and average stay null and reach the
            // summary as nulls.
            average = null;
        }
        Number number2;
        NumberUnit total;
        if (historyStatsData != null && (number2 = historyStatsData.value) != null) {
            total = toNumberUnit(number2.floatValue());
        } else {
            total = null;
        }
        Float totalValue = total != null ? (Float) total.getValue() : null;
        Unit totalUnit = total != null ? total.getUnit() : null;
        Float averageValue = average != null ? (Float) average.getValue() : null;
        Unit averageUnit = average != null ? average.getUnit() : null;
        SummaryAverageEntry summaryAverageEntry = new SummaryAverageEntry(averageUnit, averageValue);
        // One summary row: the total label with the total value and unit, plus the average entry.
        SummaryEntry[] summaryEntries = {new SummaryEntry(com.zenbetor.vicare.R.string.screen_fuel_consumption_total_label, totalValue, totalUnit, summaryAverageEntry)};
        this.view.loadHistory(this.viewState.selectedFrame, this.historyData.startDate, this.historyData.endDate, summaryEntries);
    }

    @Override
    public void onDateChanged(Date date) {
        date.getClass();
        NumberUnit numberUnit = null;
        // Finds the loaded sample for the picked date; no sample or no fuel value sends a null
        // unit and value to the view.
        AnalysisData findDataForDate = findDataForDate(this.historyData.data, date);
        if (findDataForDate != null) {
            Number number = findDataForDate.getValue(ThermalAnalysisProperty.HeatingDeviceFuelDelta);
            if (number != null) {
                numberUnit = toNumberUnit(number.floatValue());
            }
        }
        this.view.showUnitValue(numberUnit == null ? null : numberUnit.getUnit(), numberUnit != null ? (Float) numberUnit.getValue() : null);
    }
}
