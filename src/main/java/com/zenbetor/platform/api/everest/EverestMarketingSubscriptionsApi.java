/*
 * Retrofit declarations to list, create and delete a user's marketing subscriptions.
 */
package com.zenbetor.platform.api.everest;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.MarketingSubscription;
import unnamed.ApiHolder;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface EverestMarketingSubscriptionsApi extends ApiHolder {

    @GET("users/{userId}/marketing-subscriptions")
    Single<List<MarketingSubscription>> getUserMarketingSubscriptions(@Path("userId") String userId);

    /**
     * Deletion is keyed by loginId, with appId as a query value, rather than by userId as in the
     * other two calls.
     */
    @DELETE("marketing-subscriptions/{loginId}")
    Completable deleteUserMarketingSubscription(@Path("loginId") String loginId, @Query("appId") String appId);

    /**
     * Creation is a POST with no body; both ids travel in the path.
     */
    @POST("users/{userId}/apps/{legalId}/marketing-subscription")
    Completable createUserMarketingSubscription(@Path("userId") String userId, @Path("legalId") String legalId);

}
