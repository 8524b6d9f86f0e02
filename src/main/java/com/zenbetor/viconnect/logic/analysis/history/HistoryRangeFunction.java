/*
 * Builds a deferred history query from a pair of ids and a HistoryConfiguration. invoke derives a
 * start date, an end date and a Resolution from the configuration's time unit and count, all
 * relative to the presenter's today(). It then maps the presenter's repository load through a
 * ZoneAdapter and passes the system default TimeZone to c. Finally it flat-maps the result into a
 * ThermalAnalysisQuery that carries those values. All three switches read the same switch map, so
 * an unknown unit is reported and returns null at the first switch.
 */
package com.zenbetor.viconnect.logic.analysis.history;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.functions.Function2;

import unnamed.ArrowFunction;
import unnamed.ErrorReporter;
import unnamed.GatewayDeviceQuery;
import unnamed.HistoryConfiguration;
import unnamed.InstallationSettingsPresenter;
import unnamed.ThermalAnalysisQuery;
import unnamed.ZoneAdapter;
import io.reactivex.Single;

public final class HistoryRangeFunction implements Function2 {
    public final InstallationSettingsPresenter presenter;

    public HistoryRangeFunction(InstallationSettingsPresenter installationSettingsPresenter) {
        this.presenter = installationSettingsPresenter;
    }

    /**
     * Expects object to be a GatewayDeviceQuery.StringPair and object2 a HistoryConfiguration, and
     * any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        GatewayDeviceQuery.StringPair ids;
        HistoryConfiguration config;
        ids = (GatewayDeviceQuery.StringPair)object;
        config = (HistoryConfiguration)object2;
        HistoryTimeUnit timeUnit = config.getTimeUnit();
        int count = config.getCount();
        InstallationSettingsPresenter presenter = this.presenter;
        LocalDate date = presenter.today();
        // The map turns an enum ordinal into a case number from 1 to 4, so the cases follow this
        // table and not the declaration order of HistoryTimeUnit.
        int[] switchMap = InstallationSettingsPresenter.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$analysis$history$HistoryTimeUnit;
        // Start of the range, aligned to the beginning of the unit
        LocalDate date2;
        switch (switchMap[timeUnit.ordinal()]) {
            case 1: {
                // Days need no alignment, so a count of 7 starts exactly seven days before today.
                date2 = date.minusDays((long)count);
                break;
            }
            case 2: {
                // DAY_OF_WEEK 1 is the ISO Monday. If today is a Wednesday and count is 2, the
                // date first moves back two days to Monday and then 14 more, giving a start 16
                // days before today.
                date2 = date.with(ChronoField.DAY_OF_WEEK, 1).minusWeeks((long)count);
                break;
            }
            case 3: {
                // With count 3 the start is the first day of the month three months before the
                // current one.
                date2 = date.with(ChronoField.DAY_OF_MONTH, 1).minusMonths((long)count);
                break;
            }
            case 4: {
                date2 = date.with(ChronoField.DAY_OF_YEAR, 1).minusYears((long)count);
                break;
            }
            default: {
                ErrorReporter.reportUnmatchedBranch();
                return null;
            }
        }
        // End of the range: tomorrow when the current period is included, otherwise the start of the current unit
        LocalDate date3;
        // plusDays(1) gives tomorrow for every unit, so today's data lies inside the range.
        if (config.includeCurrent) {
            date3 = presenter.today().plusDays(1);
        } else {
            switch (switchMap[timeUnit.ordinal()]) {
                case 1: {
                    // Only the daily case ends at yesterday. The other units end on the first day
                    // of their current period, so a daily count of 7 spans from today minus 7 to
                    // today minus 1.
                    date3 = presenter.today().minusDays(1);
                    break;
                }
                case 2: {
                    date3 = presenter.today().with(ChronoField.DAY_OF_WEEK, 1);
                    break;
                }
                case 3: {
                    date3 = presenter.today().with(ChronoField.DAY_OF_MONTH, 1);
                    break;
                }
                case 4: {
                    date3 = presenter.today().with(ChronoField.DAY_OF_YEAR, 1);
                    break;
                }
                default: {
                    ErrorReporter.reportUnmatchedBranch();
                    return null;
                }
            }
        }
        List<AnalysisProperty> properties = config.getProperties();
        Resolution r;
        // Each time unit maps to exactly one Resolution of the same granularity.
        switch (switchMap[timeUnit.ordinal()]) {
            case 1: {
                r = Resolution.Daily;
                break;
            }
            case 2: {
                r = Resolution.Weekly;
                break;
            }
            case 3: {
                r = Resolution.Monthly;
                break;
            }
            case 4: {
                r = Resolution.Yearly;
                break;
            }
            default: {
                ErrorReporter.reportUnmatchedBranch();
                return null;
            }
        }
        // load() is called while invoke runs, before the returned chain has any subscriber.
        Single source = presenter.repository.load();
        HistoryManagerImpl$provideHistoricalData$1 mapping = HistoryManagerImpl$provideHistoricalData$1.INSTANCE;
        ZoneAdapter adapter = new ZoneAdapter(2, mapping);
        MaybeSwitchIfEmpty withDefault = new io.reactivex.internal.operators.maybe.MaybeMap<>(source, adapter).c(TimeZone.getDefault());
        // The query receives the computed range and resolution together with the ids, the
        // presenter and the full configuration.
        ThermalAnalysisQuery query = new ThermalAnalysisQuery(properties, presenter, ids, r, date2, date3, config);
        ArrowFunction function = new ArrowFunction(query, 29);
        // Each value from the mapped Maybe is flat-mapped through ArrowFunction, built with the
        // query and the selector 29, into a Single.
        return new MaybeFlatMapSingle<>(withDefault, function);
    }
}
