/*
 * Opens a live update subscription and later changes it. createSubscription emits a
 * LiveUpdateSubscription, and patchSubscription addresses an existing subscription by socket id
 * with the same request type.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import io.reactivex.Completable;
import unnamed.EverestLiveUpdateRequest;
import unnamed.LiveUpdateSubscription;
import io.reactivex.Single;

public interface LiveUpdateSubscriptionApi extends ApiHolder {

    @POST("iot")
    Single<LiveUpdateSubscription> createSubscription(@Body EverestLiveUpdateRequest subscribeRequest);

    /**
     * The socket id fills the path segment after iot; the call completes with no body.
     */
    @PATCH("iot/{socketId}")
    Completable patchSubscription(@Path("socketId") String socketId, @Body EverestLiveUpdateRequest subscribeRequest);
}
