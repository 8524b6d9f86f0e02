/*
 * Groups analysis samples into periods, keeping per-period property values and sample counts in
 * two maps that the caller supplies and later reads. Each invoke maps one AnalysisData to the
 * start of its week, month or year in the given zone. It then either seeds a new bucket for that
 * period or merges the sample into the existing one. The return value is only Unit, so results
 * exist solely in the mutated maps.
 */
package com.zenbetor.viconnect.backend.platform.demo;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BinaryFunctionAdapter;
import unnamed.CollectionUtils;
import unnamed.ComposeLambda2;
import unnamed.DemoBackendClient;
import unnamed.ErrorReporter;

public final class TimeSeriesAggregator implements Function1 {
    public final DemoBackendClient propertyMapper;
    public final Resolution resolution;
    public final ZoneId zone;
    /**
     * Keyed by the Instant a period starts at; each value maps AnalysisProperty to the Float
     * gathered for that period.
     */
    public final HashMap valuesByPeriod;
    /**
     * Uses the same period keys as valuesByPeriod and holds the sample count for each period,
     * which starts at 1.
     */
    public final HashMap countsByPeriod;
    public final List properties;

    public TimeSeriesAggregator(Resolution resolution, DemoBackendClient demoBackend, ZoneId zoneId, HashMap valuesByPeriod, HashMap countsByPeriod, List list) {
        this.resolution = resolution;
        this.propertyMapper = demoBackend;
        this.zone = zoneId;
        this.valuesByPeriod = valuesByPeriod;
        this.countsByPeriod = countsByPeriod;
        this.properties = list;
    }

    @Override
    public Object invoke(Object obj) {
        AnalysisData data = (AnalysisData) obj;
        Float zero = 0.0F;
        data.getClass();
        Integer count = 1;
        // Any resolution other than Monthly or Yearly groups by week. Setting the chosen field to
        // 1 gives the period's first day: a DAY_OF_MONTH of 17 becomes 1, and an ISO DAY_OF_WEEK
        // of 4 (Thursday) becomes 1 (Monday).
        ChronoField temporalField = ChronoField.DAY_OF_WEEK;
        if (resolution == Resolution.Monthly) {
            temporalField = ChronoField.DAY_OF_MONTH;
        } else if (resolution == Resolution.Yearly) {
            temporalField = ChronoField.DAY_OF_YEAR;
        }
        Instant timestamp = data.getTimestamp();
        if (timestamp != null) {
            ZoneId zone = this.zone;
            zone.getClass();
            DemoBackendClient demoBackend = this.propertyMapper;
            demoBackend.getClass();
            LocalDate localDate = timestamp.atZone(zone).toLocalDate();
            localDate.getClass();
            LocalDate with = localDate.with(temporalField, 1L);
            Instant periodInstant = with.atStartOfDay(zone).toInstant();
            HashMap aggregatedValues = this.valuesByPeriod;
            HashMap existingAggregatedValues = (HashMap) aggregatedValues.get(periodInstant);
            HashMap countsByPeriod = this.countsByPeriod;
            // Only the first sample of a period walks the configured properties list; later
            // samples merge just the properties in their own keySet, and a null value counts as 0.
            if (existingAggregatedValues != null) {
                Set<AnalysisProperty> properties = data.keySet();
                properties.getClass();
                for (AnalysisProperty property : properties) {
                    property.getClass();
                    Float value = data.getValue(property);
                    if (value == null) {
                        value = zero;
                    }
                    // The merge function is built from the property mapper and the property, so
                    // how an old value and a new one combine depends on the property; a property
                    // not yet in the bucket is inserted as it is.
                    existingAggregatedValues.merge(property, value, (new ComposeLambda2(1, demoBackend, property))::invoke);
                }
                Instant key = with.atStartOfDay().atZone(zone).toInstant();
                SumFunction instance = SumFunction.INSTANCE;
                // The period's count is merged through SumFunction, with this sample contributing
                // 1.
                countsByPeriod.merge(key, count, new BinaryFunctionAdapter(0, instance));
            } else {
                // This is the first sample for the period: the bucket gets every property in
                // properties, 0 where the sample has no value, and the count starts at 1.
                HashMap newValueSet = new HashMap();
                Iterable properties2 = (Iterable) properties;
                ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(properties2, 10));
                for (AnalysisProperty property : (Iterable<AnalysisProperty>) properties2) {
                    Float value = data.getValue(property);
                    if (value == null) {
                        value = zero;
                    }
                    newValueSet.put(property, value);
                    list.add(Unit.INSTANCE);
                }
                aggregatedValues.put(with.atStartOfDay().atZone(zone).toInstant(), newValueSet);
                countsByPeriod.put(with.atStartOfDay().atZone(zone).toInstant(), count);
            }
            return Unit.INSTANCE;
        } else {
            // A sample without a timestamp has no period, so it is reported as a failure and
            // neither map changes.
            ErrorReporter.fail("Required value was null.");
            return null;
        }
    }
}
