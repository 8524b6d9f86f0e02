/*
 * Declares Retrofit calls that create, replace and remove push subscriptions. Update and delete
 * address one device under an app key in the path, while subscribe posts a whole
 * PushSubscriptionRequest to a separate subscription path.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import io.reactivex.Completable;
import unnamed.EverestData;
import unnamed.EverestSubscription;
import unnamed.PushRegistration;
import unnamed.PushSubscriptionRequest;
import io.reactivex.Single;

public interface EverestNotificationApi extends ApiHolder {
    /**
     * The appId argument fills the {appKey} segment, and the PushRegistration body is sent for
     * that device; the wrapped subscription is emitted once.
     */
    @PUT("subscriptions/{appKey}/devices/{deviceId}")
    Single<EverestData<EverestSubscription>> updateSubscription(@Path("appKey") String appId,
                                                                @Path("deviceId") String deviceId,
                                                                @Body PushRegistration request);

    /**
     * Completes with no value; a failed HTTP response reaches the subscriber as an error instead.
     */
    @DELETE("subscriptions/{appKey}/devices/{deviceId}")
    Completable deleteSubscription(@Path("appKey") String appId,
                                   @Path("deviceId") String deviceId);

    @POST("subscription")
    Single<EverestData<EverestSubscription>> subscribe(@Body PushSubscriptionRequest request);
}
