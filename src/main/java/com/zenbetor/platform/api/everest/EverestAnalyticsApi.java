/*
 * Declares Retrofit endpoints for gateway analytics. Each returns an RxJava Single that emits the
 * parsed DataResponse once or fails. The gateway serial fills the path segment and the other
 * arguments become query parameters, with dates and property lists passed as strings the caller
 * has already formatted.
 */
package com.zenbetor.platform.api.everest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.AnalyticsApi;
import api.BaseApi;

import com.zenbetor.platform.api.everest.protocol.analytics.EverestTemperatureTimeSeries;
import com.zenbetor.platform.api.everest.protocol.analytics.EverestTimeFrame;
import com.zenbetor.platform.api.everest.protocol.analytics.EverestTimeResolution;
import com.zenbetor.platform.api.everest.protocol.hems.EverestAggregatedData;

import io.reactivex.Single;

import response.DataResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EverestAnalyticsApi extends BaseApi, AnalyticsApi {

    /**
     * All five arguments are non-null, so every request carries properties, resolution, startDate
     * and endDate; this interface leaves their formats to the caller.
     */
    @NonNull
    @GET("gateways/{serial}/hems/aggregated")
    Single<DataResponse<EverestAggregatedData>> getAnalysisAggregatedData(
            @Path("serial") @NonNull String serial,
            @Query("properties") @NonNull String properties,
            @Query("resolution") @NonNull String resolution,
            @Query("startDate") @NonNull String startDate,
            @Query("endDate") @NonNull String endDate);

    /**
     * The version=0 query is fixed in the template. A null resolution or timeFrame leaves that
     * parameter out, because Retrofit skips null query values. Non-null values are sent through
     * toString, so EverestTimeResolution.Day is sent as 1d.
     */
    @NonNull
    @GET("gateways/{serial}/timeSeries/temperature?version=0")
    Single<DataResponse<EverestTemperatureTimeSeries>> getTemperatureTimeSeries(
            @Path("serial") @NonNull String serial,
            @Query("deviceId") @NonNull String deviceId,
            @Query("resolution") @Nullable EverestTimeResolution resolution,
            @Query("timeFrame") @Nullable EverestTimeFrame timeFrame,
            @Query("properties") @NonNull String properties);
}
