/*
 * Combines three Everest monetization interfaces behind one object and caches their read calls for
 * 2 minutes. User packages are cached per userId and installation packages per installationId and
 * userId pair. Installation feature state is cached per installation, while the bundle list and
 * user feature state are single keyless values. Writes go to monetizationApi, and when the
 * Completable of activate, create, deactivate or remove completes, it calls clearCaches. That
 * empties all five caches at once, whichever user, installation or bundle the write touched.
 * Members not overridden fall through to monetizationApi or subscriptionsApi by delegation; the
 * IoT interface has no delegate, so its abstract members must be implemented here.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestMonetizationApi
import com.zenbetor.platform.api.everest.EverestMonetizationIotApi
import com.zenbetor.platform.api.everest.EverestSubscriptionsApi
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationCreateSubscriptionRequest
import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestDeactivateBundleSubscriptionRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Duration
import unnamed.EverestData
import unnamed.CachedState
import unnamed.CachedTransformer
import unnamed.MemoizedFunction
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache
import unnamed.SettingsStore2
import unnamed.MonetizationFeatureState
import unnamed.EverestMonetizationPackageBundle
import unnamed.MonetizationPlanResponse

/**
 * monetizationIotApi and subscriptionsApi are plain constructor parameters used by the lazy cache
 * loaders and, for subscriptionsApi, the delegation; explicit overrides below take precedence over
 * that delegation.
 */
class CachingMonetizationSubscriptionApi(
    private val monetizationApi: EverestMonetizationApi,
    monetizationIotApi: EverestMonetizationIotApi,
    subscriptionsApi: EverestSubscriptionsApi
) :
    EverestMonetizationApi by monetizationApi,
    EverestMonetizationIotApi,
    EverestSubscriptionsApi by subscriptionsApi {

    private val availableUserPackagesCache: MemoizedFunction<Single<List<MonetizationPlanResponse>>, String> by lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(cacheTtl, RuntimeValueCache("monetization.availableUserPackages")),
            subscriptionsApi::getAvailablePackagesForUser
        )
    }

    /**
     * Built with createDerivedFlow rather than createDerivedState because the loader takes two
     * arguments; getOrCompute receives installationId then userId, matching the parameter order of
     * getAvailablePackagesForInstallation.
     */
    private val availableInstallationPackagesCache: SettingsStore2<Single<List<MonetizationPlanResponse>>, String, String> by lazy {
        ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(cacheTtl, RuntimeValueCache("monetization.availableInstallationPackages")),
            subscriptionsApi::getAvailablePackagesForInstallation
        )
    }

    /**
     * createCachedState gives a keyless holder read with get(), which fits loaders that take no
     * argument, such as getSubscriptionBundles.
     */
    private val availableBundlesCache: CachedState<Single<List<EverestMonetizationPackageBundle>>> by lazy {
        ObserverHolder.Companion.createCachedState(
            CachedTransformer(cacheTtl, RuntimeValueCache("monetization.availableBundles")),
            monetizationApi::getSubscriptionBundles
        )
    }

    private val userFeatureStateCache: CachedState<Single<EverestData<MonetizationFeatureState>>> by lazy {
        ObserverHolder.Companion.createCachedState(
            CachedTransformer(cacheTtl, RuntimeValueCache("monetization.userFeatureState")),
            monetizationIotApi::getMonetizationFeatureStateForUser
        )
    }

    private val installationFeatureStateCache: MemoizedFunction<Single<EverestData<MonetizationFeatureState>>, String /* installationId */> by lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(cacheTtl, RuntimeValueCache("monetization.installationFeatureState")),
            monetizationIotApi::getMonetizationFeatureStateForInstallation
        )
    }

    /**
     * Public, so other code can force fresh reads; it clears every entry of all five caches,
     * including users and installations the triggering write did not touch.
     */
    fun clearCaches() {
        availableUserPackagesCache.clearCache()
        availableInstallationPackagesCache.clearCache()
        userFeatureStateCache.clearCache()
        installationFeatureStateCache.clearCache()
        availableBundlesCache.clearCache()
    }

    override fun activateSubscriptionBundle(bundleId: String): Completable {
        return monetizationApi.activateSubscriptionBundle(bundleId)
            .doOnComplete { clearCaches() }
    }

    override fun createSubscription(request: EverestMonetizationCreateSubscriptionRequest): Completable {
        // As with the other writes, an error from the upstream Completable skips the clear,
        // leaving cached packages and feature state in place.
        return monetizationApi.createSubscription(request)
            .doOnComplete { this.clearCaches() }
    }

    override fun deactivateSubscriptionBundle(
        bundleId: String,
        request: EverestDeactivateBundleSubscriptionRequest
    ): Completable {
        return monetizationApi.deactivateSubscriptionBundle(bundleId, request)
            .doOnComplete { clearCaches() }
    }

    override fun getAvailablePackagesForInstallation(
        installationId: String,
        userId: String
    ): Single<List<MonetizationPlanResponse>> {
        return availableInstallationPackagesCache.getOrCompute(installationId, userId)
    }

    override fun getAvailablePackagesForUser(userId: String): Single<List<MonetizationPlanResponse>> {
        return availableUserPackagesCache.getOrCompute(userId)
    }

    override fun getMonetizationFeatureStateForInstallation(installationId: String): Single<EverestData<MonetizationFeatureState>> {
        return installationFeatureStateCache.getOrCompute(installationId)
    }

    /**
     * No key: every caller shares the one cached user feature state until it expires or a write
     * clears it.
     */
    override fun getMonetizationFeatureStateForUser(): Single<EverestData<MonetizationFeatureState>> {
        return userFeatureStateCache.get()
    }

    override fun getSubscriptionBundles(): Single<List<EverestMonetizationPackageBundle>> {
        return availableBundlesCache.get()
    }

    override fun removeSubscription(subscriptionId: String): Completable {
        return monetizationApi.removeSubscription(subscriptionId)
            .doOnComplete { clearCaches() }
    }

    companion object {

        private val cacheTtl = Duration.ofMinutes(2)
    }
}
