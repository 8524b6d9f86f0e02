/*
 * Keeps gas consumption histories for one installation and derives totals, per-part splits and
 * summary statistics from them. The constructor subscribes to four consumption features and hands
 * each one a callback built with this model and the time zone. Those callbacks fill the public
 * source fields, and updateHistories turns the sources into History objects, aligns and merges
 * them, then calls dispatch. The getters and stats methods only read the History fields that the
 * last updateHistories call left behind, while the value and unit checks also consult the gasData
 * holder.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.History.TimeFrame;
import com.zenbetor.viconnect.logic.installation.value.HistoryFactory;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import unnamed.CollectionUtils;
import unnamed.ConsumptionSeries;
import unnamed.EnergyFeatureCallback;
import unnamed.EnergyHistoryFeature2;
import unnamed.EnergyHolder;
import unnamed.FeatureChangeHandler;
import unnamed.FeatureValueSetter;
import unnamed.FloatQuintuple2;
import unnamed.GasConsumptionFeature;
import unnamed.HeatingAndDhwConsumptionStats;
import unnamed.HistoryStats;
import unnamed.HolidaySettingsUpdater;
import unnamed.InstallationFeatureTask;
import unnamed.ListUtils3;
import unnamed.GeneralUtils2;
import unnamed.TimeSeriesData;
import unnamed.TreeNode3;

public final class GasConsumptionModel extends InstallationFeatureTask implements GasConsumptionFeature {
    /**
     * Separate holder of consumption series and per-frame totals and averages, built from the same
     * feature address string; the value checks and getDisplayUnit read it instead of the History
     * fields.
     */
    public final EnergyHistoryFeature2 gasData;
    /**
     * The same holder passed to super, kept so getParent can return it.
     */
    public final EnergyHolder parent4;

    /**
     * Raw series for the total and the three parts; null until a feature callback sets them, and
     * updateHistories treats null and disabled the same way.
     */
    public TimeSeriesData totalSource;
    public TimeSeriesData primarySource;
    public TimeSeriesData secondarySource;
    public TimeSeriesData tertiarySource;

    /**
     * Start as empty Histories, so the getters and isEmpty checks never meet null before the first
     * updateHistories call.
     */
    public History totalHistory;
    public History primaryHistory;
    public History secondaryHistory;
    public History tertiaryHistory;
    public History combinedHistory;

    public GasConsumptionModel(EnergyHolder energyHolder, String string, TimeZone timeZone) throws FeatureException {
        super(energyHolder);
        this.parent4 = energyHolder;
        this.gasData = new EnergyHistoryFeature2(this, string);
        this.totalHistory = new History();
        this.primaryHistory = new History();
        this.secondaryHistory = new History();
        this.tertiaryHistory = new History();
        this.combinedHistory = new History();

        // Each of the four subscriptions registers this task on one gas consumption feature at the
        // gateway, then dispatches an OnNext event with a callback carrying the time zone and an
        // integer flag.
        FeatureObserver featureObserver = this.model.getFeatureAtAddress(this.model.gatewayId, string, FeatureRegistry.HeatingFeatures.heatingGasConsumptionHeating).subscribe(this);
        featureObserver.dispatch(new FeatureValueSetter(this, timeZone, 1), FeatureChangeAdapter.Event.OnNext);

        FeatureObserver featureObserver3 = this.model.getFeatureAtAddress(this.model.gatewayId, string, FeatureRegistry.HeatingFeatures.heatingGasConsumptionDhw).subscribe(this);
        featureObserver3.dispatch(new EnergyFeatureCallback(this, timeZone, 0), FeatureChangeAdapter.Event.OnNext);

        FeatureObserver featureObserver2 = this.model.getFeatureAtAddress(this.model.gatewayId, string, FeatureRegistry.HeatingFeatures.heatingGasConsumptionFuelCell).subscribe(this);
        featureObserver2.dispatch(new HolidaySettingsUpdater(this, timeZone, 0), FeatureChangeAdapter.Event.OnNext);

        FeatureObserver featureObserver4 = this.model.getFeatureAtAddress(this.model.gatewayId, string, FeatureRegistry.HeatingFeatures.heatingGasConsumptionTotal).subscribe(this);
        featureObserver4.dispatch(new FeatureChangeHandler(this, timeZone, 1), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public Object getValue4() {
        return this;
    }

    @Override
    public TreeNode3 getParent() {
        return this.parent4;
    }

    /**
     * In a demo session the series' own last-updated date is the reference point, so recorded demo
     * data is laid out relative to when it was captured rather than to the current clock.
     */
    public History toHistory(TimeSeriesData timeSeriesData, TimeZone timeZone) {
        Date date = this.model.session.isDemo() ? timeSeriesData.getLastUpdated() : new Date();
        return HistoryFactory.buildHistory(timeSeriesData, date, timeZone);
    }

    /**
     * Rebuilds every History from the current sources; call it after any source field changes,
     * because the getters return only what it stored.
     */
    public void updateHistories(TimeZone timeZone) {
        // Fast path when none of the three parts is present and enabled: the part and combined
        // histories are cleared and total comes straight from totalSource, or stays empty if that
        // is null.
        if (this.primarySource == null || !this.primarySource.isEnabled()) {
            if (this.secondarySource == null || !this.secondarySource.isEnabled()) {
                if (this.tertiarySource == null || !this.tertiarySource.isEnabled()) {
                    this.primaryHistory = new History();
                    this.secondaryHistory = new History();
                    this.tertiaryHistory = new History();
                    this.combinedHistory = new History();
                    this.totalHistory = this.totalSource != null ? this.toHistory(this.totalSource, timeZone) : new History();
                    this.dispatch();
                    return;
                }
            }
        }
        // Here at least one part is enabled. A part whose source is non-null but disabled still
        // gets a History built here and is still merged below; it is only left out of the key
        // alignment.
        this.primaryHistory = this.primarySource != null ? this.toHistory(this.primarySource, timeZone) : new History();
        this.secondaryHistory = this.secondarySource != null ? this.toHistory(this.secondarySource, timeZone) : new History();
        this.tertiaryHistory = this.tertiarySource != null ? this.toHistory(this.tertiarySource, timeZone) : new History();
        // Only enabled parts are aligned. For example, with primary enabled, secondary null and
        // tertiary disabled, the list holds just the primary history.
        ArrayList<History> arrayList = new ArrayList<>();
        TimeSeriesData timeSeriesData = this.primarySource;
        if (timeSeriesData != null) {
            if (timeSeriesData.isEnabled()) {
                arrayList.add(this.primaryHistory);
            }
        }
        if ((timeSeriesData = this.secondarySource) != null && timeSeriesData.isEnabled()) {
            arrayList.add(this.secondaryHistory);
        }
        if ((timeSeriesData = this.tertiarySource) != null) {
            if (timeSeriesData.isEnabled()) {
                arrayList.add(this.tertiaryHistory);
            }
        }
        // For each time frame, retainCommonKeys receives the matching series of every enabled
        // part. Its return value is unused, so any trimming has to happen on those series
        // themselves, and later merges see only that result.
        for (TimeFrame timeFrame : History.TimeFrame.getEntries()) {
            ArrayList<TimeSeries> timeSeries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            for (History history : arrayList) {
                timeSeries.add(history.getSeries(timeFrame));
            }
            TimeSeries.retainCommonKeys(timeSeries.toArray(new TimeSeries[0]));
        }
        // Merge order matters: mergeHistories takes the unit from its first argument when that is
        // non-null, so combined prefers the secondary unit and total prefers the combined one. In
        // this branch total is built from the parts and totalSource is ignored.
        this.combinedHistory = mergeHistories(this.secondaryHistory, this.primaryHistory);
        this.totalHistory = mergeHistories(this.combinedHistory, this.tertiaryHistory);
        this.dispatch();
    }

    @Override
    public History getSecondaryHistory() { return this.secondaryHistory; }
    @Override
    public History getPrimaryHistory() { return this.primaryHistory; }
    @Override
    public History getTertiaryHistory() { return this.tertiaryHistory; }
    @Override
    public History getCombinedHistory() { return this.combinedHistory; }
    @Override
    public History getTotalHistory() { return this.totalHistory; }

    @Override
    public boolean isPrimaryHistoryEmpty() { return this.primaryHistory.isEmpty(); }
    @Override
    public boolean isSecondaryHistoryEmpty() { return this.secondaryHistory.isEmpty(); }
    @Override
    public boolean isTertiaryHistoryEmpty() { return this.tertiaryHistory.isEmpty(); }
    @Override
    public boolean isCombinedHistoryEmpty() { return this.combinedHistory.isEmpty(); }
    /**
     * Reads the ConsumptionSeries in gasData, not the primaryHistory field, so this can differ
     * from isPrimaryHistoryEmpty.
     */
    @Override
    public boolean hasNoPrimaryValues() {
        ConsumptionSeries values = this.gasData.primaryHistory;
        return values == null || values.isEmpty();
    }
    @Override
    public boolean hasNoSecondaryValues() {
        ConsumptionSeries values = this.gasData.secondaryHistory;
        return values == null || values.isEmpty();
    }

    /**
     * True only when the merged total is empty and gasData has no values for WeekOfDays,
     * YearOfMonths or TwoYears; QuarterOfWeeks is not checked.
     */
    public boolean isDataMissing() {
        EnergyHistoryFeature2 energyHistory = this.gasData;
        if (this.totalHistory.isEmpty() && !energyHistory.hasValuesForFrame(History.TimeFrame.WeekOfDays) && !energyHistory.hasValuesForFrame(History.TimeFrame.YearOfMonths) && !energyHistory.hasValuesForFrame(History.TimeFrame.TwoYears)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasTotalValues(TimeFrame timeFrame) {
        return this.totalHistory.hasNonZeroValues(timeFrame);
    }

    /**
     * Uses the third element of the totals and averages tuples for the frame; either one being
     * positive is enough. Null or zero in both gives false.
     */
    @Override
    public boolean hasConsumption(TimeFrame timeFrame) {
        EnergyHistoryFeature2 energyHistory = this.gasData;
        Float sum = energyHistory.getTotalsForFrame(timeFrame).third;
        Float average = energyHistory.getAveragesForFrame(timeFrame).third;
        return sum != null && sum > 0.0F || average != null && average > 0.0F;
    }

    /**
     * Every series drops its last point before the stats are taken. The count and the date range
     * come from the total series, the sums from total, combined and tertiary, and the averages
     * from combined and tertiary.
     */
    @Override
    public GasConsumptionFeature.Stats getTotalConsumptionStats(TimeFrame timeFrame) {
        TimeSeries series = this.combinedHistory.getSeries(timeFrame).excludeLast();
        TimeSeries series3 = this.tertiaryHistory.getSeries(timeFrame).excludeLast();
        TimeSeries timeSeries = this.totalHistory.getSeries(timeFrame).excludeLast();
        int n = timeSeries.size();
        Date date = timeSeries.firstDate();
        // An empty series has no first or last date, so both ends fall back to the current time.
        if (date == null) {
            date = new Date();
        }
        Date date2 = timeSeries.lastDate();
        if (date2 == null) {
            date2 = new Date();
        }
        Collection collection = timeSeries.values();
        Float f = HistoryStats.Factory.sumOf(collection);
        Collection collection3 = series.values();
        Float f2 = HistoryStats.Factory.sumOf(collection3);
        Collection collection4 = series3.values();
        Float f3 = HistoryStats.Factory.sumOf(collection4);
        Collection collection5 = series.values();
        Float f4 = HistoryStats.Factory.averageOf(collection5);
        Collection collection6 = series3.values();
        Float f5 = HistoryStats.Factory.averageOf(collection6);
        return new GasConsumptionFeature.Stats(n, date, date2, f, f2, f3, f4, f5);
    }

    /**
     * Same scheme as getTotalConsumptionStats one level down: the count and dates come from
     * combined, and the sums and averages from primary and secondary. The results are stored as
     * primitive floats.
     */
    @Override
    public HeatingAndDhwConsumptionStats getHeatingAndDhwStats(TimeFrame timeFrame) {
        TimeSeries series = this.primaryHistory.getSeries(timeFrame).excludeLast();
        TimeSeries series3 = this.secondaryHistory.getSeries(timeFrame).excludeLast();
        TimeSeries timeSeries = this.combinedHistory.getSeries(timeFrame).excludeLast();
        int n = timeSeries.size();
        Date date = timeSeries.firstDate();
        if (date == null) {
            date = new Date();
        }
        Date date2 = timeSeries.lastDate();
        if (date2 == null) {
            date2 = new Date();
        }
        Collection collection = timeSeries.values();
        float combined = HistoryStats.Factory.sumOf(collection);
        Collection collection3 = series.values();
        float primary = HistoryStats.Factory.sumOf(collection3);
        Collection collection4 = series3.values();
        float secondary = HistoryStats.Factory.sumOf(collection4);
        Collection collection5 = series.values();
        float primaryAverage = HistoryStats.Factory.averageOf(collection5);
        Collection collection6 = series3.values();
        float secondaryAverage = HistoryStats.Factory.averageOf(collection6);
        return new HeatingAndDhwConsumptionStats(n, date, date2, combined, primary, secondary, primaryAverage, secondaryAverage);
    }

    /**
     * Like getSecondaryHistoryStats, drops the last point before delegating to HistoryStats.
     */
    @Override
    public HistoryStats getTotalHistoryStats(TimeFrame timeFrame) {
        TimeSeries timeSeries = this.totalHistory.getSeries(timeFrame);
        return HistoryStats.Factory.fromSeries(timeSeries.excludeLast());
    }

    @Override
    public HistoryStats getSecondaryHistoryStats(TimeFrame timeFrame) {
        TimeSeries timeSeries = this.secondaryHistory.getSeries(timeFrame);
        return HistoryStats.Factory.fromSeries(timeSeries.excludeLast());
    }

    @Override
    public FloatQuintuple2 getAverages(TimeFrame timeFrame) {
        return this.gasData.getAveragesForFrame(timeFrame);
    }

    @Override
    public boolean hasValues(TimeFrame timeFrame) {
        return this.gasData.hasValuesForFrame(timeFrame);
    }

    /**
     * Later checks overwrite earlier ones, so the precedence is total history unit, then the
     * gasData primary unit, then its secondary unit, then kilowatt-hours. For example, with no
     * total unit, no primary series and a secondary unit set, the secondary unit is returned.
     */
    @Override
    public Unit getDisplayUnit() {
        Unit primaryUnit;
        Unit gasDataUnit = Unit.KilowattHour;
        EnergyHistoryFeature2 energyHistory = this.gasData;

        ConsumptionSeries secondaryHistory = energyHistory.secondaryHistory;
        Unit secondaryUnit = secondaryHistory != null ? secondaryHistory.getUnit() : null;

        if (secondaryUnit != null) {
            gasDataUnit = secondaryUnit;
        }

        ConsumptionSeries primaryHistory = energyHistory.primaryHistory;
        primaryUnit = primaryHistory != null ? primaryHistory.getUnit() : null;
        if (primaryUnit != null) {
            gasDataUnit = primaryUnit;
        }

        if ((primaryUnit = this.totalHistory.getUnit()) != null) {
            gasDataUnit = primaryUnit;
        }
        return gasDataUnit;
    }

    /**
     * Combines two histories into a new History. Each time frame's series are folded with
     * mergeTimeSeries, each read-at date is the latest non-null one, and the unit and timestamp
     * follow the rules below.
     */
    public static History mergeHistories(History history, History series2) {
        List<History> histories = ListUtils3.listOf(new History[]{history, series2});

        // weekOfDays
        Collection<TimeSeries> weekOfDaysSeries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(histories, 10));
        for (History h : histories) {
            weekOfDaysSeries.add(h.getSeries(History.TimeFrame.WeekOfDays));
        }
        TimeSeries timeSeries = mergeTimeSeries((ArrayList) weekOfDaysSeries);

        // quarterOfWeeks
        Collection<TimeSeries> quarterSeries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(histories, 10));
        for (History h : histories) {
            quarterSeries.add(h.getSeries(History.TimeFrame.QuarterOfWeeks));
        }
        TimeSeries timeSeries2 = mergeTimeSeries((ArrayList) quarterSeries);

        // yearOfMonths
        Collection<TimeSeries> yearSeries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(histories, 10));
        for (History h : histories) {
            yearSeries.add(h.getSeries(History.TimeFrame.YearOfMonths));
        }
        TimeSeries timeSeries3 = mergeTimeSeries((ArrayList) yearSeries);

        // twoYears
        Collection<TimeSeries> twoYearSeries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(histories, 10));
        for (History h : histories) {
            twoYearSeries.add(h.getSeries(History.TimeFrame.TwoYears));
        }
        TimeSeries timeSeries4 = mergeTimeSeries((ArrayList) twoYearSeries);

        // lastValueDate calculations
        Date lastWeekDate = histories.stream().map(History::getDayValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null);
        Date lastQuarterDate = histories.stream().map(History::getWeekValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null);
        Date lastYearDate = histories.stream().map(History::getMonthValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null);
        Date lastTwoYearDate = histories.stream().map(History::getYearValueReadAt).filter(Objects::nonNull).max(Date::compareTo).orElse(null);

        // unit
        Unit unit = null;
        Collection<Unit> unitCollection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(histories, 10));
        for (History h : histories) {
            unitCollection.add(h.getUnit());
        }
        // The first non-null unit in argument order wins, so the first argument's unit takes
        // precedence over the second's.
        for (Unit u : unitCollection) {
            if (u != null) {
                unit = u;
                break;
            }
        }

        // timestamp
        Date minTimestamp = null;
        // Empty histories are skipped so their timestamps cannot pull the minimum down.
        ArrayList<History> filtered = new ArrayList<>();
        for (History h : histories) {
            if (!h.isEmpty()) {
                filtered.add(h);
            }
        }

        Collection<Date> timestampCollection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filtered, 10));
        for (History h : filtered) {
            timestampCollection.add(h.getTimestamp());
        }

        // Keeps the earliest timestamp of the non-empty inputs.
        for (Date d : timestampCollection) {
            if (minTimestamp == null) {
                minTimestamp = d;
            } else if (minTimestamp.compareTo(d) > 0) {
                minTimestamp = d;
            }
        }

        // When both inputs are empty, the result's timestamp is a Date of 0 milliseconds.
        long timestamp = minTimestamp != null ? minTimestamp.getTime() : 0L;
        Date timestampDate = new Date(timestamp);

        return new History(timeSeries, timeSeries2, timeSeries3, timeSeries4, lastWeekDate, lastQuarterDate, lastYearDate, lastTwoYearDate, unit, timestampDate);
    }

    /**
     * Left fold with TimeSeries.merge: for a, b, c it computes merge(merge(a, b), c). A single
     * element is returned as the same instance, and an empty list yields a new empty TimeSeries.
     */
    public static TimeSeries mergeTimeSeries(ArrayList arrayList) {
        TimeSeries acc = null;
        Iterator<TimeSeries> iter = arrayList.iterator();
        if (iter.hasNext()) {
            acc = iter.next();
            while (iter.hasNext()) {
                TimeSeries next = iter.next();
                acc = TimeSeries.merge(acc, next, new GeneralUtils2());
            }
        }
        if (acc == null) {
            return new TimeSeries();
        }
        return acc;
    }
}
