/*
 * Presents a heat-production history that splits output between a fuel cell and a peak-load
 * boiler. The base presenter supplies the selected time frame and the fetched data and statistics.
 * This class turns those into chart series, legends, summary entries and per-date highlights on
 * its view. Each rendering step asks isFuelCellInstalled anew and shows both sources when it
 * returns true, or only the fuel-cell figures when it returns false. showSeries builds the chart
 * from raw data points, onUpdateFinished builds summary rows from aggregated stats, and
 * onDateChanged shows the values for one picked date.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.AnalysisHistoryPresenter;
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.energy.LegendColor;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class FuelCellHeatProductionPresenter extends AnalysisHistoryPresenter {

    /**
     * Kept in addition to the reference passed to the superclass, so this class can call view
     * methods that are specific to it.
     */
    public final HistoryTimeFrameView view;
    /**
     * Invoked at every use rather than read once, so each rendering call sees the current answer.
     */
    public final Function0<Boolean> isFuelCellInstalled;
    public final Lazy thermalProperties;
    public final int titleRes;
    public final String analysisKey;

    public FuelCellHeatProductionPresenter(InstallationModelManager modelManager, ConnectionManager connectionManager, NavigationManager navigationManager, HistoryDataSource2 dataProvider, GatewayDeviceQuery deviceQuery, HistoryTimeFrameView view, Function0<Boolean> isFuelCellInstalled, BaseHistoryScreen.ViewState viewState) {
        super(navigationManager, modelManager, connectionManager, view, dataProvider, deviceQuery, viewState);
        modelManager.getClass();
        connectionManager.getClass();
        navigationManager.getClass();
        dataProvider.getClass();
        deviceQuery.getClass();
        view.getClass();
        isFuelCellInstalled.getClass();
        viewState.getClass();
        this.view = view;
        this.isFuelCellInstalled = isFuelCellInstalled;
        // The property list is built on the first getProperties call and then cached by the lazy
        // holder.
        this.thermalProperties = LazyKt.lazy(new SwitchedSupplier(this, 15));
        // Returned by getTabCount, so callers of that method receive this string resource id.
        this.titleRes = R.string.screen_dashboard_tile_title_heatProduction;
        // Returned by getAnalysisKey to identify this analysis.
        this.analysisKey = "fuelcellanalysis_heatproduction";
    }

    @Override
    public final ComposedContract getView() {
        return this.view;
    }

    @Override
    public final String getAnalysisKey() {
        return this.analysisKey;
    }

    @Override
    public final void showDisclaimer() {
        this.view.showSelectedTab(R.string.statistics_calculatedData_disclaimer_body);
    }

    @Override
    public final List<ThermalAnalysisProperty> getProperties() {
        // The first call triggers the lazy computation; later calls return the same list.
        return (List) this.thermalProperties.getValue();
    }

    @Override
    public final int getTabCount() {
        return this.titleRes;
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);

        // After the base visibility change, the view shows the selected frame and enters its
        // loading state until data arrives.
        this.view.showTimeFrame(this.viewState.selectedFrame);
        this.view.setLoading(true);
    }

    @Override
    public final void showSeries(ArrayList data) {
        // Three parallel series share each point's timestamp: the sum of both sources, the boiler
        // alone, and the fuel cell alone.
        ArrayList totalHeatProduction = new ArrayList<>();
        ArrayList peakLoadBoilerProduction = new ArrayList<>();
        ArrayList fuelCellProduction = new ArrayList<>();
        Iterator it = data.iterator();
        while (it.hasNext()) {
            AnalysisData analysisData = (AnalysisData) it.next();
            Instant timestamp = analysisData.getTimestamp();
            // A single missing timestamp abandons the whole call: the error is reported, the
            // points collected so far are dropped, and the view is not updated.
            if (timestamp == null) {
                ErrorReporter.reportError("Required value was null.");
                return;
            }
            Date from = Date.from(timestamp);
            from.getClass();

            Float boilerValue = (Float) analysisData.getValue(ThermalAnalysisProperty.ThermalOutputBoilerTotal);
            // A missing reading counts as 0, so the point still appears in every series.
            float boilerHeat = boilerValue != null ? boilerValue : 0.0F;

            Float fuelCellValue = (Float) analysisData.getValue(ThermalAnalysisProperty.ThermalOutputFuelCell);
            float fuelCellHeat = fuelCellValue != null ? fuelCellValue : 0.0F;

            // For example, boiler 2.5 and fuel cell 1.5 give a total of 4.0 at that timestamp.
            Float total = boilerHeat + fuelCellHeat;
            totalHeatProduction.add(new Pair2(total, from));
            Float peakLoadBoiler = boilerHeat;
            peakLoadBoilerProduction.add(new Pair2(peakLoadBoiler, from));
            Float fuelCell = fuelCellHeat;
            fuelCellProduction.add(new Pair2(fuelCell, from));
        }

        LegendColor legendColor;
        // Stacked colors are used when both sources are charted, and a single fuel-cell color
        // otherwise.
        if (((Boolean) this.isFuelCellInstalled.invoke()).booleanValue()) {
            legendColor = new LegendColor.Stacked(R.color.heat_production_fuel_cell, R.color.heat_production_peak_load_boiler, null);
        } else {
            legendColor = new LegendColor.Single(R.color.heat_production_fuel_cell);
        }

        this.view.showConsumptionHistory(legendColor);

        TimeSeries fuelCellProduction2 = TimeSeries.fromEntries(fuelCellProduction);
        TimeSeries peakLoadBoilerProduction2 = TimeSeries.fromEntries(peakLoadBoilerProduction);
        // Passes the fuel-cell series first, the boiler series only when isFuelCellInstalled
        // returns true (null otherwise), then the totals and a null fourth series.
        this.view.showChartSeries(
                fuelCellProduction2,
                !((Boolean) this.isFuelCellInstalled.invoke()).booleanValue() ? null : peakLoadBoilerProduction2,
                TimeSeries.fromEntries(totalHeatProduction),
                null
        );
    }

    @Override
    public final void renderChart() {
        // The legend lists the boiler and fuel cell when isFuelCellInstalled returns true, and
        // only the fuel cell otherwise.
        if (((Boolean) this.isFuelCellInstalled.invoke()).booleanValue()) {
            this.view.showComparison(
                    new HistoryLegendViewData(R.string.screen_fuelCellAnalysis_peakLoadBoiler, null),
                    new HistoryLegendViewData(R.string.fuel_cell, null)
            );
        } else {
            this.view.showLabel(new HistoryLegendViewData(R.string.fuel_cell, null));
        }
    }

    @Override
    public final void onUpdateFinished() {
        // Divides each source's period value to give its average; it depends on the currently
        // selected frame.
        int divisor = createRequest(viewState.selectedFrame).divisor;

        // The total row takes the aggregated stat stored under the Vitovalor total, not the
        // per-point sums built in showSeries.
        HistoryStatsData totalStats = (HistoryStatsData) viewState2.stats.get(ThermalAnalysisProperty.ThermalOutputVitovalorTotal);
        Float f = totalStats != null ? totalStats.value : null;
        Unit unit = totalStats != null ? totalStats.unit : null;
        SummaryEntry totalEntry = new SummaryEntry(unit, f);

        HistoryStatsData boilerStats = (HistoryStatsData) viewState2.stats.get(ThermalAnalysisProperty.ThermalOutputBoilerTotal);
        Number boilerNumber;
        Float f2;
        // Average = value / divisor, computed in float. For example, 120 over a divisor of 30
        // gives 4.0. A zero divisor yields Infinity, or NaN for a zero value, rather than an
        // exception. Missing stats or values leave the average null.
        if (boilerStats != null && (boilerNumber = boilerStats.value) != null) {
            f2 = boilerNumber.floatValue() / divisor;
        } else {
            f2 = null;
        }
        Float f3 = boilerStats != null ? boilerStats.value : null;
        Unit value_2 = boilerStats != null ? boilerStats.unit : null;
        Unit value_3 = boilerStats != null ? boilerStats.unit : null;
        // Pairs the boiler's period value and unit with its average, using the same unit.
        SummaryEntry boilerEntry = new SummaryEntry(R.string.screen_fuelCellAnalysis_peakLoadBoiler, f3, value_2, new SummaryAverageEntry(value_3, f2));

        HistoryStatsData fuelCellStats = (HistoryStatsData) viewState2.stats.get(ThermalAnalysisProperty.ThermalOutputFuelCell);
        Number fuelCellNumber;
        Float f4;
        if (fuelCellStats != null && (fuelCellNumber = fuelCellStats.value) != null) {
            f4 = fuelCellNumber.floatValue() / divisor;
        } else {
            f4 = null;
        }
        Float f5 = fuelCellStats != null ? fuelCellStats.value : null;
        Unit value_5 = fuelCellStats != null ? fuelCellStats.unit : null;
        Unit value_6 = fuelCellStats != null ? fuelCellStats.unit : null;
        // Built the same way as the boiler row but from the fuel-cell stat.
        SummaryEntry fuelCellEntry = new SummaryEntry(R.string.fuel_cell, f5, value_5, new SummaryAverageEntry(value_6, f4));

        Date startDate = viewState2.startDate;
        Date endDate = viewState2.endDate;

        // Three summary rows go to the view when isFuelCellInstalled returns true. Otherwise the
        // boiler row is left out and only the total and fuel-cell rows are sent.
        if (((Boolean) this.isFuelCellInstalled.invoke()).booleanValue()) {
            this.view.loadHistory(
                    viewState.selectedFrame,
                    startDate,
                    endDate,
                    totalEntry,
                    boilerEntry,
                    fuelCellEntry
            );
        } else {
            this.view.loadHistory(
                    viewState.selectedFrame,
                    startDate,
                    endDate,
                    totalEntry,
                    fuelCellEntry
            );
        }
    }

    @Override
    public final void onDateChanged(Date date) {
        date.getClass();
        // Yields null when no entry matches the date. Every value and unit below then becomes
        // null, so the view still receives calls, with empty figures.
        AnalysisData analysisData = findDataForDate(this.viewState2.data, date);
        // The chart is cleared before the highlighted values for the picked date are shown.
        this.view.clearChart();
        // The headline figure is the Vitovalor total, with the unit looked up for that same
        // property.
        Float f = analysisData != null ? (Float) analysisData.getValue(ThermalAnalysisProperty.ThermalOutputVitovalorTotal) : null;
        AnalysisUnitsMapping unitsMapping = analysisData != null ? analysisData.getUnitsMapping() : null;
        Unit unit2 = unitsMapping != null
                ? (Unit) unitsMapping.getUnit(ThermalAnalysisProperty.ThermalOutputVitovalorTotal)
                : null;
        this.view.showHighlightedValue(f, unit2, false);

        // With both sources, boiler and fuel-cell values are shown with their units. Otherwise
        // only the fuel-cell value is shown, passed unit first.
        if (((Boolean) this.isFuelCellInstalled.invoke()).booleanValue()) {
            Float f2 = analysisData != null ? (Float) analysisData.getValue(ThermalAnalysisProperty.ThermalOutputBoilerTotal) : null;
            AnalysisUnitsMapping unitsMapping2 = analysisData != null ? analysisData.getUnitsMapping() : null;
            Unit unit3 = unitsMapping2 != null
                    ? (Unit) unitsMapping2.getUnit(ThermalAnalysisProperty.ThermalOutputBoilerTotal)
                    : null;
            Float f3 = analysisData != null ? (Float) analysisData.getValue(ThermalAnalysisProperty.ThermalOutputFuelCell) : null;
            AnalysisUnitsMapping unitsMapping3 = analysisData != null ? analysisData.getUnitsMapping() : null;
            Unit unit4 = unitsMapping3 != null
                    ? (Unit) unitsMapping3.getUnit(ThermalAnalysisProperty.ThermalOutputFuelCell)
                    : null;
            this.view.showTotals(f2, unit3, f3, unit4);
        } else {
            AnalysisUnitsMapping unitsMapping4 = analysisData != null ? analysisData.getUnitsMapping() : null;
            Unit unit5 = unitsMapping4 != null
                    ? (Unit) unitsMapping4.getUnit(ThermalAnalysisProperty.ThermalOutputFuelCell)
                    : null;
            Float f4 = analysisData != null ? (Float) analysisData.getValue(ThermalAnalysisProperty.ThermalOutputFuelCell) : null;
            this.view.showUnitValue(unit5, f4);
        }
    }
}
