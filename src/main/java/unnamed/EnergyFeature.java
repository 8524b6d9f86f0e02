/*
 * Keeps two consumption histories for one installation feature, a current one and a reference one,
 * and exposes them as a HistoryValue with summaries for each time frame. The constructor
 * subscribes to the consumption feature at the given address. It also registers listeners that
 * carry the model, sensor and time zone that updateHistories takes. updateHistories replaces both
 * history fields, trims each time frame's pair of series together, then calls dispatch. getPoint,
 * getUnit and hasData only read the fields, so they reflect whatever the last rebuild produced.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.HistoryFactory;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

public final class EnergyFeature extends InstallationFeatureTask<HistoryValue> implements HistoryValue {
    /**
     * Series that updateHistories may use for the current history when its unit equals the
     * sensor's unit, it is non-empty, and the model's total history does not qualify.
     */
    public TimeSeriesData cachedSeries;
    public History currentHistory;
    /**
     * Built from the sensor history whenever updateHistories rebuilds. getLatest returns it, and
     * getPoint summarizes it in the last two values of each point.
     */
    public History referenceHistory;
    public final EnergyHolder parentFeature;

    public EnergyFeature(EnergyHolder energyHolder, GasConsumptionModel gasConsumptionModel, SensorFeature2 sensorFeature2, String address, TimeZone timeZone) throws FeatureException {
        super(energyHolder);
        // Throws at once on a null address or time zone.
        address.getClass();
        timeZone.getClass();
        this.parentFeature = energyHolder;
        // Both histories start empty, so the getters work before any rebuild.
        this.currentHistory = new History();
        this.referenceHistory = new History();
        FeatureManager featureManager = this.model;
        FeatureKey3 featureKey3 = FeatureRegistry.instance.consumptionKey;
        // Subscribes this feature to the consumption feature on the model's gateway and dispatches
        // an OnNext event with a consumer built from the same model, sensor and time zone.
        featureManager.getFeatureAtAddress(featureManager.gatewayId, address, featureKey3).subscribe(this).dispatch(new HeatingFeatureConsumer(this, gasConsumptionModel, sensorFeature2, timeZone), FeatureChangeAdapter.Event.OnNext);
        gasConsumptionModel.findChild(new ConsumptionChangeListener(this, gasConsumptionModel, sensorFeature2, timeZone));
        sensorFeature2.findChild(new ConsumptionChangeListener(this, gasConsumptionModel, sensorFeature2, timeZone));
    }

    @Override
    public final History getHistory() {
        return this.currentHistory;
    }

    @Override
    public final History getLatest() {
        return this.referenceHistory;
    }

    @Override
    public final HistoryValue getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parentFeature;
    }

    @Override
    public final HistoryValue.HistoryPoint getPoint(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        // Both series pass through excludeLast before any statistic is taken, so the size, dates,
        // sums and averages all come from those reduced series.
        TimeSeries<Float> excludeLast = this.currentHistory.getSeries(timeFrame).excludeLast();
        TimeSeries<Float> excludeLast2 = this.referenceHistory.getSeries(timeFrame).excludeLast();
        Date firstDate = excludeLast.firstDate();
        Date lastDate = excludeLast.lastDate();
        int size = excludeLast.size();
        // An empty series gives null dates, and both fall back to the current time, so the point
        // never carries a null date.
        if (firstDate == null) {
            firstDate = new Date();
        }
        if (lastDate == null) {
            lastDate = new Date();
        }
        Collection<Float> values = excludeLast.values();
        values.getClass();
        // Sum and average are taken for the current series first and then for the reference
        // series, in the order the HistoryPoint constructor receives them.
        Float sumOf = HistoryStats.Factory.sumOf(values);
        Collection<Float> values2 = excludeLast.values();
        values2.getClass();
        Float averageOf = HistoryStats.Factory.averageOf(values2);
        Collection<Float> values3 = excludeLast2.values();
        values3.getClass();
        Float sumOf2 = HistoryStats.Factory.sumOf(values3);
        Collection<Float> values4 = excludeLast2.values();
        values4.getClass();
        return new HistoryValue.HistoryPoint(size, firstDate, lastDate, sumOf, averageOf, sumOf2, HistoryStats.Factory.averageOf(values4));
    }

    @Override
    public final Unit getUnit() {
        Unit unit = Unit.KilowattHour;
        // Falls back to kilowatt-hours when the current history reports no unit.
        Unit unit2 = this.currentHistory.getUnit();
        unit.getClass();
        if (unit2 == null) {
            unit2 = unit;
        }
        return unit2;
    }

    @Override
    public final boolean hasData(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        // Either history is enough, so an all-zero current history still counts as data when the
        // reference has a non-zero value in that frame.
        return this.currentHistory.hasNonZeroValues(timeFrame) || this.referenceHistory.hasNonZeroValues(timeFrame);
    }

    /**
     * The model's total history qualifies when its display unit is the sensor's unit and it is
     * non-empty. The cached series qualifies when it is non-empty and in the sensor's unit. If the
     * sensor history is empty, or neither source qualifies, both histories are reset to empty.
     * Otherwise the reference is copied from the sensor, and the current history comes from the
     * total history when that qualifies, else from the cached series.
     */
    public final void updateHistories(GasConsumptionModel gasConsumptionModel, SensorFeature2 sensorFeature2, TimeZone timeZone) {
        boolean sensorHistoryEmpty = sensorFeature2.history.isEmpty();
        boolean cachedSeriesMatches = false;
        boolean useTotalHistory = gasConsumptionModel.getDisplayUnit() == sensorFeature2.getUnit() && !gasConsumptionModel.totalHistory.isEmpty();
        TimeSeriesData timeSeriesData = this.cachedSeries;
        // A null cached series gives a null unit, which can equal a null sensor unit, but the null
        // check below still leaves cachedSeriesMatches false.
        if ((timeSeriesData != null ? timeSeriesData.getUnit() : null) == sensorFeature2.getUnit()) {
            TimeSeriesData currentSeries = this.cachedSeries;
            if (!(currentSeries == null || currentSeries.isEmpty())) {
                cachedSeriesMatches = true;
            }
        }
        // Example: take a non-empty sensor history, a display unit different from the sensor unit,
        // and a non-empty cached series in the sensor's unit. useTotalHistory is false and
        // cachedSeriesMatches is true, so the else branch builds the current history from the
        // cached series.
        if (sensorHistoryEmpty || !(useTotalHistory || cachedSeriesMatches)) {
            this.currentHistory = new History();
            this.referenceHistory = new History();
        } else {
            this.referenceHistory = new History(sensorFeature2.history);
            if (useTotalHistory) {
                this.currentHistory = new History(gasConsumptionModel.totalHistory);
            } else {
                TimeSeriesData seriesData = this.cachedSeries;
                if (seriesData != null) {
                    // In demo sessions the series' own last-updated date is passed instead of the
                    // current time.
                    this.currentHistory = HistoryFactory.buildHistory(seriesData, this.model.session.isDemo() ? seriesData.getLastUpdated() : new Date(), timeZone);
                } else {
                    this.currentHistory = new History();
                }
            }
            // Each frame's current and reference series are handed to retainCommonKeys as one
            // pair, once for every TimeFrame entry.
            Iterator<History.TimeFrame> it = History.TimeFrame.getEntries().iterator();
            while (it.hasNext()) {
                TimeSeries[] seriesPair = new TimeSeries[2];
                History.TimeFrame timeFrame = it.next();
                seriesPair[0] = this.currentHistory.getSeries(timeFrame);
                seriesPair[1] = this.referenceHistory.getSeries(timeFrame);
                TimeSeries.retainCommonKeys(seriesPair);
            }
        }
        // Runs on both the reset path and the rebuild path.
        dispatch();
    }
}
