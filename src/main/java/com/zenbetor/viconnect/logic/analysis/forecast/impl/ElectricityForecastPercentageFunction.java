/*
 * Builds the reactive pipeline for the electricity forecast percentage of one installation. The
 * installation passed in supplies the time zone for fetching the forecast property from the
 * manager's analysis data source. The fetched resource is then flat-mapped through the manager's
 * percentage result mapper. Unlike the comparison pipelines, there is no further map step: the
 * Single from toPercentageResult is the result.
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

public final class ElectricityForecastPercentageFunction implements Function1 {
    public final AnalysisForecastManager manager;
    /**
     * Fixed at construction and used for every fetch, whatever installation is passed in.
     */
    public final String installationId;

    public ElectricityForecastPercentageFunction(AnalysisForecastManager analysisForecastManager, String str) {
        this.manager = analysisForecastManager;
        this.installationId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an Installation throws ClassCastException before any fetch
        // happens.
        Installation installation = (Installation) obj;
        AnalysisForecastManager forecastManager = this.manager;
        AnalysisDataSource2<Float> dataSource = forecastManager.analysisDataSource;
        DomainAnalysisProperty.EnergyForecastElectricityPercentage property = AnalysisForecastManager.electricityForecastProperty;
        // Goes through the zone ID string so the fetch receives a java.time ZoneId.
        ZoneId zoneId = ZoneId.of(installation.getTimeZone().toZoneId().getId());
        Single single = dataSource.fetchValue(property, this.installationId, zoneId);
        // This is a bound reference to toPercentageResult. It returns a new Single for each
        // Resource, so it is flat-mapped.
        AnalysisForecastManager$getElectricityForecastPercentage$1$1 toPercentageResult = new AnalysisForecastManager$getElectricityForecastPercentage$1$1(1,
                forecastManager.percentageResultMapper, PercentageResultMapper.class, "toPercentageResult",
                "toPercentageResult(Lcom/zenbetor/common/Resource;)Lio/reactivex/Single;", 0);
        ElectricityForecastPercentageMapper percentageMapper = new ElectricityForecastPercentageMapper(toPercentageResult);
        return new SingleFlatMap<>(single, percentageMapper);
    }
}
