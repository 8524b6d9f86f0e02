/*
 * Declares two Retrofit GET calls on the same monetizationFeatures path, each emitting one
 * MonetizationFeatureState inside EverestData; one narrows the request with an installationId
 * query parameter, the other sends no parameters.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.MonetizationFeatureState;
import io.reactivex.Single;

public interface EverestMonetizationIotApi extends ApiHolder {

    @GET("monetizationFeatures")
    Single<EverestData<MonetizationFeatureState>> getMonetizationFeatureStateForInstallation(
            @Query("installationId") String installationId);

    @GET("monetizationFeatures")
    Single<EverestData<MonetizationFeatureState>> getMonetizationFeatureStateForUser();
}
