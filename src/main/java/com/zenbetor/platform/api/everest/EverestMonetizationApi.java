/*
 * Retrofit declarations for paid subscriptions: registering and removing a store subscription by
 * purchase token, listing bundles, and activating or deactivating a bundle by id. Only
 * getSubscriptionBundles returns data; every other call returns Completable.
 */
package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationCreateSubscriptionRequest;
import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestDeactivateBundleSubscriptionRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import unnamed.EverestMonetizationPackageBundle;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface EverestMonetizationApi extends ApiHolder {
    @DELETE("subscriptions/{purchaseToken}")
    Completable removeSubscription(
            @Path("purchaseToken") String purchaseToken
    );

    /**
     * The path ends in a slash, which Retrofit keeps, so the request goes to subscriptions/ rather
     * than to subscriptions.
     */
    @POST("android/subscriptions/")
    Completable createSubscription(
            @Body EverestMonetizationCreateSubscriptionRequest request
    );

    @GET("subscription/bundle")
    Single<List<EverestMonetizationPackageBundle>> getSubscriptionBundles();

    /**
     * Activation sends no body; the bundle id in the path is the only input.
     */
    @POST("subscription/bundle/{bundleId}/activate")
    Completable activateSubscriptionBundle(
            @Path("bundleId") String bundleId
    );

    /**
     * Unlike activation, deactivation sends a request body along with the bundle id.
     */
    @POST("subscription/bundle/{bundleId}/deactivate")
    Completable deactivateSubscriptionBundle(
            @Path("bundleId") String bundleId,
            @Body EverestDeactivateBundleSubscriptionRequest request
    );
}
