/*
 * Sends an address check as the request body to the geovalidation endpoint and returns the list of
 * results through an RxJava Maybe.
 */
package com.zenbetor.platform.api.everest;

import geovalidation.GeovalidationRequest;
import geovalidation.GeovalidationResult;

import io.reactivex.Maybe;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EverestGeovalidationApi {

    @POST("geovalidation")
    Maybe<List<GeovalidationResult>> checkAddress(@Body GeovalidationRequest validationData);
}
