package unnamed

import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import java.text.NumberFormat
import java.util.Currency
import java.util.Date

/**
 * The bundle details of the discovery channel and the package details (MonetizationBundleDetailsSource):
 * the bundle is the first one that can still be claimed (unclaimed and not expired, the rule of the
 * dashboard's bundle banner), else the first claimed one; its yearly price is the sum of the
 * yearly store prices of the plans it includes.
 */
class MonetizationFormatter : MonetizationBundleDetailsSource {

    override fun mapToPackageBundle(
        monetizationSubscriptions: List<MonetizationPackageInformation>,
        packageList: List<BundleEntry>,
    ): MonetizationBundleDetailsSource.PackageBundle {
        val now = Date()
        val bundle = packageList.firstOrNull { it.status == BundleStatus.Unclaimed && it.expiresAt.after(now) }
            ?: packageList.firstOrNull { it.status == BundleStatus.Claimed }
            ?: throw NoSuchElementException("No monetization bundle to show")
        val plans = bundle.plans.map { it.plan }
        // The store plans of the included packages, one per plan: its yearly base plan, or the
        // cheapest one by monthly price when it has no yearly base plan.
        val basePlans = plans.mapNotNull { plan ->
            val information = monetizationSubscriptions.firstOrNull { it.monetizationPackage.plan == plan }
                ?: return@mapNotNull null
            information.availableBasePlans.firstOrNull { it.duration.years == 1 && it.duration.months == 0 }
                ?: information.availableBasePlans.minOrNull()
        }
        return MonetizationBundleDetailsSource.PackageBundle(
            bundleId = bundle.id,
            duration = bundle.duration,
            expirationDate = bundle.expiresAt,
            includedPackages = plans,
            totalYearlyPrice = formatYearlyPrice(basePlans),
        )
    }

    /**
     * Sum of the yearly prices (micros) in the currency of the first plan that names one; empty
     * when no included plan has a store price.
     */
    private fun formatYearlyPrice(basePlans: List<MonetizationStoreBasePlan>): String {
        if (basePlans.isEmpty()) return ""
        val totalMicros = basePlans.sumOf { yearlyMicros(it) }
        val format = NumberFormat.getCurrencyInstance()
        basePlans.firstNotNullOfOrNull { it.currency }?.let { format.currency = Currency.getInstance(it) }
        return format.format(totalMicros / MICROS)
    }

    private fun yearlyMicros(basePlan: MonetizationStoreBasePlan): Long =
        if (basePlan.duration.years == 1 && basePlan.duration.months == 0) basePlan.priceAmountInMicros
        else basePlan.pricePerMonth * 12

    private companion object {
        const val MICROS = 1_000_000.0
    }
}
