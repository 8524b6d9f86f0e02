/*
 * Fetches a summary status for one app id with a single GET; this interface does not extend
 * ApiHolder.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.EverestBackendStatus;
import io.reactivex.Single;

public interface EverestStatusApi {
    @GET("apps/{appId}/summary")
    Single<EverestBackendStatus> getStatus(@Path("appId") String appId);
}
