/*
 * Drives the electricity consumption history screen. When a gateway model arrives, it takes the
 * model's power consumption feature, offers the time frames that have data, and subscribes for
 * updates. If there is no usable feature, it dismisses the screen instead. Selecting a time frame
 * redraws the legend, the chart and the summary through updateChart. Selecting a date shows the
 * values at that date. energyModel is the shared state: it is cleared when the gateway model is
 * consumed, and updateCurrentValues, setTimeFrame and setSelectedDate do nothing further while it
 * is null.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.BaseHistoryFragment;
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.energy.EnergyView;
import com.zenbetor.vicare.screen.energy.LegendColor;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.EnergyFeature;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.PowerConsumptionFeature;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;

import kotlin.Pair;

public final class PowerConsumptionPresenter extends BaseHistoryPresenter {

    public final EnergyHistoryView view;
    public final NavigationManager navigator;
    /**
     * The gateway's power consumption feature. It is null when the gateway has none, when the
     * feature has no detailed data, or after consumeGatewayModel. Only setGatewayModel and
     * consumeGatewayModel assign it.
     */
    public PowerConsumptionFeature energyModel;
    public final LastReadFormatter formatter;
    public final String totalKey;

    public PowerConsumptionPresenter(
            EnergyHistoryView view,
            NavigationManager navigationManager,
            LastReadFormatter formatter,
            BaseHistoryScreen.ViewState viewState,
            ConnectionManager connectionManager,
            InstallationModelManager installationModelManager
    ) {
        super(installationModelManager, connectionManager, view, viewState);
        this.navigator = navigationManager;
        this.view = view;
        this.formatter = formatter;
        this.totalKey = "power_consumption_total";
    }

    @Override
    public final ComposedContract getView() {
        return this.view;
    }

    @Override
    public final String getTotalKey() {
        return this.totalKey;
    }

    @Override
    public final void showDisclaimer() {
        this.view.showSelectedTab(R.string.statistics_calculatedData_disclaimer_body);
    }

    @Override
    public final void setGatewayModel(GatewayModel model) {
        super.setGatewayModel(model);
        TimeZone tz = model.getTimeZone();

        // The formatter takes the gateway's time zone here, so last-read labels formatted later in
        // updateLegend use that zone.
        this.formatter.setTimeZone(tz);

        FeatureSink feature = model.getHeatingFeature();
        // Every link in the chain from heating feature through sceneControl to balance may be
        // null, and a break anywhere leaves energyModel null.
        EnergyHolder energy = feature != null ? feature.sceneControl : null;

        EnergyFeature balance = energy != null ? energy.balance : null;

        if (balance != null) {
            PowerConsumptionFeature consumption = balance.consumptionModel;
            // A consumption feature that reports no detailed data counts as absent, which leads to
            // the dismissal below.
            if (consumption == null || consumption.hasNoDetailedData()) {
                consumption = null;
            }
            energyModel = consumption;
        } else {
            energyModel = null;
        }

        PowerConsumptionFeature model2 = energyModel;

        if (model2 != null) {
            // The LinkedHashSet keeps the total history's non-empty frames first, then appends the
            // frames the series provider supports in TimeFrame.getEntries order, dropping
            // duplicates. For example, non-empty [A, B] plus supported [B, C] yields [A, B, C].
            LinkedHashSet nonEmptyFrames = new LinkedHashSet<>(model2.totalHistory.getNonEmptyFrames());
            EnergyHistoryFeature history = model2.seriesProvider;
            // time frames the series provider supports are offered as well
            ArrayList supportedFrames = new ArrayList<>();
            for (Object frame : History.TimeFrame.getEntries()) {
                if (history.hasData((History.TimeFrame) frame)) {
                    supportedFrames.add(frame);
                }
            }
            nonEmptyFrames.addAll(supportedFrames);

            List arrayList = kotlin.collections.CollectionsKt.toList(nonEmptyFrames);
            this.setTimeFrames(arrayList);

            this.view.showTimeFrames(this.getTimeFrames());

            ScreenUpdateConsumer consumer = new ScreenUpdateConsumer(this, 4);
            // The subscription is handed to the base presenter through addSubscription.
            // ScreenUpdateConsumer receives each update the feature emits.
            this.addSubscription(model2.observe(consumer));
        } else {
            // With no usable feature there is nothing to chart, so the screen is closed.
            this.navigator.dismissScreen();
        }
    }

    @Override
    public final GatewayModel consumeGatewayModel() {
        // energyModel is cleared before delegating, so later update calls find no feature.
        energyModel = null;
        return super.consumeGatewayModel();
    }

    /**
     * Shows the headline figure for the selected frame from the feature's per-frame value tuple. A
     * readable feature, or one with time frames, shows one unit value: the second slot when time
     * frames exist, otherwise the third. Any other feature highlights the first slot and shows the
     * second and third slots as a range. Finally, the history range is updated with the selected
     * frame and the current date.
     */
    public final void updateCurrentValues() {
        PowerConsumptionFeature model = energyModel;
        if (model == null) {
            return;
        }
        boolean isReadable = model.isReadable();
        EnergyView view = this.view;
        if (isReadable || model.hasTimeFrames()) {
            boolean hasTimeFrames = model.hasTimeFrames();
            BaseHistoryScreen.ViewState viewState = this.viewState;
            if (!hasTimeFrames) {
                Float thirdValue = model.getSeriesFor(viewState.getSelectedFrame()).thirdValue;
                view.showUnitValue(model.getUnit(), thirdValue);
            } else {
                Float secondValue = model.getSeriesFor(viewState.getSelectedFrame()).secondValue;
                view.showUnitValue(model.getUnit(), secondValue);
            }
        } else {
            FloatQuintuple energyPoint = model.getSeriesFor(this.viewState.selectedFrame);
            Unit unit = model.getUnit();
            Float firstValue = energyPoint.firstValue;
            view.showHighlightedValue(firstValue, unit, false);
            Float secondValue = energyPoint.secondValue;
            Float thirdValue = energyPoint.thirdValue;
            view.showRange(model.getUnit(), secondValue, thirdValue);
        }
        Date date = new Date();
        this.view.updateHistoryRange(this.viewState.selectedFrame, date);
    }

    /**
     * Redraws the screen for time frame tf. The legend flags come from isAvailable and hasHistory
     * when the frame has data or is unsupported, and from isReadable and hasTimeFrames otherwise.
     * After that, there are three cases. A frame without data that is enabled shows a placeholder
     * and summary values. A frame without data that is not enabled only makes the chart visible. A
     * frame with data picks one of three chart layouts.
     */
    public final void updateChart(HistoryAware model, History.TimeFrame tf) {
        this.applyTimeFrame(tf);
        if (model.hasFrame(tf) || !model.isFrameSupported(tf)) {
            boolean available = model.isAvailable();
            boolean hasHistory = model.hasHistory();
            this.updateLegend(available, hasHistory, model, tf);
        } else {
            boolean isReadable = model.isReadable();
            boolean hasTimeFrames = model.hasTimeFrames();
            this.updateLegend(isReadable, hasTimeFrames, model, tf);
        }
        EnergyHistoryView view = this.view;
        view.showTimeFrame(tf);
        view.setTimeFrame(tf);
        TimeSeries series;
        if (!model.hasFrame(tf)) {
            if (model.isFrameEnabled(tf)) {
                // Without history for the frame, the chart is hidden behind the energy placeholder
                // and the headline values are refreshed.
                view.setChartVisible(false);
                view.setChartPlaceholder(BaseHistoryFragment.ChartPlaceholder.Energy, true);
                this.updateCurrentValues();
                FloatQuintuple modelData = model.getFrameModel(tf);
                Float _electricityConsumption = modelData.firstValue;
                Float _heatingConsumption = modelData.thirdValue;
                Pair<Date, Date> dateRange = this.getDateRange(tf);
                Date startDate = dateRange.getFirst();
                Date endDate = dateRange.getSecond();

                ArrayList consumptionList = new ArrayList();

                Float heatingConsumption = modelData.secondValue;
                // The total entry appears only when at least one breakdown exists. With the second
                // slot 4.0 and the third null, the list gets the total and the DHW entry. With
                // both null, the list stays empty and the empty state is shown.
                if (heatingConsumption != null || _heatingConsumption != null) {
                    consumptionList.add(
                            new SummaryEntry(
                                    model.getUnit(),
                                    _electricityConsumption)
                    );
                }
                if (heatingConsumption != null) {
                    consumptionList.add(
                            new SummaryEntry(
                                    R.string.statistics_summary_consumption_dhw,
                                    heatingConsumption,
                                    model.getUnit(),
                                    BaseHistoryPresenter.averageEntry(
                                            tf,
                                            modelData.fourthValue,
                                            model.getUnit()
                                    )
                            )
                    );
                }
                if (_heatingConsumption != null) {
                    consumptionList.add(
                            new SummaryEntry(
                                    R.string.statistics_summary_consumption_heating,
                                    _heatingConsumption,
                                    model.getUnit(),
                                    BaseHistoryPresenter.averageEntry(
                                            tf,
                                            modelData.fifthValue,
                                            model.getUnit()
                                    )
                            )
                    );
                }
                if (!consumptionList.isEmpty()) {
                    SummaryEntry[] entries = (SummaryEntry[]) consumptionList.toArray(new SummaryEntry[0]);
                    view.loadHistory(tf, startDate, endDate, entries);
                } else {
                    view.showEmptyState();
                }

                Date date = new Date();
                // A null first slot is drawn as 0.0, and the series holds a single point stamped
                // with the current time.
                float _currentConsumption = _electricityConsumption != null ? _electricityConsumption.floatValue() : 0.0f;
                series = TimeSeries.ofEntries(
                        new TimeSeriesEntry[]{
                                new TimeSeriesEntry<>(
                                        Float.valueOf(_currentConsumption),
                                        date
                                )
                        }
                );

                view.showTimeSeries(series);
                return;
            }

            view.setChartVisible(true);
            return;
        }

        // From here on the frame has data, so the placeholder is switched off.
        view.setChartVisible(false);
        view.setChartPlaceholder(BaseHistoryFragment.ChartPlaceholder.Energy, false);

        // When the model is neither available nor has history, the chart gets the history and
        // default-history series plus their merge. The summary gets three entries: total, DHW and
        // heating, each breakdown with its average.
        if (!model.isAvailable() && !model.hasHistory()) {
            TimeSeries mainSeries = model.getHistory().getSeries(tf);
            TimeSeries defaultSeries = model.getDefaultHistory().getSeries(tf);
            TimeSeries historySeries = model.getHistory().getSeries(tf);
            TimeSeries defaultHistorySeries = model.getDefaultHistory().getSeries(tf);
            series = TimeSeries.merge(
                    historySeries,
                    defaultHistorySeries,
                    new MergeFunction(16)
            );
            view.showChartSeries(mainSeries, defaultSeries, series, null);
            HeatingAndDhwConsumptionStats heatingAndDhwConsumptionStats =
                    model.getFrameValues(tf);
            view.loadHistory(
                    tf,
                    heatingAndDhwConsumptionStats.startDate,
                    heatingAndDhwConsumptionStats.endDate,
                    new SummaryEntry[]{
                            new SummaryEntry(
                                    model.getUnit(),
                                    heatingAndDhwConsumptionStats.totalConsumption
                            ),
                            new SummaryEntry(
                                    R.string.statistics_summary_consumption_dhw,
                                    heatingAndDhwConsumptionStats.totalDhwConsumption,
                                    model.getUnit(),
                                    new SummaryAverageEntry(
                                            model.getUnit(),
                                            heatingAndDhwConsumptionStats.averageDhwConsumption
                                    )
                            ),
                            new SummaryEntry(
                                    R.string.statistics_summary_consumption_heating,
                                    heatingAndDhwConsumptionStats.totalHeatingConsumption,
                                    model.getUnit(),
                                    new SummaryAverageEntry(
                                            model.getUnit(),
                                            heatingAndDhwConsumptionStats.averageHeatingConsumption
                                    )
                            )
                    }
            );
            return;
        }

        // Reaching this point means the model is available. Without history it charts the plain
        // history series with one total entry. With history it uses the latest history in the same
        // way below.
        if (!model.hasHistory()) {
            TimeSeries historySeries = model.getHistory().getSeries(tf);
            view.showTimeSeries(historySeries);
            HistoryStats historyStats = model.getFrameStatus(tf);
            view.loadHistory(
                    tf,
                    historyStats.startDate,
                    historyStats.endDate,
                    new SummaryEntry[]{
                            new SummaryEntry(
                                    R.string.common_total,
                                    historyStats.total,
                                    model.getUnit(),
                                    new SummaryAverageEntry(
                                            model.getUnit(),
                                            historyStats.average
                                    )
                            )
                    }
            );
            return;
        }
        TimeSeries latestHistory = model.getLatestHistory().getSeries(tf);
        view.showTimeSeries(latestHistory);
        HistoryStats historyStats = model.getFrameData(tf);
        view.loadHistory(
                tf,
                historyStats.startDate,
                historyStats.endDate,
                new SummaryEntry[]{
                        new SummaryEntry(
                                R.string.common_total,
                                historyStats.total,
                                model.getUnit(),
                                new SummaryAverageEntry(
                                        model.getUnit(),
                                        historyStats.average
                                )
                        )
                }
        );
    }

    /**
     * If either flag is true, the legend shows a single series: showError is called, a total label
     * carries the latest history's last-read time, and one electricity colour is set. Otherwise
     * the chart is cleared, and two labels compare DHW, read from the default history, with
     * heating, read from the history, using a stacked colour pair. A null read time gives a label
     * with null text.
     */
    public final void updateLegend(boolean z, boolean z2, HistoryAware historyAware, History.TimeFrame timeFrame) {
        History.TimeFrame tf = timeFrame;
        HistoryAware model = historyAware;
        EnergyView view = this.view;
        if (z || z2) {
            view.showError();
            Date latestHistory = model.getLatestHistory().getValueReadAt(tf);
            String lastRead = latestHistory != null ? this.formatter.format(latestHistory) : null;
            view.showLabel(new HistoryLegendViewData(R.string.common_total, lastRead));
            view.showConsumptionHistory(
                    new LegendColor.Single(
                            R.color.accent_energy_electricity_consumption
                    )
            );
            return;
        }
        view.clearChart();
        Date dateHhs = model.getDefaultHistory().getValueReadAt(tf);
        HistoryLegendViewData label1 = new HistoryLegendViewData(R.string.statistics_legend_dhw,
                dateHhs != null ? this.formatter.format(dateHhs) : null);
        Date dateDefaultHistory = model.getHistory().getValueReadAt(tf);
        HistoryLegendViewData label2 = new HistoryLegendViewData(R.string.statistics_legend_heating,
                dateDefaultHistory != null ? this.formatter.format(dateDefaultHistory) : null);
        view.showComparison(label1, label2);
        view.showConsumptionHistory(
                new LegendColor.Stacked(
                        R.color.accent_energy_electricity_consumption,
                        R.color.accent_energy_gas_dhw_consumption,
                        null
                )
        );
    }

    @Override
    public final void onActivated(boolean activated) {
        super.onActivated(activated);
        EnergyView view = this.view;
        // After the base activation, the tab title is set and the loading state is switched on.
        view.setTabPosition(R.string.screen_electricityConsumption_title);
        view.setLoading(true);
    }

    @Override
    public final void setTimeFrame(History.TimeFrame tf) {
        // After the base handling, the chart is redrawn only when a feature is set.
        super.setTimeFrame(tf);
        PowerConsumptionFeature model = energyModel;
        if (model != null) {
            this.updateChart(model, tf);
        }
    }

    @Override
    public final void setSelectedDate(Date date, Long y) {
        super.setSelectedDate(date, y);
        PowerConsumptionFeature model = energyModel;
        if (model == null) {
            return;
        }
        BaseHistoryScreen.ViewState viewState = this.viewState;
        // A frame that is supported but has no data only refreshes the headline values and returns
        // early, so updateDate is not called for it. A frame that neither has data nor is
        // supported goes straight to updateDate.
        if (!model.hasFrame(viewState.getSelectedFrame()) && model.isFrameSupported(viewState.getSelectedFrame())) {
            this.updateCurrentValues();
            return;
        } else if (model.hasFrame(this.viewState.selectedFrame)) {
            PowerConsumptionFeature model2 = energyModel;
            if (model2 != null) {
                boolean firstEmpty = model2.firstHistory.isEmpty2();
                EnergyView energyView = this.view;
                // When both the first and second histories have data, their combined value at date
                // is highlighted, and the first and second values form the range. If only the
                // second has data, its value is shown. Otherwise the total history's value is
                // shown.
                if (!firstEmpty && !model2.secondHistory.isEmpty2()) {
                    Float powerCon = (Float) model2.secondHistory.getSeries(this.viewState.selectedFrame).get(date);
                    Float powerGen = (Float) model2.firstHistory.getSeries(this.viewState.selectedFrame).get(date);

                    Float value3 = BaseHistoryPresenter.combineValues(powerCon, powerGen);

                    energyView.showHighlightedValue(value3, model2.getUnit(), false);
                    energyView.showRange(model2.getUnit(), powerGen, powerCon);
                } else if (!model2.secondHistory.isEmpty2()) {
                    Float powerCon = (Float) model2.secondHistory.getSeries(this.viewState.selectedFrame).get(date);
                    energyView.showUnitValue(model2.getUnit(), powerCon);
                } else {
                    Float value5 = (Float) model2.totalHistory.getSeries(this.viewState.selectedFrame).get(date);
                    energyView.showUnitValue(model2.getUnit(), value5);
                }
            }
        }
        this.updateDate(date);
    }
}
