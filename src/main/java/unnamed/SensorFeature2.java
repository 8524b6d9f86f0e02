/*
 * Represents one sensor's energy history at an address on a device. The constructor subscribes to
 * seven sub-features at that address: total value, total unit, daily, weekly, monthly and yearly
 * values, and timestamp. Each update goes to a handler object built with this instance. Queries
 * then read from two sources, the History field and the HistoryFeature2 helper. Statistics and
 * availability use the helper's raw and normalized totals, hasData uses History, and the unit
 * combines both with a kilowatt-hour fallback.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.TimeZone;

public final class SensorFeature2 extends InstallationFeatureTask<ValueHistory> implements ValueHistory {
    public final EnergyHolder device;
    public History history;
    public final HistoryFeature2 mValueHistory;
    public com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor primarySensor;
    public com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor secondarySensor;
    public Float previousEnd;
    public Double previousUsedValue;
    public Boolean historyAvailable;
    public Boolean showSecondaryHistory;

    public SensorFeature2(EnergyHolder device, String address, TimeZone mTimeZone) throws FeatureException {
        super(device);
        this.device = device;
        // Both mValueHistory and history are assigned before the subscriptions below hand this
        // object to handlers. Any handler holding it therefore sees both fields set.
        this.mValueHistory = new HistoryFeature2(this, address);
        this.history = new History();
        // Subscribe to value updates of each sub-feature at this address.
        this.model.getFeatureAtAddress(this.model.gatewayId, address, FeatureRegistry.sensorHistory.totalValue).subscribe(this).dispatch(new FeatureValueUpdater3(this, 14), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, address, FeatureRegistry.sensorHistory.totalUnit).subscribe(this).dispatch(new FeatureChangeHandler(this, 11), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, address, FeatureRegistry.sensorHistory.dailyValues).subscribe(this).dispatch(new FeatureChangeConsumer(this, 10), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, address, FeatureRegistry.sensorHistory.weeklyValues).subscribe(this).dispatch(new FeatureChangeReceiver(this, 12), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, address, FeatureRegistry.sensorHistory.monthlyValues).subscribe(this).dispatch(new FeatureChangeObserver(this, 12), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        this.model.getFeatureAtAddress(this.model.gatewayId, address, FeatureRegistry.sensorHistory.yearlyValues).subscribe(this).dispatch(new FeatureValueApplier(this, 14), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        // The timestamp handler is the one handler that also receives the constructor's time zone.
        this.model.getFeatureAtAddress(this.model.gatewayId, address, FeatureRegistry.sensorHistory.timestamp).subscribe(this).dispatch(new ZonedFeatureCallback(this, mTimeZone, 4), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
    }

    @Override // unnamed.ValueHistory
    public final HistoryStats getSeries(History.TimeFrame timeFrame) {
        // A null time frame throws NullPointerException at the getClass() check, before any
        // lookup. The same check guards the other frame-taking methods.
        timeFrame.getClass();
        return ((HistoryStats.Factory) null).fromSeries(this.history.getSeries(timeFrame));
    }

    @Override // unnamed.ValueHistory
    public final Unit getUnit() {
        // Resolution order: the History's own unit wins if it is non-null. Next comes the helper's
        // history unit, if that object and its unit exist. KilowattHour is the last fallback.
        // Example: History unit null and helper unit X gives X.
        Unit unit = Unit.KilowattHour;
        HistoryFeature2 historyFeature2 = this.mValueHistory;
        historyFeature2.getClass();
        HistoryUnitInfo unitInfo = historyFeature2.history;
        Unit unitFromHistory = unitInfo != null ? unitInfo.getUnit() : null;
        unit.getClass();
        if (unitFromHistory != null) {
            unit = unitFromHistory;
        }
        Unit unit2 = this.history.getUnit();
        return unit2 != null ? unit2 : unit;
    }

    @Override // unnamed.ValueHistory
    public final StatisticsData getStatistics(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        // Statistics come from the helper's normalized values, not from this.history.
        return this.mValueHistory.getNormalizedValues(timeFrame);
    }

    @Override // unnamed.ValueHistory
    public final ValueHistory getValue4() {
        // Returns itself, so asking for the value history yields this same object.
        return this;
    }

    @Override // unnamed.ValueHistory
    public final History getHistory() {
        return this.history;
    }

    @Override // unnamed.ValueHistory
    public final TreeNode3 getParent() {
        // The parent node is the device passed to the constructor.
        return this.device;
    }

    @Override // unnamed.ValueHistory
    public final boolean hasData(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        // Only non-zero values in History count, so a frame holding only zeros reports no data.
        return this.history.hasNonZeroValues(timeFrame);
    }

    @Override // unnamed.ValueHistory
    public final boolean isAvailable(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        HistoryFeature2 historyFeature2 = this.mValueHistory;
        historyFeature2.getClass();
        Float f = historyFeature2.getRawValues(timeFrame).total;
        Float f2 = historyFeature2.getNormalizedValues(timeFrame).total;
        // The frame counts as available when either the raw total or the normalized total is
        // present and above zero. Example: raw null and normalized 0.0 gives false. Raw 0.0 and
        // normalized 2.5 gives true.
        return (f != null && f.floatValue() > 0.0f) || !(f2 == null || f2.floatValue() <= 0.0f);
    }

    public final boolean isLongTermDataAvailable() {
        // Returns true only when History is empty and the helper has no week-of-days,
        // year-of-months or two-year values. Data in any one of these gives false.
        if (this.history.isEmpty()) {
            HistoryFeature2 historyFeature2 = this.mValueHistory;
            historyFeature2.getClass();
            if (!historyFeature2.hasValues(History.TimeFrame.WeekOfDays)
                    && !historyFeature2.hasValues(History.TimeFrame.YearOfMonths)
                    && !historyFeature2.hasValues(History.TimeFrame.TwoYears)) {
                return true;
            }
        }
        return false;
    }
}
