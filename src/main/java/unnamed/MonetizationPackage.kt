/*
 * Holds one purchasable plan with its features, its active and default flags, its subscription and
 * its metadata. NextPlanLink links it to the plan it follows or precedes. The related lists are
 * var, so they can be filled after construction.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import java.util.Date

data class MonetizationPackage(
    val plan: MonetizationPlan,
    val features: List<MonetizationFeature>,
    val isActive: Boolean,
    val isDefault: Boolean,
    val subscription: MonetizationSubscriptionState?,
    val metadata: MonetizationPackageMetadata?,
    val isMarkedAsNextFrom: NextPlanLink?,
    val marksNext: NextPlanLink? = null,
    var relatedPackages: List<MonetizationPackage> = emptyList(),
    var relatedBundles: List<BundleEntry> = emptyList(),
) {
    data class NextPlanLink(
        val plan: MonetizationPlan,
        val startDate: Date,
        val bundleId: String?,
    )
}
