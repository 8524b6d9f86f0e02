package com.zenbetor.platform.api.everest;

import geovalidation.GeovalidationRequest;
import geovalidation.GeovalidationResult;

import io.reactivex.q_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EverestGeovalidationApi {

    /**
     * The whole request object becomes the POST body, and the response is a list of results.
     */
    @POST("geovalidation")
    q_2<List<GeovalidationResult>> checkAddress(@Body GeovalidationRequest validationData);
}
