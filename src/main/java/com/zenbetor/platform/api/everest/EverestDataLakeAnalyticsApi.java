/*
 * Retrofit declarations for data-lake analytics queries; each one is a POST that sends its request
 * object as the body and receives a reply wrapped in EverestData. The paths fall into a hems group
 * and a chronos group, both at v0. Most calls share AnalyticsDataLakeRequest and return
 * AnalysisDataWrapper, so the method chosen, not the request type, selects the dataset.
 */
package com.zenbetor.platform.api.everest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiHolder;
import unnamed.AnalysisDataWrapper;
import unnamed.AnalysisDataSetInfoDto;
import unnamed.EverestData;
import unnamed.AnalyticsDataLakeRequest;
import unnamed.SupportedPropertiesRequest;
import unnamed.EverestDhwSavingsCalculatorRequest;
import unnamed.WiringSchemeHistory2;
import unnamed.EverestWiringSchemeHistoryRequest;
import io.reactivex.Single;

public interface EverestDataLakeAnalyticsApi extends ApiHolder {
    @POST("dataLake/hems/v0/timeseries")
    Single<EverestData<AnalysisDataWrapper>> getHemsAnalysisData(@Body AnalyticsDataLakeRequest parameters);

    @POST("dataLake/chronos/v0/thermal_energy")
    Single<EverestData<AnalysisDataWrapper>> getChronosAnalysisData(@Body AnalyticsDataLakeRequest parameters);

    @POST("dataLake/chronos/v0/thermal_energy_efficiency")
    Single<EverestData<AnalysisDataWrapper>> getChronosEfficiencyAnalysisData(@Body AnalyticsDataLakeRequest parameters);

    @POST("dataLake/chronos/v0/savings_overview")
    Single<EverestData<AnalysisDataWrapper>> getSavingsOverviewData(@Body AnalyticsDataLakeRequest parameters);

    /**
     * Uses its own request type, EverestDhwSavingsCalculatorRequest, but returns the same
     * AnalysisDataWrapper as its neighbours.
     */
    @POST("dataLake/chronos/v0/dhw_savings_calculator")
    Single<EverestData<AnalysisDataWrapper>> getDhwSavingsCalculatorData(@Body EverestDhwSavingsCalculatorRequest parameters);

    /**
     * This is the only call here whose reply is a list: one WiringSchemeHistory2 per element of
     * the response array.
     */
    @POST("dataLake/hems/v0/ews_history")
    Single<EverestData<List<WiringSchemeHistory2>>> getWiringSchemeHistory(@Body EverestWiringSchemeHistoryRequest parameters);

    @POST("dataLake/hems/v0/dynamic_assistant_insights")
    Single<EverestData<AnalysisDataWrapper>> getDynamicAssistantInsightsData(@Body AnalyticsDataLakeRequest parameters);

    @POST("dataLake/hems/v0/financial_analysis_report")
    Single<EverestData<AnalysisDataWrapper>> getFinancialAnalysisData(@Body AnalyticsDataLakeRequest parameters);

    /**
     * The chronos and hems variants use the same final path segment, request type and reply type,
     * so the base path alone decides which source is asked.
     */
    @POST("dataLake/chronos/v0/property_since")
    Single<EverestData<AnalysisDataSetInfoDto>> getChronosAnalysisSupportedProperties(@Body SupportedPropertiesRequest parameters);

    /**
     * Same as getChronosAnalysisSupportedProperties, except that it goes under the hems base path.
     */
    @POST("dataLake/hems/v0/property_since")
    Single<EverestData<AnalysisDataSetInfoDto>> getHemsAnalysisSupportedProperties(@Body SupportedPropertiesRequest parameters);
}
