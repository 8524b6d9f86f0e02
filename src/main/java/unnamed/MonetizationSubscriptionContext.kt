/*
 * Describes a subscription's current state (trial, cancellation, status, base plan and bundle),
 * together with an optional next plan that has its own start date and bundle.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId
import java.util.Date

data class MonetizationSubscriptionContext(
    val isTrial: Boolean,
    val isCancelled: Boolean,
    val status: SubscriptionStatus,
    val basePlanId: BasePlanId,
    val bundleId: String?,
    val nextPlan: NextPlan?,
) {
    data class NextPlan(
        val plan: MonetizationPlan,
        val startDate: Date,
        val bundleId: String?
    )
}
