/*
 * Computes an electricity balance from two time-series features of a gateway: balanceMinuend feeds
 * the first history and balanceSubtrahend the second. Whenever either source object changes,
 * refreshHistories rebuilds both histories and trims the enabled ones to shared keys. It then
 * derives the balance history as first minus second for four time frames and calls notifyChanged.
 * A nested ElectricityConsumptionModel, built with this model as its parent, supplies the unit.
 * The frame-value getters turn each stored history into HistoryStats.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.HistoryFactory;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import unnamed.EnergyHolder;
import unnamed.HistoryRepository;
import unnamed.HistoryStats;
import unnamed.InstallationFeatureTask;
import unnamed.ListUtils3;
import unnamed.TimeSeriesData;
import unnamed.TreeNode3;

public final class ElectricityBalanceModel extends InstallationFeatureTask<HistoryRepository> implements HistoryRepository {
    public final ElectricityConsumptionModel consumptionModel;
    /**
     * The constructor's parent kept with its EnergyHolder type and returned by getParent.
     */
    public final EnergyHolder parent2;

    public TimeSeriesData primarySource, secondarySource;
    public History firstHistory, secondHistory, balanceHistory;

    public ElectricityBalanceModel(EnergyHolder parent, String gatewayId, final TimeZone timeZone) throws FeatureException {
        super(parent);

        this.parent2 = parent;
        this.consumptionModel = new ElectricityConsumptionModel(this, gatewayId, timeZone);

        // Empty histories mean the getters return a non-null History before either source has been
        // delivered.
        firstHistory = new History();
        secondHistory = new History();
        balanceHistory = new History();

        model.getFeatureAtAddress(model.gatewayId, gatewayId, FeatureRegistry.electricity.balanceMinuend)
                .subscribe(this).dispatch(source -> {
                    // Comparing references skips a rebuild when the same source object is
                    // delivered again; a different object with equal content still triggers one.
                    if (primarySource != source) {
                        primarySource = (TimeSeriesData) source;
                        refreshHistories(timeZone);
                    }
                }, FeatureChangeAdapter.Event.OnNext);
        model.getFeatureAtAddress(model.gatewayId, gatewayId, FeatureRegistry.energy.balanceSubtrahend)
                .subscribe(this).dispatch(source -> {
                    if (secondarySource != source) {
                        secondarySource = (TimeSeriesData) source;
                        refreshHistories(timeZone);
                    }
                }, FeatureChangeAdapter.Event.OnNext);
    }

    // Subtracts the second history's series from the first one's for the given time frame.
    public static TimeSeries mergeSeries(History minuend, History subtrahend, History.TimeFrame timeFrame) {
        // Values are combined as minuend minus subtrahend, so a day with 12.5 in the first history
        // and 4.0 in the second gives 8.5.
        return TimeSeries.merge(minuend.getSeries(timeFrame), subtrahend.getSeries(timeFrame), (TimeSeries.ValueMerger<Float>) (x, y) -> x - y);
    }

    @Override public Unit getUnit() {
        // The consumption model's getUnit falls back to kilowatt-hours on its own and, as written,
        // never returns null, so it decides the unit here; the history units and this default
        // matter only if that changes.
        return ListUtils3.listOf(consumptionModel.getUnit(), firstHistory.getUnit(), secondHistory.getUnit())
                .stream().filter(Objects::nonNull).findFirst().orElse(Unit.KilowattHour);
    }

    public Object getSelf() {
        return this;
    }

    @Override public TreeNode3 getParent() {
        return parent2;
    }

    @Override public History getFirstHistory() {
        return firstHistory;
    }

    @Override public History getSecondHistory() {
        return secondHistory;
    }

    @Override public boolean isSecondEmpty() {
        return secondHistory.isEmpty();
    }

    @Override public History getBalanceHistory() {
        return balanceHistory;
    }

    @Override public HistoryStats getFirstFrameValues(History.TimeFrame timeFrame) {
        // excludeLast drops the series' final entry before the stats are built, here and in the
        // two getters below.
        return HistoryStats.Factory.fromSeries(firstHistory.getSeries(timeFrame).excludeLast());
    }

    @Override public HistoryStats getSecondFrameValues(History.TimeFrame timeFrame) {
        return HistoryStats.Factory.fromSeries(secondHistory.getSeries(timeFrame).excludeLast());
    }

    @Override public HistoryStats getBalanceFrameValues(History.TimeFrame timeFrame) {
        return HistoryStats.Factory.fromSeries(balanceHistory.getSeries(timeFrame).excludeLast());
    }

    public void refreshHistories(TimeZone timeZone) {
        // Demo sessions anchor each history at its source's last update time, live sessions at the
        // current time; a missing source gives an empty History.
        firstHistory = primarySource != null ? HistoryFactory.buildHistory(
                primarySource,
                model.session.isDemo() ? primarySource.getLastUpdated() : new Date(),
                timeZone
        ) : new History();
        secondHistory = secondarySource != null ? HistoryFactory.buildHistory(
                secondarySource,
                model.session.isDemo() ? secondarySource.getLastUpdated() : new Date(),
                timeZone
        ) : new History();

        final var enabledHistories = new ArrayList<History>();
        // Only enabled sources take part in key alignment; a disabled source keeps its full series
        // but still enters the subtraction below.
        if (primarySource != null && primarySource.isEnabled()) enabledHistories.add(firstHistory);
        if (secondarySource != null && secondarySource.isEnabled()) enabledHistories.add(secondHistory);

        for (var interval : History.TimeFrame.getEntries()) {
            final var series = enabledHistories.stream()
                    .map(history -> history.getSeries(interval))
                    .toArray(TimeSeries[]::new);
            // Applied per time frame, so each frame of the enabled histories is cut back to the
            // keys they share before subtracting.
            TimeSeries.retainCommonKeys(series);
        }

        final var histories = ListUtils3.listOf(firstHistory, secondHistory);
        // Each read-at date is the later non-null date of the two histories, or null when both are
        // null; the unit is the first non-null of the two; the timestamp is the earlier of the two
        // timestamps.
        balanceHistory = new History(
                mergeSeries(firstHistory, secondHistory, History.TimeFrame.WeekOfDays),
                mergeSeries(firstHistory, secondHistory, History.TimeFrame.QuarterOfWeeks),
                mergeSeries(firstHistory, secondHistory, History.TimeFrame.YearOfMonths),
                mergeSeries(firstHistory, secondHistory, History.TimeFrame.TwoYears),
                histories.stream().map(History::getDayValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null),
                histories.stream().map(History::getWeekValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null),
                histories.stream().map(History::getMonthValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null),
                histories.stream().map(History::getYearValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null),
                ListUtils3.listOf(firstHistory.getUnit(), secondHistory.getUnit()).stream()
                        .filter(Objects::nonNull).findFirst().orElse(null),
                new Date(ListUtils3.listOf(firstHistory.getTimestamp(), secondHistory.getTimestamp()).stream()
                        .mapToLong(Date::getTime).min().orElse(0))
        );

        // Notification comes after all three histories have been replaced.
        this.notifyChanged();
    }

    @Override
    public final HistoryRepository getValue4() {
        return this;
    }
}
