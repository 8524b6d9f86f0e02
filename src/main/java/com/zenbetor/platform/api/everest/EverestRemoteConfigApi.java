/*
 * Fetches remote configuration for an app id and app version in two forms: a typed
 * InstallationsPayload from fetch-for-installations, or an untyped key-value map from the plain
 * fetch path.
 */
package com.zenbetor.platform.api.everest;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHolder;
import unnamed.InstallationsPayload;
import io.reactivex.Single;

public interface EverestRemoteConfigApi extends ApiHolder {
    @GET("fetch-for-installations")
    Single<InstallationsPayload> fetch(@Query("appId") String appId, @Query("appVersion") String appVersion);

    @GET("fetch")
    Single<Map<String, Object>> fetchForUnauthorizedUser(@Query("appId") String appId, @Query("appVersion") String appVersion);
}
