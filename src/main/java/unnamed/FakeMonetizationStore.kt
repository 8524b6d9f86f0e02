/*
 * Gives a canned SubscriptionBillingApi in which each Single-returning call completes at once with
 * a Single.just value, with no store or network behind it. The two companion plans are the only
 * plan data it can return. loadBasePlans picks one of them by the first subscription id in the
 * package metadata and falls back to the prime plan. A purchase echoes the requested subscription
 * id with an empty token, observeProducts emits one purchase with empty ids, and
 * checkSubscriptions reports false, so no call here ever yields an owned subscription.
 */
package unnamed

import android.app.Activity
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionDuration
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferId
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.PurchaseToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId
import io.reactivex.Single

class FakeMonetizationStore : SubscriptionBillingApi {
    override fun getStoreName(): String = ""

    /**
     * Emits the same placeholder purchase on every subscription and completes; earlier
     * purchaseSubscription calls have no effect on it.
     */
    override fun observeProducts(): Single<MonetizationPurchase> {
        return Single.just(
            MonetizationPurchase(
                subscriptionId = SubscriptionId(""),
                purchaseToken = PurchaseToken("")
            )
        )
    }

    override fun loadBasePlans(pc: MonetizationPackageMetadata): Single<List<MonetizationStoreBasePlan>> {
        val plans = listOf(vicarePrimePlan, dynamicAssistantPlan)

        // Only the first entry's subscription id is compared. If it matches neither plan, or there
        // are no entries, plan ends up null.
        val plan = pc.entries.map { it.subscriptionId }.let { subscriptionIds ->
            plans.firstOrNull { it.subscriptionId == (subscriptionIds.firstOrNull() ?: "") }
        }

        // Always emits a one-element list: the matched plan, or the prime plan when nothing
        // matched.
        return Single.just(listOf(plan ?: vicarePrimePlan))
    }

    /**
     * Returns false for any ids passed, including an empty list.
     */
    override fun checkSubscriptions(subscriptionIds: List<SubscriptionId>): Single<Boolean> {
        return Single.just(false)
    }


    /**
     * Ignores activity and offerToken; the returned purchase carries only the caller's
     * subscription id and an empty token.
     */
    override fun purchaseSubscription(
        activity: Activity,
        subscriptionId: SubscriptionId,
        offerToken: OfferToken
    ): Single<MonetizationPurchase> {
        return Single.just(
            MonetizationPurchase(
                subscriptionId = subscriptionId,
                purchaseToken = PurchaseToken(""),
            )
        )
    }

    companion object {
        /**
         * pricePerMonth is priceAmountInMicros divided by 12, truncated (34 990 000 / 12 = 2 915
         * 833), while duration is set to one day; the two fields are stored independently.
         */
        private val vicarePrimePlan = MonetizationStoreBasePlan(
            subscriptionId = SubscriptionId("subscriptionId"),
            uniqueOfferIdentifier = OfferId("VicarePrime"),
            basePlanId = BasePlanId("basePlanId"),
            offerToken = OfferToken("VicarePrime"),
            title = "title",
            description = "description",
            price = "34,99€",
            duration = MonetizationSubscriptionDuration.builder()
                .years(0)
                .months(0)
                .days(1)
                .build(),
            priceAmountInMicros = 34_990_000,
            pricePerMonth = 2_915_833,
            trialAvailable = false,
            trialDuration = null,
            currency = "EUR",
        )

        /**
         * One-month plan, so pricePerMonth equals the whole priceAmountInMicros, 7 990 000 micros,
         * which is 7.99 EUR.
         */
        private val dynamicAssistantPlan = MonetizationStoreBasePlan(
            subscriptionId = SubscriptionId("com.vicare.dynamicassistant"),
            uniqueOfferIdentifier = OfferId("DynamicAssistant"),
            basePlanId = BasePlanId("DynamicAssistant"),
            offerToken = OfferToken("DynamicAssistant"),
            title = "title",
            description = "description",
            price = "7,99€",
            duration = MonetizationSubscriptionDuration.builder()
                .years(0)
                .months(1)
                .days(0)
                .build(),
            priceAmountInMicros = 7_990_000,
            pricePerMonth = 7_990_000,
            trialAvailable = false,
            trialDuration = null,
            currency = "EUR",
        )
    }
}
