package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import java.util.Date

/**
 * Turns the installation's bundles (MonetizationManager.observeMonetizationState) and its
 * monetization packages (MonetizationManager.getMonetizationState) into the details of the bundle
 * that MonetizationPackageBundleDetailsArgsFactory hands to the bundle screens.
 */
interface MonetizationBundleDetailsSource {

    fun mapToPackageBundle(
        monetizationSubscriptions: List<MonetizationPackageInformation>,
        packageList: List<BundleEntry>,
    ): PackageBundle

    /**
     * One bundle: its id, its free period as an ISO-8601 period ("P1Y"), the date until which it
     * can be claimed, the plans it includes and their yearly price together, formatted in the
     * store's currency.
     */
    data class PackageBundle(
        val bundleId: String,
        val duration: String,
        val expirationDate: Date,
        val includedPackages: List<MonetizationPlan>,
        val totalYearlyPrice: String,
    )
}
