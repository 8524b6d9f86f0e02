/*
 * Combines three time-series features of a gateway into consumption histories.
 * heatingPowerConsumptionHeating feeds the first history, heatingPowerConsumptionDhw the second,
 * and heatingPowerConsumptionTotal is used only when neither of those two is enabled. When any
 * source object changes, recalculate rebuilds the histories, derives the total history from the
 * total source alone or by merging the two part histories per time frame, and calls notifyChanged.
 * An EnergyHistoryFeature for the same gateway supplies summaries, per-frame data checks and
 * units, and the getters mix its answers with the stored histories.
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
import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.stream.Collectors;

import unnamed.EnergyHistoryFeature;
import unnamed.FloatQuintuple;
import unnamed.GeneralUtils2;
import unnamed.HeatingAndDhwConsumptionStats;
import unnamed.HistoryAware;
import unnamed.HistoryStats;
import unnamed.InstallationFeatureTask;
import unnamed.ListUtils3;
import unnamed.TimeSeriesData;
import unnamed.TreeNode3;

public final class ElectricityConsumptionModel extends InstallationFeatureTask<HistoryAware>
        implements HistoryAware {
    /**
     * The owning balance model, returned by getParent.
     */
    public final ElectricityBalanceModel parent3;
    /**
     * Created with this model as its parent; its values and fallbackValues fields drive getUnit,
     * hasTimeFrames and isReadable.
     */
    public final EnergyHistoryFeature seriesProvider;

    public TimeSeriesData primarySource, secondarySource, thirdSource;
    public History firstHistory, secondHistory, totalHistory;

    public ElectricityConsumptionModel(ElectricityBalanceModel parent, String gatewayId,
                                       final TimeZone timeZone) throws FeatureException {
        super(parent);

        this.parent3 = parent;
        this.seriesProvider = new EnergyHistoryFeature(this, gatewayId);

        // Empty histories keep every getter non-null until the first source arrives.
        firstHistory = new History();
        secondHistory = new History();
        totalHistory = new History();

        model.getFeatureAtAddress(model.gatewayId, gatewayId, FeatureRegistry.HeatingFeatures.heatingPowerConsumptionDhw)
                .subscribe(this).dispatch(source -> {
                    // Reference comparison means only a new source object, not an equal copy,
                    // causes a recalculation.
                    if (secondarySource != source) {
                        secondarySource = (TimeSeriesData) source;
                        recalculate(timeZone);
                    }
                }, FeatureChangeAdapter.Event.OnNext);
        model.getFeatureAtAddress(model.gatewayId, gatewayId, FeatureRegistry.HeatingFeatures.heatingPowerConsumptionHeating)
                .subscribe(this).dispatch(source -> {
                    if (primarySource != source) {
                        primarySource = (TimeSeriesData) source;
                        recalculate(timeZone);
                    }
                }, FeatureChangeAdapter.Event.OnNext);
        model.getFeatureAtAddress(model.gatewayId, gatewayId, FeatureRegistry.HeatingFeatures.heatingPowerConsumptionTotal)
                .subscribe(this).dispatch(result -> {
                    if (thirdSource != result) {
                        thirdSource = (TimeSeriesData) result;
                        recalculate(timeZone);
                    }
                }, FeatureChangeAdapter.Event.OnNext);
    }

    @Override public Unit getUnit() {
        // The unit is taken in this order: the total history's unit, then the unit of
        // seriesProvider.values, then that of fallbackValues, then kilowatt-hours. A total history
        // without a unit, null values and fallbackValues in unit U give U.
        final var fallbackValues = seriesProvider.fallbackValues;
        Unit fallbackUnit = fallbackValues != null ? fallbackValues.getUnit() : null;
        if (fallbackUnit == null) fallbackUnit = Unit.KilowattHour;
        final var values = seriesProvider.values;
        final Unit valuesUnit = values != null ? values.getUnit() : null;
        return ListUtils3.listOf(totalHistory.getUnit(), valuesUnit != null ? valuesUnit : fallbackUnit)
                .stream().filter(Objects::nonNull).findFirst().orElse(Unit.KilowattHour);
    }

    public Object getSelf() {
        return this;
    }

    @Override public TreeNode3 getParent() {
        return parent3;
    }

    @Override public History getHistory() {
        // getHistory serves the second history fed by the DHW feature; getDefaultHistory serves
        // the first, heating-fed one.
        return secondHistory;
    }

    @Override public History getDefaultHistory() {
        return firstHistory;
    }

    @Override public History getLatestHistory() {
        return totalHistory;
    }

    @Override public boolean hasTimeFrames() {
        // True when the provider has no values at all, null or empty.
        return seriesProvider.values == null || seriesProvider.values.isEmpty();
    }

    @Override public boolean hasFrame(History.TimeFrame timeFrame) {
        // Answered by the total history alone, whatever the part histories hold.
        return totalHistory.hasNonZeroValues(timeFrame);
    }

    @Override public boolean isHistoryEmpty() {
        return secondHistory.isEmpty();
    }

    @Override public boolean isDefaultHistoryEmpty() {
        return firstHistory.isEmpty();
    }

    @Override public HistoryStats getFrameStatus(History.TimeFrame timeFrame) {
        // Stats come from the heating-fed first history here and from the total history in
        // getFrameData, each without its last entry.
        return HistoryStats.Factory.fromSeries(firstHistory.getSeries(timeFrame).excludeLast());
    }

    @Override public HistoryStats getFrameData(History.TimeFrame timeFrame) {
        return HistoryStats.Factory.fromSeries(totalHistory.getSeries(timeFrame).excludeLast());
    }

    @Override public FloatQuintuple getFrameModel(History.TimeFrame timeFrame) {
        return seriesProvider.getNormalizedSummary(timeFrame);
    }

    @Override public boolean isFrameSupported(History.TimeFrame timeFrame) {
        return seriesProvider.hasData(timeFrame);
    }

    @Override public boolean isReadable() {
        // True when the provider's fallbackValues are null or empty, whatever values holds.
        return seriesProvider.fallbackValues == null || seriesProvider.fallbackValues.isEmpty();
    }

    @Override public boolean isFrameEnabled(History.TimeFrame timeFrame) {
        final var summary = seriesProvider.getCurrentSummary(timeFrame);
        final var normalizedSummary = seriesProvider.getNormalizedSummary(timeFrame);
        // A frame is enabled when either the current or the normalized summary has a second entry
        // above zero, and a null counts as not above zero. Second entries of 0.0 and 3.2 give
        // true; 0.0 and null give false.
        return summary.second != null && summary.second > 0f
                || normalizedSummary.second != null && normalizedSummary.second > 0f;
    }

    public void recalculate(TimeZone timeZone) {
        // Without enabled part sources, the total source alone makes up the total history.
        if (!(secondarySource != null && secondarySource.isEnabled()) &&
                !(primarySource != null && primarySource.isEnabled())) {
            secondHistory = new History();
            firstHistory = new History();
            // In this branch a disabled or missing total source yields an empty total history, and
            // the part histories are cleared so no old values remain.
            totalHistory = thirdSource != null
                    ? thirdSource.isEnabled() ? toHistory(thirdSource, timeZone) : new History()
                    : new History();
            this.notifyChanged();
            return;
        }

        // From here on at least one part source is enabled, and the total source is ignored even
        // when it is enabled.
        secondHistory = secondarySource != null ? toHistory(secondarySource, timeZone) : new History();
        firstHistory = primarySource != null ? toHistory(primarySource, timeZone) : new History();

        final var enabledHistories = new ArrayList<History>();
        // A part source that exists but is disabled still gets a history and is merged into the
        // total, but it is left out of key alignment.
        if (secondarySource != null && secondarySource.isEnabled()) enabledHistories.add(secondHistory);
        if (primarySource != null && primarySource.isEnabled()) enabledHistories.add(firstHistory);

        for (var interval : History.TimeFrame.getEntries()) {
            final var series = enabledHistories.stream()
                    .map(history -> history.getSeries(interval))
                    .toArray(TimeSeries[]::new);
            // Each time frame of the enabled part histories is trimmed to the keys they share, so
            // the merge below combines matching periods.
            TimeSeries.retainCommonKeys(series);
        }

        final var histories = ListUtils3.listOf(firstHistory, secondHistory);
        // Read-at dates take the later non-null date of the two part histories, or null; the unit
        // is the heating history's when non-null, else the DHW history's. The timestamp is the
        // earliest among non-empty part histories; if both are empty, orElse(0) makes it new
        // Date(0), the epoch.
        totalHistory = new History(
                mergeSeries(histories.stream()
                        .map(history -> history.getSeries(History.TimeFrame.WeekOfDays))
                        .collect(Collectors.toCollection(ArrayList::new))),
                mergeSeries(histories.stream()
                        .map(history -> history.getSeries(History.TimeFrame.QuarterOfWeeks))
                        .collect(Collectors.toCollection(ArrayList::new))),
                mergeSeries(histories.stream()
                        .map(history -> history.getSeries(History.TimeFrame.YearOfMonths))
                        .collect(Collectors.toCollection(ArrayList::new))),
                mergeSeries(histories.stream()
                        .map(history -> history.getSeries(History.TimeFrame.TwoYears))
                        .collect(Collectors.toCollection(ArrayList::new))),
                histories.stream().map(History::getDayValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null),
                histories.stream().map(History::getWeekValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null),
                histories.stream().map(History::getMonthValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null),
                histories.stream().map(History::getYearValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null),
                histories.stream().map(history -> history.getUnit()).filter(Objects::nonNull).findFirst().orElse(null),
                new Date(histories.stream()
                        .filter(history -> !history.isEmpty())
                        .map(history -> history.getTimestamp())
                        .mapToLong(Date::getTime).min().orElse(0)
                ));

        this.notifyChanged();
    }

    public History toHistory(TimeSeriesData timeSeries, TimeZone timeZone) {
        // Demo sessions anchor at the source's last update time, live ones at the current time.
        return HistoryFactory.buildHistory(
                timeSeries,
                model.session.isDemo() ? timeSeries.getLastUpdated() : new Date(),
                timeZone
        );
    }

    // Sums the given series into one; an empty list gives an empty series.
    public static TimeSeries mergeSeries(ArrayList list) {
        // Series are folded left to right with GeneralUtils2 as the merger, so [a, b, c] gives
        // merge(merge(a, b), c), and a single series is returned unchanged.
        TimeSeries s = ((ArrayList<TimeSeries>) list)
                .stream().reduce((a, b) -> TimeSeries.merge(a, b, new GeneralUtils2()))
                .orElse(null);
        return s != null ? s : new TimeSeries<>();
    }

    public FloatQuintuple getSeriesFor(History.TimeFrame timeFrame) {
        return seriesProvider.getCurrentSummary(timeFrame);
    }

    public boolean hasNoDetailedData() {
        // True only when the total history is empty and the provider has no data for WeekOfDays,
        // YearOfMonths and TwoYears; QuarterOfWeeks is not checked.
        return totalHistory.isEmpty() && !seriesProvider.hasData(History.TimeFrame.WeekOfDays) &&
                !seriesProvider.hasData(History.TimeFrame.YearOfMonths) &&
                !seriesProvider.hasData(History.TimeFrame.TwoYears);
    }

    @Override public HeatingAndDhwConsumptionStats getFrameValues(History.TimeFrame timeFrame) {
        // rawValue holds the DHW-fed second history and lowerValue the heating-fed first one, each
        // without its last entry.
        final Collection<Float> rawValue = secondHistory.getSeries(timeFrame).excludeLast().values();
        final Collection<Float> lowerValue = firstHistory.getSeries(timeFrame).excludeLast().values();
        final TimeSeries<Float> upperValue = totalHistory.getSeries(timeFrame).excludeLast();
        // Count, dates and total sum come from the total series; a null first or last date is
        // replaced by the current time.
        final Date firstDate = upperValue.firstDate();
        final Date lastDate = upperValue.lastDate();
        // Arguments are, in order: entry count, first and last date, sums of total, DHW and
        // heating values, then averages of DHW and heating values.
        return new HeatingAndDhwConsumptionStats(
                upperValue.size(),
                firstDate == null ? new Date() : firstDate,
                lastDate == null ? new Date() : lastDate,
                HistoryStats.Factory.sumOf(upperValue.values()),
                HistoryStats.Factory.sumOf(rawValue),
                HistoryStats.Factory.sumOf(lowerValue),
                HistoryStats.Factory.averageOf(rawValue),
                HistoryStats.Factory.averageOf(lowerValue)
        );
    }

    @Override
    public final HistoryAware getValue4() {
        return this;
    }
}
