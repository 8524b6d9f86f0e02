/*
 * Connects to the store billing library and exposes base-plan loading, purchase restore,
 * subscription checks and purchase flows as RxJava streams. Each of these four store operations
 * first waits on ensureConnected, which builds the billing client lazily and lets concurrent
 * callers share one in-flight connection subject. Each then gets the client through a deferred
 * callable and chains store queries onto it. Purchase results arrive asynchronously through
 * onPurchasesUpdated, which converts them with createPurchaseResult and forwards them into
 * purchaseSubject, a single-shot subject that accepts one outcome. Results of the store operations
 * are re-emitted on the scheduler built from the injected UI scheduler provider.
 */
package com.zenbetor.vicare.service.monetization

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zenbetor.platform.api.everest.monetization.MonetizationError
import com.zenbetor.platform.api.everest.monetization.MonetizationException
import com.zenbetor.vicare.service.lifecycle.LifecycleManager
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.PurchaseToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId

import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject

import unnamed.BasePlansFunction
import unnamed.BasePlansLoader
import unnamed.BasePlansRequest
import unnamed.BillingClientCallable
import unnamed.BillingConnectionListener
import unnamed.BillingEngine
import unnamed.BillingEnvironment
import unnamed.BillingLifecycleObserver
import unnamed.BillingResultErrors
import io.reactivex.internal.operators.single.SingleFromCallable as CallableSingle
import unnamed.ErrorReporter
import unnamed.ExtendedBillingClient
import unnamed.NonEmptyCheck
import unnamed.PurchaseFlowLauncher
import unnamed.PurchaseMatchFunction
import unnamed.MonetizationPurchase as PurchaseResult
import unnamed.PurchaseSingleFunction
import unnamed.PurchasesQuery
import unnamed.RestoreMaybeFunction
import unnamed.RestoredPurchaseMapper
import unnamed.SchedulerBundle
import unnamed.SchedulerProvider
import com.android.billingclient.api.BillingClient as StoreBillingClient
import unnamed.StoreBillingClientImpl
import unnamed.SubscriptionCheckFunction
import unnamed.SubscriptionMatcher
import unnamed.TaggedLogger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Maybe
import io.reactivex.internal.operators.completable.CompletableEmpty
import org.json.JSONObject

/**
 * Serves both as the purchase-update listener that ensureConnected passes to the client builder
 * and as the app's BillingEngine; construction registers a lifecycle observer but does not
 * connect.
 */
