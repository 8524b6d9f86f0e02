/*
 * Drives a gas consumption history screen. setGatewayModel finds the gas consumption data for
 * featureId, collects the time frames that have data and subscribes to updates, or navigates back
 * when there is no data. setTimeFrame then draws the chosen frame through renderFrame, which picks
 * a legend, charts either history series or live current values, and fills the summary entries;
 * setSelectedDate shows the values for a single chart date. Every volume passes through
 * convertValue, which converts from the model's unit into the user's preferred volume unit, while
 * the unit label switches from cubic meter to cubic foot to match. gasModel is the shared state:
 * setGatewayModel must set it before the other calls draw anything, and consumeGatewayModel clears
 * it.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.BaseHistoryFragment;
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.energy.EnergyView;
import com.zenbetor.vicare.screen.energy.LegendColor;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.measurement.gas.GeometricVolumeUnit;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

public final class GasConsumptionPresenter
extends BaseHistoryPresenter {
    /**
     * Key used by setGatewayModel to look up this screen's feature on the gateway.
     */
    public final String featureId;
    public final String featureKey = "gas_consumption";
    /**
     * Null until setGatewayModel finds a non-empty gas consumption model, and reset to null by
     * consumeGatewayModel; while it is null, setTimeFrame, setSelectedDate and updateCurrentValues
     * do nothing.
     */
    public GasConsumptionModel gasModel;
    public final Navigator navigator;
    /**
     * Formats the last-read dates in legends; setGatewayModel gives it the gateway's time zone so
     * those dates match the installation's local time.
     */
    public final LastReadFormatter dateFormatter;
    /**
     * The same object is also handed to the base presenter, so this typed reference and the base
     * class drive one view.
     */
    public final HistoryTimeFrameView view;

    public GasConsumptionPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, Navigator navigator, String featureId, HistoryTimeFrameView view, LastReadFormatter lastReadFormatter, BaseHistoryScreen.ViewState viewState) {
        super(installationModelManager, connectionManager, view, viewState);
        this.navigator = navigator;
        this.featureId = featureId;
        this.view = view;
        this.dateFormatter = lastReadFormatter;
    }

    // Converts a gas volume into the preferred volume unit; without a rounding step 0.1 is used.
    public static Float convertValue(Unit unit, Float value, Float rounding) {
        // A null value gives null, whatever the unit or rounding, so callers can pass missing
        // readings straight through.
        if (value != null) {
            float result = value.floatValue();
            // -1 is kept when unit is null, and it matches neither branch below, so the value is
            // returned unconverted.
            int index = -1;
            // The two branches differ only in the rounding step passed to VolumeConverter.convert.
            if (rounding != null) {
                float roundingValue = rounding;
                if (unit != null) {
                    // The switch map turns the unit's ordinal into a case index: index 1 converts
                    // from cubic meters and index 2 from cubic feet.
                    index = VolumeConverter.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$installation$value$Unit[unit.ordinal()];
                }
                GeometricVolumeUnit fromUnit;
                GeometricVolumeUnit toUnit;
                // Any index other than 1 or 2 leaves result as the raw value, so units that are
                // not volumes are passed through unchanged.
                if (index != 1) {
                    if (index == 2) {
                        fromUnit = GeometricVolumeUnit.CubicFoot;
                        // The target is always the user's preferred volume unit. When it equals
                        // the source unit, the value is only rounded by the step.
                        toUnit = ServiceHolder.provider.getVolumeUnit();
                        result = VolumeConverter.convert(result, fromUnit, toUnit, roundingValue);
                    }
                } else {
                    fromUnit = GeometricVolumeUnit.CubicMeter;
                    toUnit = ServiceHolder.provider.getVolumeUnit();
                    result = VolumeConverter.convert(result, fromUnit, toUnit, roundingValue);
                }
            } else {
                if (unit != null) {
                    index = VolumeConverter.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$installation$value$Unit[unit.ordinal()];
                }
                GeometricVolumeUnit fromUnit;
                GeometricVolumeUnit toUnit;
                if (index != 1) {
                    if (index == 2) {
                        fromUnit = GeometricVolumeUnit.CubicFoot;
                        toUnit = ServiceHolder.provider.getVolumeUnit();
                        result = VolumeConverter.convert(result, fromUnit, toUnit, 0.1F);
                    }
                } else {
                    fromUnit = GeometricVolumeUnit.CubicMeter;
                    toUnit = ServiceHolder.provider.getVolumeUnit();
                    result = VolumeConverter.convert(result, fromUnit, toUnit, 0.1F);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Converts every value of a series into the preferred volume unit, keeping each date key and
     * the entrySet iteration order. The new series is rebuilt from ValueEntry objects, so the
     * input series is not modified.
     */
    public static TimeSeries convertSeriesUnit(TimeSeries timeSeries, Unit unit) {
        ArrayList list = new ArrayList<>(timeSeries.size());
        for (Object item : timeSeries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object date = entry.getKey();
            Float converted = convertValue(unit, (Float) entry.getValue(), null);
            // A null value becomes 0.0F, so a date without a reading still appears in the chart as
            // a zero bar rather than being dropped. For example, {d1: null, d2: 2.0} becomes {d1:
            // 0.0, d2: 2.0 converted}.
            Float number = converted != null ? converted.floatValue() : 0.0F;
            list.add(new ValueEntry(number, date));
        }
        return TimeSeries.fromEntries(list);
    }

    /**
     * Draws one time frame in three phases: it picks a legend, shows the frame, then fills the
     * chart and summaries from either history or live data. History takes priority over live data,
     * and when neither exists the last branch only makes the chart visible.
     */
    public final void renderFrame(ConsumptionModel consumptionModel, History.TimeFrame frame) {
        // The frame is recorded on the presenter first, so later reads of the selected frame agree
        // with what is drawn.
        this.selectTimeFrame(frame);
        boolean hasHistory = consumptionModel.hasHistoryData(frame);
        HistoryTimeFrameView timeFrameView = this.view;
        // A frame that has live data but no history uses the live unavailability flags. Otherwise
        // the history flags decide between the fuel-cell comparison and the DHW/heating or total
        // legend.
        if (!hasHistory && consumptionModel.supportsLiveData(frame)) {
            this.showTotalLegend(consumptionModel.isDhwUnavailable(), consumptionModel.isHeatingUnavailable(), consumptionModel, frame);
        } else if (!consumptionModel.isPeakLoadHistoryUnavailable() && !consumptionModel.isFuelCellHistoryUnavailable()) {
            // Fuel-cell installations get their own two-part legend, peak-load boiler against fuel
            // cell. A null last date gives a null legend text rather than a formatted string.
            timeFrameView.clearChart();
            Date peakLoadDate = consumptionModel.getPeakLoadBoilerHistory().getLastDate(frame);
            LastReadFormatter formatter = this.dateFormatter;
            String peakLoadText = peakLoadDate != null ? formatter.format(peakLoadDate) : null;
            HistoryLegendViewData peakLoadLegend = new HistoryLegendViewData(com.zenbetor.vicare.R.string.statistics_peak_load_boiler, peakLoadText);
            Date fuelCellDate = consumptionModel.getFuelCellHistory().getLastDate(frame);
            String fuelCellText = fuelCellDate != null ? formatter.format(fuelCellDate) : null;
            timeFrameView.showComparison(peakLoadLegend, new HistoryLegendViewData(com.zenbetor.vicare.R.string.statistics_legend_fuelCell_consumption, fuelCellText));
            timeFrameView.showConsumptionHistory(new LegendColor.Stacked(com.zenbetor.vicare.R.color.accent_energy_gas,
                    com.zenbetor.vicare.R.color.accent_energy_gas_fuelCell_consumption, null));
        } else {
            // Here history exists, or live data is not supported, and the fuel-cell histories are
            // incomplete, so the DHW/heating split or the total legend is chosen from the history
            // flags.
            this.showTotalLegend(consumptionModel.isDhwHistoryUnavailable(), consumptionModel.isHeatingHistoryUnavailable(), consumptionModel, frame);
        }
        // These run on every path, so the frame selector stays in sync even when nothing else is
        // drawn.
        timeFrameView.showTimeFrame(frame);
        timeFrameView.setTimeFrame(frame);
        // The history path ends in one of four return branches: fuel cell plus peak load, DHW plus
        // heating, heating only, and total as the fallback.
        if (consumptionModel.hasHistoryData(frame)) {
            timeFrameView.setChartVisible(false);
            timeFrameView.setChartPlaceholder(BaseHistoryFragment.ChartPlaceholder.Energy, false);
            // unit is only the label shown next to the values. convertValue is still given the
            // model's own unit, because that is the unit the raw numbers are in.
            Unit unit = consumptionModel.getUnit();
            // Values are shown in cubic feet when the user prefers them.
            if (unit == Unit.CubicMeter && ServiceHolder.provider.getVolumeUnit() == GeometricVolumeUnit.CubicFoot) {
                unit = Unit.CubicFoot;
            }
            // This mirrors the legend test above, so the chart series always match the two-part
            // fuel-cell legend.
            if (!consumptionModel.isPeakLoadHistoryUnavailable() && !consumptionModel.isFuelCellHistoryUnavailable()) {
                // Series are converted before charting. With a model in cubic meters and a
                // preference for cubic feet, each bar is converted from cubic meters and labelled
                // with CubicFoot.
                TimeSeries fuelCellSeries = convertSeriesUnit(consumptionModel.getFuelCellHistory().getSeries(frame), consumptionModel.getUnit());
                TimeSeries peakLoadSeries = convertSeriesUnit(consumptionModel.getPeakLoadBoilerHistory().getSeries(frame), consumptionModel.getUnit());
                // The fuel-cell series goes first and the peak-load series second; the third
                // argument merges the two series into one.
                timeFrameView.showChartSeries(fuelCellSeries, peakLoadSeries, TimeSeries.merge(fuelCellSeries, peakLoadSeries, new MergeFunction(9)), null);
                // Three entries: the overall total, then peak-load boiler total with its average,
                // then fuel-cell total with its average.
                SummaryEntry[] entries = new SummaryEntry[3];
                ConsumptionModel.FuelCellSummary summary = consumptionModel.getFuelCellSummary(frame);
                // Totals use the default 0.1 rounding step of convertValue; averages below pass
                // the finer step of NumberRounder.UpToThreeFractionDigits.
                Float totalConsumption = convertValue(consumptionModel.getUnit(), summary.totalConsumption, null);
                Float peakLoadTotal = convertValue(consumptionModel.getUnit(), summary.totalPeakLoadConsumption, null);
                Unit modelUnit = consumptionModel.getUnit();
                NumberRounder rounder = NumberRounder.UpToThreeFractionDigits;
                Float peakLoadAverage = convertValue(modelUnit, summary.averagePeakLoadConsumption, rounder.step());
                Float fuelCellTotal = convertValue(consumptionModel.getUnit(), summary.totalFuelCellConsumption, null);
                Float fuelCellAverage = convertValue(consumptionModel.getUnit(), summary.averageFuelCellConsumption, rounder.step());
                Date startDate = summary.startDate;
                Date endDate = summary.endDate;
                // The first entry holds only a unit and a value, with no label resource and no
                // average.
                entries[0] = new SummaryEntry(unit, totalConsumption);
                SummaryAverageEntry peakLoadAverageEntry = new SummaryAverageEntry(unit, peakLoadAverage);
                entries[1] = new SummaryEntry(com.zenbetor.vicare.R.string.statistics_peak_load_boiler, peakLoadTotal, unit, peakLoadAverageEntry);
                SummaryAverageEntry fuelCellAverageEntry = new SummaryAverageEntry(unit, fuelCellAverage);
                entries[2] = new SummaryEntry(com.zenbetor.vicare.R.string.statistics_summary_consumption_fuelCell, fuelCellTotal, unit, fuelCellAverageEntry);
                // Summary dates come from the model's summary, not from the presenter's date
                // range.
                timeFrameView.loadHistory(frame, startDate, endDate, entries);
                return;
            }
            // The DHW/heating split is used only when both histories exist; if only one exists,
            // the single-series branches below apply.
            if (!consumptionModel.isDhwHistoryUnavailable() && !consumptionModel.isHeatingHistoryUnavailable()) {
                TimeSeries heatingSeries = convertSeriesUnit(consumptionModel.getHeatingHistory().getSeries(frame), consumptionModel.getUnit());
                TimeSeries dhwSeries = convertSeriesUnit(consumptionModel.getDhwHistory().getSeries(frame), consumptionModel.getUnit());
                // Here heating is passed first and DHW second, which is the reverse of the order
                // in the legend built by showTotalLegend.
                timeFrameView.showChartSeries(heatingSeries, dhwSeries, TimeSeries.merge(heatingSeries, dhwSeries, new CompositeHelper(10)), null);
                SummaryEntry[] entries = new SummaryEntry[3];
                DhwHeatingSummary summary = consumptionModel.getDhwHeatingSummary(frame);
                Float totalConsumption = convertValue(consumptionModel.getUnit(), summary.totalConsumption, null);
                Float dhwTotal = convertValue(consumptionModel.getUnit(), summary.totalDhwConsumption, null);
                Unit modelUnit = consumptionModel.getUnit();
                NumberRounder rounder = NumberRounder.UpToThreeFractionDigits;
                Float dhwAverage = convertValue(modelUnit, summary.averageDhwConsumption, rounder.step());
                Float heatingTotal = convertValue(consumptionModel.getUnit(), summary.totalHeatingConsumption, null);
                Float heatingAverage = convertValue(consumptionModel.getUnit(), summary.averageHeatingConsumption, rounder.step());
                Date startDate = summary.startDate;
                Date endDate = summary.endDate;
                entries[0] = new SummaryEntry(unit, totalConsumption);
                SummaryAverageEntry dhwAverageEntry = new SummaryAverageEntry(unit, dhwAverage);
                entries[1] = new SummaryEntry(com.zenbetor.vicare.R.string.statistics_summary_consumption_dhw, dhwTotal, unit, dhwAverageEntry);
                SummaryAverageEntry heatingAverageEntry = new SummaryAverageEntry(unit, heatingAverage);
                entries[2] = new SummaryEntry(com.zenbetor.vicare.R.string.statistics_summary_consumption_heating, heatingTotal, unit, heatingAverageEntry);
                timeFrameView.loadHistory(frame, startDate, endDate, entries);
                return;
            }
            // Heating history without DHW history is shown alone, under the common total label.
            if (!consumptionModel.isHeatingHistoryUnavailable()) {
                timeFrameView.showSeries(convertSeriesUnit(consumptionModel.getHeatingHistory().getSeries(frame), consumptionModel.getUnit()));
                SummaryEntry[] entries = new SummaryEntry[1];
                TotalSummary summary = consumptionModel.getHeatingSummary(frame);
                Float total = convertValue(consumptionModel.getUnit(), summary.total, null);
                Float average = convertValue(consumptionModel.getUnit(), summary.average, NumberRounder.UpToThreeFractionDigits.step());
                Date startDate = summary.startDate;
                Date endDate = summary.endDate;
                SummaryAverageEntry averageEntry = new SummaryAverageEntry(unit, average);
                entries[0] = new SummaryEntry(com.zenbetor.vicare.R.string.common_total, total, unit, averageEntry);
                timeFrameView.loadHistory(frame, startDate, endDate, entries);
                return;
            }
            // Fallback when no split history is available: the total history with a single summary
            // entry.
            timeFrameView.showSeries(convertSeriesUnit(consumptionModel.getTotalHistory().getSeries(frame), consumptionModel.getUnit()));
            SummaryEntry[] entries = new SummaryEntry[1];
            TotalSummary summary = consumptionModel.getTotalSummary(frame);
            Float total = convertValue(consumptionModel.getUnit(), summary.total, null);
            Float average = convertValue(consumptionModel.getUnit(), summary.average, NumberRounder.UpToThreeFractionDigits.step());
            Date startDate = summary.startDate;
            Date endDate = summary.endDate;
            SummaryAverageEntry averageEntry = new SummaryAverageEntry(unit, average);
            entries[0] = new SummaryEntry(com.zenbetor.vicare.R.string.common_total, total, unit, averageEntry);
            timeFrameView.loadHistory(frame, startDate, endDate, entries);
            return;
        }
        // Live path: the chart is replaced by the energy placeholder, and the summaries are built
        // from current consumption over the presenter's date range.
        if (consumptionModel.hasLiveData(frame)) {
            timeFrameView.setChartVisible(false);
            timeFrameView.setChartPlaceholder(BaseHistoryFragment.ChartPlaceholder.Energy, true);
            // Refreshes the highlighted live values from gasModel. That is the consumption model
            // this method renders whenever it is reached through setTimeFrame.
            this.updateCurrentValues();
            CurrentConsumption current = consumptionModel.getCurrentConsumption(frame);
            Float total = current.total;
            Float dhw = current.dhw;
            Float heating = current.heating;
            // Live data has no summary dates, so the start and end come from the presenter's own
            // range for the frame.
            Pair<Date, Date> range = this.getDateRange(frame);
            Date startDate = range.getFirst();
            Date endDate = range.getSecond();
            ArrayList list = new ArrayList<>();
            Unit unit = consumptionModel.getUnit();
            if (unit == Unit.CubicMeter && ServiceHolder.provider.getVolumeUnit() == GeometricVolumeUnit.CubicFoot) {
                unit = Unit.CubicFoot;
            }
            // A total entry is added only when at least one part is present. With only total
            // non-null, the list stays empty and showEmptyState is shown instead.
            if (heating != null || dhw != null) {
                Float totalValue = convertValue(consumptionModel.getUnit(), total, null);
                list.add(new SummaryEntry(unit, totalValue));
            }
            // Each part adds its own entry with an average. The average is converted with the
            // finer rounding step, and createTimeFrameValue builds the average entry for the
            // frame.
            if (dhw != null) {
                Float dhwValue = convertValue(consumptionModel.getUnit(), dhw, null);
                Number dhwAverage = current.dhwAverage;
                Float dhwAverageValue;
                if (dhwAverage != null) {
                    Float average = dhwAverage.floatValue();
                    dhwAverageValue = convertValue(consumptionModel.getUnit(), average, NumberRounder.UpToThreeFractionDigits.step());
                } else {
                    dhwAverageValue = null;
                }
                SummaryAverageEntry averageEntry = BaseHistoryPresenter.createTimeFrameValue(frame, dhwAverageValue, unit);
                list.add(new SummaryEntry(com.zenbetor.vicare.R.string.statistics_summary_consumption_dhw, dhwValue, unit, averageEntry));
            }
            if (heating != null) {
                Float heatingValue = convertValue(consumptionModel.getUnit(), heating, null);
                Number heatingAverage = current.heatingAverage;
                Float heatingAverageValue;
                if (heatingAverage != null) {
                    Float average = heatingAverage.floatValue();
                    heatingAverageValue = convertValue(consumptionModel.getUnit(), average, NumberRounder.UpToThreeFractionDigits.step());
                } else {
                    heatingAverageValue = null;
                }
                SummaryAverageEntry averageEntry = BaseHistoryPresenter.createTimeFrameValue(frame, heatingAverageValue, unit);
                list.add(new SummaryEntry(com.zenbetor.vicare.R.string.statistics_summary_consumption_heating, heatingValue, unit, averageEntry));
            }
            // An empty list means neither DHW nor heating was reported for this frame.
            if (!list.isEmpty()) {
                SummaryEntry[] entries = (SummaryEntry[]) list.toArray(new SummaryEntry[0]);
                // The entries are passed as a fresh copy of the array built from the list.
                timeFrameView.loadHistory(frame, startDate, endDate, Arrays.copyOf(entries, entries.length));
            } else {
                timeFrameView.showEmptyState();
            }
            // The live chart is a single point stamped with the current time. A missing total is
            // plotted as 0.0F so that the series is never empty.
            Date now = new Date();
            Float totalValue = convertValue(consumptionModel.getUnit(), total, null);
            float chartValue = totalValue != null ? totalValue.floatValue() : 0.0F;
            ValueEntry[] valueEntries = new ValueEntry[1];
            Float boxedValue = chartValue;
            valueEntries[0] = new ValueEntry<>(boxedValue, now);
            timeFrameView.showSeries(TimeSeries.ofEntries(valueEntries));
            return;
        }
        // Reached only when the frame has neither history nor live data.
        timeFrameView.setChartVisible(true);
    }

    /**
     * Shows either a two-part DHW/heating legend or a single total legend. Callers pass the
     * availability flags, either the live pair or the history pair, so one layout serves both data
     * sources.
     */
    public final void showTotalLegend(boolean dhwUnavailable, boolean heatingUnavailable, ConsumptionModel consumptionModel, History.TimeFrame frame) {
        LastReadFormatter formatter = this.dateFormatter;
        EnergyView energyView = this.view;
        // Both parts must be available. If either is missing, the code falls back to the total
        // legend below.
        if (!dhwUnavailable && !heatingUnavailable) {
            energyView.clearChart();
            Date dhwDate = consumptionModel.getDhwHistory().getLastDate(frame);
            String dhwText = dhwDate != null ? formatter.format(dhwDate) : null;
            HistoryLegendViewData dhwLegend = new HistoryLegendViewData(com.zenbetor.vicare.R.string.statistics_legend_dhw, dhwText);
            Date heatingDate = consumptionModel.getHeatingHistory().getLastDate(frame);
            String heatingText = heatingDate != null ? formatter.format(heatingDate) : null;
            energyView.showComparison(dhwLegend, new HistoryLegendViewData(com.zenbetor.vicare.R.string.statistics_legend_heating, heatingText));
            energyView.showConsumptionHistory(new LegendColor.Stacked(com.zenbetor.vicare.R.color.accent_energy_gas,
                    com.zenbetor.vicare.R.color.accent_energy_gas_dhw_consumption, null));
            return;
        }
        // When a part is missing, the view's error state is shown along with the total label and
        // the single gas colour.
        energyView.showError();
        Date totalDate = consumptionModel.getTotalHistory().getLastDate(frame);
        String totalText = totalDate != null ? formatter.format(totalDate) : null;
        energyView.showLabel(new HistoryLegendViewData(com.zenbetor.vicare.R.string.common_total, totalText));
        energyView.showConsumptionHistory(new LegendColor.Single(com.zenbetor.vicare.R.color.accent_energy_gas));
    }

    /**
     * Pushes the current live consumption for the selected frame into the highlighted value area.
     * It is a no-op while gasModel is null.
     */
    public final void updateCurrentValues() {
        GasConsumptionModel model = this.gasModel;
        if (model != null) {
            Unit unit = model.getDisplayUnit();
            if (unit == Unit.CubicMeter && ServiceHolder.provider.getVolumeUnit() == GeometricVolumeUnit.CubicFoot) {
                unit = Unit.CubicFoot;
            }
            // Reads the frame from viewState, so selectTimeFrame or the base presenter must have
            // set it before this runs.
            History.TimeFrame frame = this.viewState.selectedFrame;
            CurrentConsumption current = model.gasData.getCurrentConsumption(frame);
            Float total = convertValue(model.getDisplayUnit(), current.total, null);
            Float dhw = convertValue(model.getDisplayUnit(), current.dhw, null);
            Float heating = convertValue(model.getDisplayUnit(), current.heating, null);
            boolean dhwUnavailable = model.isDhwUnavailable();
            EnergyView energyView = this.view;
            // With both parts available, the total is highlighted and DHW and heating are shown as
            // a range. Otherwise only one part is shown: heating if it is available, else DHW.
            if (!dhwUnavailable && !model.isHeatingUnavailable()) {
                energyView.showHighlightedValue(total, unit, false);
                energyView.showRange(unit, dhw, heating);
            } else if (!model.isHeatingUnavailable()) {
                energyView.showUnitValue(unit, heating);
            } else {
                energyView.showUnitValue(unit, dhw);
            }
            // The history range is refreshed with the current time on every call, whichever branch
            // ran.
            energyView.updateHistoryRange(this.viewState.selectedFrame, new Date());
        }
    }

    @Override
    public final ComposedContract getView() {
        return this.view;
    }

    @Override
    public final String getFeatureKey() {
        return this.featureKey;
    }

    @Override
    public final void showDisclaimer() {
        // The disclaimer body is shown through showSelectedTab with the calculated-data disclaimer
        // string resource.
        this.view.showSelectedTab(com.zenbetor.vicare.R.string.statistics_calculatedData_disclaimer_body);
    }

    /**
     * Called with a new gateway model. It sets the formatter's time zone, finds the gas
     * consumption model, lists the frames that have data and subscribes to updates. Without a
     * usable model the screen navigates back.
     */
    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        super.setGatewayModel(gatewayModel);
        // The time zone must be set before anything is formatted, or legend dates would use the
        // formatter's previous zone.
        TimeZone timeZone = gatewayModel.getTimeZone();
        this.dateFormatter.setTimeZone(timeZone);
        FeatureModel feature = gatewayModel.getFeature(this.featureId);
        GasConsumptionModel consumptionModel = null;
        if (feature != null) {
            CurveInfo curveInfo = feature.getCurveInfo();
            if (curveInfo != null) {
                GasConsumptionModel gasConsumption = curveInfo.gasConsumption;
                // A model that exists but is empty counts as no model, so gasModel stays null and
                // the screen leaves.
                if (gasConsumption != null && !gasConsumption.isEmpty()) {
                    consumptionModel = gasConsumption;
                }
            }
        }
        this.gasModel = consumptionModel;
        if (consumptionModel != null) {
            // A LinkedHashSet keeps the first insertion order and drops duplicates. The frames
            // that are not empty in the total history come first, then any further frames for
            // which gasData has values.
            AbstractCollection frames = new LinkedHashSet<>(consumptionModel.totalHistory.getNonEmptyFrames());
            EnergyHistoryFeature2 gasData = consumptionModel.gasData;
            // Every TimeFrame constant is checked in declaration order. For example, if the total
            // history has Month and gasData has values for Day and Month, the result is Month,
            // Day.
            Iterable allFrames = History.TimeFrame.getEntries();
            ArrayList framesWithValues = new ArrayList<>();
            for (Object frame : allFrames) {
                if (gasData.hasValuesForFrame((History.TimeFrame) frame)) {
                    framesWithValues.add(frame);
                }
            }
            frames.addAll(framesWithValues);
            // The list keeps the set's insertion order; it is not re-sorted.
            List sortedFrames = kotlin.collections.CollectionsKt.toList(frames);
            this.setTimeFrames(sortedFrames);
            this.view.showTimeFrames(this.getTimeFrames());
            // The subscription is registered with the presenter so that it is tied to the
            // presenter's lifecycle, and ScreenUpdateConsumer receives model updates.
            this.addSubscription(consumptionModel.subscribe(new ScreenUpdateConsumer(this, 2)));
            return;
        }
        // No gas consumption data for featureId, so the screen is closed.
        this.navigator.navigateBack();
    }

    @Override
    public final GatewayModel consumeGatewayModel() {
        // Cleared before delegating, so any render call that follows finds no model and does
        // nothing until setGatewayModel runs again.
        this.gasModel = null;
        return super.consumeGatewayModel();
    }

    @Override
    public final void onViewShown(boolean visible) {
        super.onViewShown(visible);
        EnergyView energyView = this.view;
        // Sets the tab from the gas consumption title resource and shows the loading state until
        // data arrives.
        energyView.setTabPosition(com.zenbetor.vicare.R.string.screen_gasConsumption_title);
        energyView.setLoading(true);
    }

    /**
     * Shows the values for the date picked on the chart, then updates the date display. Both steps
     * are skipped when gasModel is null.
     */
    @Override
    public final void setSelectedDate(Date date, Long l) {
        super.setSelectedDate(date, l);
        GasConsumptionModel model = this.gasModel;
        if (model != null) {
            History.TimeFrame frame = this.viewState.selectedFrame;
            // For a live-only frame there is no series to look up, so the live values are
            // refreshed and updateDate is not called.
            if (!model.hasHistoryData(frame) && model.supportsLiveData(frame)) {
                this.updateCurrentValues();
                return;
            }
            if (model.hasHistoryData(this.viewState.selectedFrame)) {
                GasConsumptionModel current = this.gasModel;
                if (current != null) {
                    Unit unit = current.getDisplayUnit();
                    if (unit == Unit.CubicMeter && ServiceHolder.provider.getVolumeUnit() == GeometricVolumeUnit.CubicFoot) {
                        unit = Unit.CubicFoot;
                    }
                    // Which histories are empty decides the layout. Combined plus tertiary comes
                    // first, then primary plus secondary, then secondary alone, and total as the
                    // last fallback.
                    boolean tertiaryEmpty = current.tertiaryHistory.isEmpty();
                    EnergyView energyView = this.view;
                    if (!tertiaryEmpty && !current.combinedHistory.isEmpty()) {
                        // The value is looked up in the series by the selected date; a date that
                        // is not in the series gives null, and convertValue passes that null on.
                        Float combined = (Float) current.combinedHistory.getSeries(this.viewState.selectedFrame).get(date);
                        Float combinedValue = convertValue(current.getDisplayUnit(), combined, null);
                        Float tertiary = (Float) current.tertiaryHistory.getSeries(this.viewState.selectedFrame).get(date);
                        Float tertiaryValue = convertValue(current.getDisplayUnit(), tertiary, null);
                        // The highlighted value is the sum of the two converted parts, computed by
                        // sumNullable, and the range shows each part.
                        energyView.showHighlightedValue(BaseHistoryPresenter.sumNullable(combinedValue, tertiaryValue), unit, false);
                        energyView.showRange(unit, combinedValue, tertiaryValue);
                    } else if (!current.primaryHistory.isEmpty() && !current.secondaryHistory.isEmpty()) {
                        // In this pair the range order is primary first, secondary second,
                        // although secondary is read first.
                        Float secondary = (Float) current.secondaryHistory.getSeries(this.viewState.selectedFrame).get(date);
                        Float secondaryValue = convertValue(current.getDisplayUnit(), secondary, null);
                        Float primary = (Float) current.primaryHistory.getSeries(this.viewState.selectedFrame).get(date);
                        Float primaryValue = convertValue(current.getDisplayUnit(), primary, null);
                        energyView.showHighlightedValue(BaseHistoryPresenter.sumNullable(secondaryValue, primaryValue), unit, false);
                        energyView.showRange(unit, primaryValue, secondaryValue);
                    } else if (!current.secondaryHistory.isEmpty()) {
                        Float secondary = (Float) current.secondaryHistory.getSeries(this.viewState.selectedFrame).get(date);
                        energyView.showUnitValue(unit, convertValue(current.getDisplayUnit(), secondary, null));
                    } else {
                        // Fallback to the total history when no split series exists.
                        Float total = (Float) current.totalHistory.getSeries(this.viewState.selectedFrame).get(date);
                        energyView.showUnitValue(unit, convertValue(current.getDisplayUnit(), total, null));
                    }
                }
            }
            // Runs for every history frame and for frames with no history that do not support live
            // data, but never after the live-only return above.
            this.updateDate(date);
        }
    }

    @Override
    public final void setTimeFrame(History.TimeFrame timeFrame) {
        super.setTimeFrame(timeFrame);
        GasConsumptionModel gasConsumptionModel = this.gasModel;
        // The base presenter is updated first. The chart is only drawn once a gas model exists;
        // before that, only the base state changes.
        if (gasConsumptionModel != null) {
            this.renderFrame(gasConsumptionModel, timeFrame);
        }
    }
}
