/*
 * Retrofit declaration that reads geofencing support details for one installation, taking the
 * reply directly rather than inside an EverestData wrapper.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import unnamed.EverestGeofencingSupportDetails;
import io.reactivex.Single;

public interface EverestGeofencingUtilsApi extends ApiHolder {

    @GET("installation/{installationId}/support-details")
    Single< EverestGeofencingSupportDetails > getGeofencingSupportDetails(
            @Path("installationId") String installationId
    );
}
