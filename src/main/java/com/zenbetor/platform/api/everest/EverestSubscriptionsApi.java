/*
 * Lists monetization plans for an app, either for the current user or for one installation. Both
 * calls emit a plain list without an EverestData wrapper.
 */
package com.zenbetor.platform.api.everest;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import unnamed.MonetizationPlanResponse;
import io.reactivex.Single;

public interface EverestSubscriptionsApi extends ApiHolder {

    /**
     * includeInactive=true is fixed in the path string, so this call always sends it, while the
     * installation call below sends no such flag.
     */
    @GET("users/me/apps/{appId}/features?includeInactive=true")
    Single<List<MonetizationPlanResponse>> getAvailablePackagesForUser(@Path("appId") String appId);

    @GET("installations/{installationId}/apps/{appId}/features")
    Single<List<MonetizationPlanResponse>> getAvailablePackagesForInstallation(@Path("installationId") String installationId,
                                                                               @Path("appId") String appId);
}
