/*
 * Connects store purchases to the backend and keeps the monetization state current. A purchase
 * from the billing client is submitted to the repository with the installation id and the store
 * name, and the monetization state is then reloaded. That state is built in three steps: the
 * feature states, then the packages for the installation (or for the user when there is no
 * installation id), then, when forced, each package's store base plans. The result is one
 * MonetizationPackageInformation per package. Loaded values go into dataSubject, and the
 * outside-purchase check reports its progress per plan through stateSubject.
 */
package com.zenbetor.viconnect.logic.monetization

import android.app.Activity
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.AnalysisService
import unnamed.BundleStateHolder
import unnamed.FeatureFlagManager
import unnamed.InstallationRepository
import unnamed.MonetizationFeatureState
import unnamed.MonetizationFeatureStates
import unnamed.MonetizationPackage
import unnamed.MonetizationPackageInformation
import unnamed.MonetizationPurchase
import unnamed.MonetizationService
import unnamed.SubscriptionBillingApi
import unnamed.SubscriptionSyncService
import unnamed.TaggedLogger
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxrelay2.BehaviorRelay

class MonetizationManager(
    private val sessionManager: AnalysisService,
    @JvmField internal val repository: MonetizationService,
    @JvmField internal val billingClient: SubscriptionBillingApi,
    @JvmField internal val installationInfo: InstallationRepository,
    private val syncService: SubscriptionSyncService,
    private val backend: FeatureFlagManager,
) {

    /**
     * Built on the first read of stateStore; every later read returns that same instance.
     */
    private val lazyStateStore: BundleStateHolder by lazy {
        BundleStateHolder()
    }
    val stateStore: BundleStateHolder get() = lazyStateStore

    /**
     * Receives values of several types: the loadPlans result, MonetizationFeatureStates, the
     * Throwable of a failed feature-state load, and package information lists. Being a
     * BehaviorRelay, it replays the latest of these to each new subscriber, so subscribers must
     * check the type.
     */
    internal val dataSubject: BehaviorRelay<Any> = BehaviorRelay.create()

    /**
     * Written only by checkForPurchaseOutsideOfAppAndAcknowledge: InProgress on subscription, then
     * Idle, Success or Error for the same plan.
     */
    @JvmField internal val stateSubject: BehaviorRelay<PurchaseState> = BehaviorRelay.create()
    fun observeMonetizationState() =
        repository.loadPlans().doOnSuccess { dataSubject.accept(it) }

    // Purchase that is currently being reported to the backend
    @JvmField internal var purchase: MonetizationPurchase? =
        null

    /**
     * Runs at call time, before the returned stream exists, in the purchase, restore, sync, retry
     * and outside-purchase-check entry points.
     */
    fun ensureReady() {
        sessionManager.reset()
        repository.clearCache()
    }

    /**
     * Holds the subscription of the running outside-purchase check; cleared by the next check and
     * by acknowledgeOutsidePurchases.
     */
    private val disposables = CompositeDisposable()
    fun checkForPurchaseOutsideOfAppAndAcknowledge(plan: MonetizationPlan) {
        ensureReady()

        // Clearing first drops an earlier check, so two checks do not write stateSubject side by
        // side.
        disposables.clear()
        // Trace: no package for the plan, or one that is inactive or default, completes empty and
        // emits Idle. An active non-default package triggers a refresh, then Success. A failed
        // package load or refresh emits Error instead.
        awaitPlanState(plan)
            .doOnSubscribe { stateSubject.accept(PurchaseState.InProgress(plan)) }
            .map(MonetizationPackageInformation::monetizationPackage)
            .filter(::hasPaidSubscription)
            .switchIfEmpty(
                Maybe.empty<MonetizationPackage>()
                    .doOnComplete { stateSubject.accept(PurchaseState.Idle(plan)) }
            )
            .flatMapSingleElement {
                // A refresh failure here also ends in Error, even though the paid package was
                // found.
                refreshMonetizationState()
                    .doOnSuccess { stateSubject.accept(PurchaseState.Success(plan)) }
            }
            .ignoreElement()
            .doOnError { stateSubject.accept(PurchaseState.Error(plan)) }
            .subscribe(
                SafeCompletableObserver().apply { addDisposableConsumer(disposables::add) }
            )
    }

    fun purchase(activity: Activity?, id: SubscriptionId, token: OfferToken): Completable {
        ensureReady()
        // Each purchase from the store flow goes through createSubscription, so any backend or
        // refresh failure surfaces as FailedToNotifyBackendAboutPurchaseException.
        return billingClient.purchaseSubscription(activity, id, token)
            .flatMapCompletable(::createSubscription)
    }

    fun restorePurchase(): Completable {
        ensureReady()
        // observeProducts is a Single here, so one store purchase is resubmitted, exactly as in
        // the purchase flow.
        return billingClient.observeProducts().flatMapCompletable(::createSubscription)
    }

    /**
     * The store purchases of this account, as the billing client reports them (the analysis
     * subscription tile lists them). Only reads the store: nothing is submitted or unlocked.
     */
    fun fetchPurchases(): Single<List<MonetizationPurchase>> =
        billingClient.observeProducts().map { listOf(it) }

    /**
     * Syncs the subscriptions with the backend and reloads the monetization state afterwards.
     */
    fun acknowledgeOutsidePurchases(): Completable {
        ensureReady()

        // fromAction clears only when the Completable is subscribed. defer builds the refresh
        // after sync completes, so the installation id is read at that point.
        return Completable.fromAction { disposables.clear() }
            .andThen(syncService.sync())
            .andThen(Completable.defer { refreshMonetizationState().ignoreElement() })
    }

    fun hasPaidSubscription(plan: MonetizationPlan?): Single<Boolean> {
        return if (plan != null) {
            // Maybe.flatMapSingle signals NoSuchElementException when no package has the plan;
            // onErrorReturnItem turns that, like any load error, into false.
            awaitPlanState(plan)
                .flatMapSingle { monetizationPackageInformation ->
                    Single.just(hasPaidSubscription(monetizationPackageInformation.monetizationPackage))
                }
                .onErrorReturnItem(false)
        } else {
            // Without a plan the answer comes from the billing client alone, again defaulting to
            // false on error.
            billingClient
                .checkSubscriptions(emptyList())
                .onErrorReturnItem(false)
        }
    }

    /**
     * An active package still counts as unpaid when it is the default one.
     */
    private fun hasPaidSubscription(monetizationPackage: MonetizationPackage): Boolean =
        monetizationPackage.isActive && !monetizationPackage.isDefault

    /**
     * Forcing loads store base plans for every package, although only the first package with a
     * matching plan is emitted.
     */
    fun awaitPlanState(plan: MonetizationPlan): Maybe<MonetizationPackageInformation> {
        return getMonetizationState(true)
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { monetizationPackageInformation ->  monetizationPackageInformation.monetizationPackage.plan == plan }
            .firstElement()
    }

    fun getMonetizationState(force: Boolean = true): Single<List<MonetizationPackageInformation>> {
        // Read once, so the feature states and the packages of one result always come from the
        // same installation, or both from the user.
        val installationId = installationInfo.getInstallationId()
        return (if (installationId != null) {
            repository.getMonetizationFeatureStateForInstallation(installationId)
        } else {
            repository.getMonetizationFeatureStateForUser()
        })
            .doOnError { dataSubject.accept(it) }
            .map { MonetizationFeatureStates(it) }
            .onErrorReturnItem(MonetizationFeatureStates(emptyList()))
            .doOnSuccess { dataSubject.accept(it) }
            .flatMap { states ->
                loadPackages(installationId).flatMap { packages -> loadPackageInformation(packages, states.featureStates, force) }
            }
    }

    /**
     * The packages offered for the installation, or for the user when no installation is selected.
     */
    private fun loadPackages(installationId: String?): Single<List<MonetizationPackage>> =
        if (installationId != null) {
            repository.loadInstallationFeatures(installationId)
        } else {
            repository.loadUserFeatures()
        }

    /**
     * One information per package, in package order. Only with force is the store asked: then each
     * package with store metadata gets its base plans (a failed load counts as none) and, as active
     * base plan, the one its subscription was bought with. Without force no base plans are attached.
     */
    private fun loadPackageInformation(
        packages: List<MonetizationPackage>,
        featureStates: Map<MonetizationFeature, List<MonetizationFeatureState>>,
        force: Boolean,
    ): Single<List<MonetizationPackageInformation>> =
        Observable.fromIterable(packages)
            .concatMapSingle { monetizationPackage ->
                val metadata = monetizationPackage.metadata
                // concatMapSingle keeps package order and asks the store for one package at a
                // time.
                val basePlans = if (force && metadata != null) {
                    billingClient.loadBasePlans(metadata).onErrorReturnItem(emptyList())
                } else {
                    Single.just(emptyList())
                }
                // A package without a subscription or context gives a null id; the active base
                // plan is whichever loaded plan's uniqueOfferIdentifier equals it.
                val basePlanId = monetizationPackage.subscription?.context?.basePlanId
                basePlans.map { plans ->
                    MonetizationPackageInformation(
                        monetizationPackage,
                        plans,
                        plans.find { it.uniqueOfferIdentifier == basePlanId },
                        featureStates,
                    )
                }
            }
            .toList()

    /**
     * The features of the active packages (a feature is active when a package holding it is
     * active); the store is not asked for base plans.
     */
    val activeFeatures: Single<Set<MonetizationFeature>>
        get() = getMonetizationState(false).map { packages ->
            packages
                .filter { it.monetizationPackage.isActive }
                .flatMap { it.monetizationPackage.features }
                .toSet()
        }

    /**
     * getMonetizationState already publishes the feature states, so each refresh puts two values
     * into dataSubject, the list last.
     */
    fun refreshMonetizationState(): Single<List<MonetizationPackageInformation>> {
        return getMonetizationState(true)
            .doOnSuccess { dataSubject.accept(it) }
    }

        companion object PlanResolver {
            /**
             * Yields null when any package containing the feature is active, or when none contains
             * it. Otherwise it yields the plan of the first such package, if any of them reports
             * the feature available. Example: inactive A and B both hold the feature and B reports
             * it available, giving A's plan.
             */
            fun resolvePlanForFeature(features: List<MonetizationPackageInformation>, feature: MonetizationFeature): MonetizationPlan? {
                val ignoresMonetization = features
                    .filter {
                        it.monetizationPackage.features.contains(feature)
                    }

                if (ignoresMonetization.isNotEmpty()) {
                    if (ignoresMonetization.any { it.monetizationPackage.isActive }) {
                        return null
                    } else if(ignoresMonetization.any { it.isFeatureAvailable(feature, true) }) {
                        return ignoresMonetization
                            .firstOrNull { !it.monetizationPackage.isActive }
                            ?.monetizationPackage
                            ?.plan
                    }
                }
                return null
            }

            /**
             * Plan of the first active package containing the feature, in list order; null when
             * none is active.
             */
            fun findActivePlanForFeature(features: List<MonetizationPackageInformation>, feature: MonetizationFeature): MonetizationPlan? {
                val filtered = features.filter {
                    it.monetizationPackage.features.contains(feature)
                }

                if (filtered.isNotEmpty()) {
                    return filtered
                        .firstOrNull { it.monetizationPackage.isActive }
                        ?.monetizationPackage
                        ?.plan
                }
                return null
            }

            /**
             * True for exactly DynamicAssistantBasic and DynamicAssistantPro.
             */
            fun isDynamicAssistantPlan(plan: MonetizationPlan): Boolean {
                return listOf(MonetizationPlan.DynamicAssistantBasic, MonetizationPlan.DynamicAssistantPro).contains(plan)
            }

            /**
             * True when at least one package holding the feature is active.
             */
            fun hasAnyPurchase(features: List<MonetizationPackageInformation>, feature: MonetizationFeature): Boolean {
                return features
                    .filter { it.monetizationPackage.features.contains(feature) }
                    .any { it.monetizationPackage.isActive }
            }

        /**
         * Pro is checked first: if BatteryFromGrid and TariffDataUsage both need a firmware
         * update, the result is DynamicAssistantPro. With no listed feature in
         * FirmwareUpdateNeeded, the result is null.
         */
        @JvmStatic fun resolvePlan(packageInformation: MonetizationPackageInformation): MonetizationPlan? {
            return if (
                setOf(
                    MonetizationFeature.BatteryFromGrid,
                    MonetizationFeature.SmartCharging
                ).any { feature ->
                    packageInformation.isFeatureInState(
                        feature,
                        MonetizationFeatureConfigurationState.FirmwareUpdateNeeded
                    )
                }
            ) {
                MonetizationPlan.DynamicAssistantPro
            } else if (
                setOf(
                    MonetizationFeature.TariffDataUsage,
                    MonetizationFeature.DynamicAssistantInsights,
                ).any { feature ->
                    packageInformation.isFeatureInState(
                        feature,
                        MonetizationFeatureConfigurationState.FirmwareUpdateNeeded
                    )
                }
            ) {
                MonetizationPlan.DynamicAssistantBasic
            } else {
                null
            }
        }

        @JvmField internal val log = TaggedLogger("MonetizationManager")
        }

    private fun createSubscription(purchase: MonetizationPurchase): Completable {
        // The installation id is read at subscription, not when createSubscription is called.
        return Single.fromCallable { installationInfo.getInstallationId() }
            .flatMapCompletable { installation ->
                this.purchase = purchase
                // The store name from the billing client is sent along with the subscription id
                // and purchase token values.
                repository.submitPurchase(installation, purchase.subscriptionId.value, purchase.purchaseToken.value, billingClient.getStoreName())
            }
            .andThen(Completable.defer { refreshMonetizationState().ignoreElement() })
            .onErrorResumeNext { Completable.error(FailedToNotifyBackendAboutPurchaseException()) }
    }

    /**
     * Reports the purchase whose backend report failed (FailedToNotifyBackendAboutPurchaseException)
     * to the backend again. Completes at once when no purchase is held.
     */
    fun notifyBackendAboutPurchase(): Completable {
        ensureReady()
        // Copied to a local so the retry uses the purchase held at call time.
        val pending = purchase ?: return Completable.complete()
        return createSubscription(pending)
    }

    /**
     * Signals that submitting a purchase or the refresh after it failed; the caller can retry with
     * notifyBackendAboutPurchase.
     */
    class FailedToNotifyBackendAboutPurchaseException: Throwable()

    /**
     * Each state carries its plan, so observers of stateSubject can tell which plan's check it
     * belongs to.
     */
    sealed interface PurchaseState {
        val plan: MonetizationPlan
        data class Idle(override val plan: MonetizationPlan) : PurchaseState
        data class InProgress(override val plan: MonetizationPlan) : PurchaseState
        data class Error(override val plan: MonetizationPlan) : PurchaseState
        data class Success(override val plan: MonetizationPlan) : PurchaseState
    }

}
