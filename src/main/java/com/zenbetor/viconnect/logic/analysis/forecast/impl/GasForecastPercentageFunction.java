/*
 * Builds the reactive pipeline for the gas forecast percentage of one installation. The
 * installation supplies the time zone for fetching the gas forecast property from the manager's
 * analysis data source. The fetched resource is flat-mapped through the manager's percentage
 * result mapper. The Single returned by toPercentageResult is the final result, with no
 * past-seven-days map.
 */
package com.zenbetor.viconnect.logic.analysis.forecast.impl;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.time.ZoneId;

import kotlin.jvm.functions.Function1;

import unnamed.AnalysisDataSource2;
import unnamed.PercentageResultMapper;
import io.reactivex.Single;

public final class GasForecastPercentageFunction implements Function1 {
    public final AnalysisForecastManager manager;
    /**
     * Fixed at construction and used for every fetch, regardless of the installation passed in.
     */
    public final String installationId;

    public GasForecastPercentageFunction(AnalysisForecastManager analysisForecastManager, String str) {
        this.manager = analysisForecastManager;
        this.installationId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an Installation throws ClassCastException before any fetch.
        Installation installation = (Installation) obj;
        AnalysisForecastManager forecastManager = this.manager;
        AnalysisDataSource2<Float> dataSource = forecastManager.analysisDataSource;
        DomainAnalysisProperty.EnergyForecastGasPercentage property = AnalysisForecastManager.gasForecastProperty;
        // Turns the installation's TimeZone into a java.time ZoneId through its ID string.
        ZoneId zoneId = ZoneId.of(installation.getTimeZone().toZoneId().getId());
        Single single = dataSource.fetchValue(property, this.installationId, zoneId);
        // This is a bound reference to toPercentageResult. It returns a Single for each Resource,
        // so it must be flat-mapped.
        AnalysisForecastManager$getGasForecastPercentage$1$1 toPercentageResult = new AnalysisForecastManager$getGasForecastPercentage$1$1(1,
                forecastManager.percentageResultMapper, PercentageResultMapper.class, "toPercentageResult",
                "toPercentageResult(Lcom/zenbetor/common/Resource;)Lio/reactivex/Single;", 0);
        GasForecastPercentageMapper percentageMapper = new GasForecastPercentageMapper(toPercentageResult);
        return new SingleFlatMap<>(single, percentageMapper);
    }
}