internal class GmsBillingEngine(
    private val context: Context,
    private val environment: BillingEnvironment,
    process: LifecycleManager,
    uiScheduler: SchedulerProvider
) : PurchasesUpdatedListener, BillingEngine {
    companion object {
        /**
         * Reports purchase updates that arrive after purchaseSubject has already finished.
         */
        private val log = TaggedLogger("GmsBillingEngine")

        /**
         * Turns one purchase-update callback into an already-terminated subject. Example: response
         * code 0 with one purchase whose products are ["plan_a"] and purchaseState 1 succeeds with
         * SubscriptionId("plan_a") and that purchase's token.
         */
        fun createPurchaseResult(
            billing: BillingResult,
            purchases: List<Purchase>?
        ): SingleSubject<PurchaseResult> {
            // Only the first purchase and its first product are used; any further entries in the
            // list are ignored.
            val purchase = purchases?.firstOrNull()
            val productId = purchase?.products?.firstOrNull()

            val resultSubject = SingleSubject.create<PurchaseResult>()

            // Response code 0 is the only success path; purchases delivered alongside any other
            // code are ignored, and the exception comes from BillingResultErrors.
            val error = if (billing.responseCode == 0) {
                if (purchase != null) {
                    // The state is read from the raw JSON and defaults to 1 when the field is
                    // absent, so a missing state is never treated as pending.
                    val state = JSONObject(purchase.originalJson).optInt("purchaseState", 1)
                    if (state == 4) {
                        MonetizationException(
                            MonetizationError.PendingPurchase
                        )
                    } else if (purchase.products.isEmpty()) {
                        // The purchase carries no product ids
                        MonetizationException(
                            MonetizationError.ItemUnavailable
                        )
                    } else {
                        null
                    }
                } else {
                    MonetizationException(MonetizationError.NothingToRestore)
                }
            } else {
                BillingResultErrors.toMonetizationException(billing)
            }

            when {
                // A detected error takes precedence over building a result.
                error != null -> resultSubject.onError(error)
                purchase != null && productId != null -> {
                    resultSubject.onSuccess(
                        PurchaseResult(
                        SubscriptionId(productId),
                        PurchaseToken(JSONObject(purchase.originalJson).let {
                            // Prefers a "token" field and falls back to "purchaseToken" when it is
                            // absent.
                            it.optString("token", it.optString("purchaseToken"))
                        })
                    )
                    )
                }
                else -> {
                    resultSubject.onError(MonetizationException(MonetizationError.DeveloperError))
                }
            }

            // The subject has already succeeded or failed here, so any subscriber receives the
            // outcome immediately.
            return resultSubject
        }

        /**
         * True while the subject has neither completed nor failed; ensureConnected uses it to
         * decide whether an in-flight attempt can be reused.
         */
        private fun isSubjectActive(subject: CompletableSubject): Boolean =
            !subject.hasComplete() && !subject.hasThrowable()

        /**
         * [isSubjectActive] for the billing connection callbacks: true while the setup subject has
         * neither completed nor failed.
         */
        fun isPending(subject: CompletableSubject): Boolean = isSubjectActive(subject)
    }

    /**
     * Pairs the billing result with the purchase list from one query; queryRecentPurchases emits
     * it, and the restore and subscription-check chains consume it.
     */
    data class PurchaseQueryResult(
        val billingResult: BillingResult,
        val purchasesList: List<Purchase>
    )

    /**
     * Null until the first ensureConnected call, and replaced by a new client whenever a new
     * connection attempt starts.
     */
    private var billingClient: StoreBillingClientImpl? = null

    /**
     * Wraps the injected UI scheduler provider; each store operation ends with observeOn on its
     * scheduler.
     */
    private val schedulers = SchedulerBundle(uiScheduler)

    /**
     * Set when an attempt starts; nothing in this class clears it, so ensureConnected also checks
     * that connectSubject is still active before reusing it.
     */
    internal var isConnecting: Boolean = false
    /**
     * Replaced with a fresh subject for each new attempt, so a completed or failed subject is
     * never handed out for a later attempt.
     */
    private var connectSubject: CompletableSubject = CompletableSubject.create()

    /**
     * The subject of the current connection attempt ([connectSubject]), which the billing setup
     * callbacks complete or fail.
     */
    internal val setupSubject: CompletableSubject
        get() = connectSubject
    /**
     * Receives the outcome of a purchase flow from onPurchasesUpdated; as a SingleSubject it
     * accepts only one outcome, so later updates are dropped until the field holds a new subject.
     */
    internal var purchaseSubject: SingleSubject<PurchaseResult> = SingleSubject.create()

    init {
        // Registered at construction, while billingClient is still null.
        process.addListener(BillingLifecycleObserver(this))
    }

    override fun onPurchasesUpdated(
        billing: BillingResult,
        purchases: List<Purchase>?
    ) {
        // A terminated subject cannot accept another outcome, so the update is logged with its
        // response code and debug message and then discarded.
        if (purchaseSubject.hasValue() || purchaseSubject.hasThrowable()) {
            val message =
                "Purchase update will not be handled ${billing.responseCode} ${billing.debugMessage}"
            val exception = Exception("Purchase update will not be handled")
            log.error(message, exception)
            return
        }

        val purchaseResult = createPurchaseResult(billing, purchases)
        // Subscribing purchaseSubject to the already-terminated result copies that success or
        // error to whoever waits on the purchase flow.
        purchaseResult.subscribe(purchaseSubject)
    }

    override fun loadBasePlans(id: BasePlansRequest): Single<List<MonetizationStoreBasePlan>> {
        // The callable runs only after the connection completes, so the loader never sees an
        // unconnected client; a connection failure errors the whole chain.
        val billingClientSingle = ensureConnected()
            .andThen(CallableSingle<StoreBillingClient>(BillingClientCallable(this, 3)))
        val basePlans: Single<List<MonetizationStoreBasePlan>> =
            SingleFlatMap<StoreBillingClient, List<MonetizationStoreBasePlan>>(
                billingClientSingle,
                BasePlansFunction(BasePlansLoader(19, this, id), 28)
            )
        return basePlans.observeOn(schedulers.scheduler)
    }

    /**
     * Queries recent purchases on the connected client, then maps the query result through the
     * restored-purchase mapper into a Maybe.
     */
    override fun observeProducts(): Maybe<PurchaseResult> {
        val billingClientSingle = ensureConnected()
            .andThen(CallableSingle<StoreBillingClient>(BillingClientCallable(this, 3)))
        val purchases = SingleFlatMap<StoreBillingClient, PurchaseQueryResult>(
            billingClientSingle,
            this::queryRecentPurchases
        )
        val restored: Maybe<PurchaseResult> = SingleFlatMapMaybe<PurchaseQueryResult, PurchaseResult>(
            purchases,
            RestoreMaybeFunction(RestoredPurchaseMapper(this, 18), 29)
        )
        return restored.observeOn(schedulers.scheduler)
    }

    /**
     * Returns the application's package name rather than a value obtained from the store.
     */
    override fun getStoreName(): String {
        return context.packageName
    }

    /**
     * Chains a purchase query, a map that matches its purchases against ids, and a second map that
     * reduces the matched value to the Boolean result.
     */
    override fun checkSubscriptions(ids: List<SubscriptionId>): Single<Boolean> {
        val billingClientSingle = ensureConnected()
            .andThen(CallableSingle<StoreBillingClient>(BillingClientCallable(this, 3)))
        val purchases = SingleFlatMap<StoreBillingClient, PurchaseQueryResult>(
            billingClientSingle,
            this::queryRecentPurchases
        )
        val matching = SingleMap<PurchaseQueryResult, Any>(
            purchases,
            PurchaseMatchFunction(SubscriptionMatcher(ids, 16), 5)
        )
        val hasSubscription: Single<Boolean> = SingleMap<Any, Boolean>(
            matching,
            SubscriptionCheckFunction(NonEmptyCheck(17), 24)
        )
        return hasSubscription.observeOn(schedulers.scheduler)
    }

    override fun purchaseSubscription(
        activity: Activity,
        subscriptionId: SubscriptionId,
        offerId: OfferToken
    ): Single<PurchaseResult> {
        // The flat map hands the client, activity, subscription id and offer token to the purchase
        // flow launcher, so the flow starts only after connecting succeeds.
        val billingClientSingle = ensureConnected()
            .andThen(CallableSingle<StoreBillingClient>(BillingClientCallable(this, 3)))
        val purchase: Single<PurchaseResult> = SingleFlatMap<StoreBillingClient, PurchaseResult>(
            billingClientSingle,
            PurchaseSingleFunction(PurchaseFlowLauncher(this, activity, subscriptionId, offerId, 1), 21)
        )
        return purchase.observeOn(schedulers.scheduler)
    }

    /**
     * SingleCreate runs PurchasesQuery on each subscription, so every caller issues a fresh query
     * against the given client.
     */
    private fun queryRecentPurchases(billingClient: StoreBillingClient): Single<PurchaseQueryResult> =
        SingleCreate<PurchaseQueryResult>(PurchasesQuery(billingClient, 6))

    /**
     * There are three cases. A ready client completes at once. An attempt in flight with an active
     * subject returns that same subject, so concurrent callers share one connection. Otherwise,
     * including after an earlier attempt completed or failed without leaving a ready client, a new
     * subject and client are created and connecting starts.
     */
    fun ensureConnected(): Completable =
        if (billingClient?.isReady() == true) {
            CompletableEmpty.INSTANCE
        } else if (isConnecting && isSubjectActive(connectSubject)) {
            connectSubject
        } else {
            // The new subject is assigned before the client starts, so the connection callbacks
            // act on the subject returned at the end.
            connectSubject = CompletableSubject.create()
            isConnecting = true

            // Build the billing client and start connecting it
            val clientContext = environment.context
            val builder = StoreBillingClient.Builder(clientContext)
            // Pending purchases are always configured, and this engine is the listener, so
            // purchase updates reach onPurchasesUpdated.
            builder.pendingPurchases = PendingPurchasesParams(0)
            builder.listener = this
            // Each failed precondition is reported through ErrorReporter with its own message.
            when {
                clientContext == null ->
                    ErrorReporter.fail("Please provide a valid Context.")
                builder.listener == null ->
                    ErrorReporter.fail("Please provide a valid listener for purchases updates.")
                builder.pendingPurchases == null ->
                    ErrorReporter.fail("Pending purchases for one-time products must be supported.")
            }
            val pendingPurchases = builder.pendingPurchases
            val listener = builder.listener
            val client: StoreBillingClientImpl = if (listener != null) {
                // The extended client is chosen when the builder asks for it; otherwise the plain
                // implementation is used, in both cases with or without the listener.
                if (builder.useExtendedClient()) {
                    ExtendedBillingClient(pendingPurchases, clientContext, listener, builder)
                } else {
                    StoreBillingClientImpl(pendingPurchases, clientContext, listener, builder)
                }
            } else if (builder.useExtendedClient()) {
                ExtendedBillingClient(pendingPurchases, clientContext, builder)
            } else {
                StoreBillingClientImpl(pendingPurchases, clientContext, builder)
            }
            // Connection progress is reported through a BillingConnectionListener built around
            // this engine.
            client.startConnection(BillingConnectionListener(this))
            // The client is stored after connecting starts; later calls use its isReady to decide
            // whether to skip reconnecting.
            billingClient = client
            connectSubject
        }
}
