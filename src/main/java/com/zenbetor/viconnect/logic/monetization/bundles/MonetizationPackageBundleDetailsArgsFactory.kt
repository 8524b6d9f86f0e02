/*
 * Builds the serializable Args for a package bundle from two sources in the manager. It zips the
 * two sources, passes the pair to bundleSource.mapToPackageBundle, and copies the resulting
 * bundle's fields into Args. The returned Single fails with a RuntimeException unless at least one
 * plan in the bundle is active in the subscription list, so subscribers get Args only for a bundle
 * with an active part.
 */
package com.zenbetor.viconnect.logic.monetization.bundles

import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.internal.operators.single.SingleFlatMap
import java.io.Serializable
import java.util.Date
import unnamed.MonetizationBundleDetailsSource
import unnamed.MonetizationPackageInformation
import io.reactivex.Single

class MonetizationPackageBundleDetailsArgsFactory(
    private val manager: MonetizationManager,
    internal val bundleSource: MonetizationBundleDetailsSource,
) {
    data class Args(
        val bundleId: String,
        val duration: String,
        val expirationDate: Date,
        val includedPackages: List<MonetizationPlan>,
        val totalYearlyPrice: String
    ) : Serializable

    fun createBundleDetails(): SingleFlatMap<*, Args> {
        // A failure of this source becomes an empty list, so only the second source can fail the
        // zip.
        val packagesSingle = manager.observeMonetizationState().onErrorReturnItem(emptyList())

        val subscriptionSingle = manager.getMonetizationState(true)

        val zipped = Single.zip(
            packagesSingle,
            subscriptionSingle
        ) { packageList, subscriptions -> packageList to subscriptions }

        return SingleFlatMap(zipped) { (packageList, subscriptions) ->
            val packageBundleModel = bundleSource.mapToPackageBundle(
                monetizationSubscriptions = subscriptions,
                packageList = packageList
            )

            val args = packageBundleModel.let { bundle ->
                Args(
                    bundleId = bundle.bundleId,
                    duration = bundle.duration,
                    expirationDate = bundle.expirationDate,
                    includedPackages = bundle.includedPackages,
                    totalYearlyPrice = bundle.totalYearlyPrice
                )
            }

            // Example: with includedPackages [A, B], where A's subscription is inactive and B's is
            // active, Args is emitted; if neither is active, the Single errors.
            args.takeIf { atLeastOneBundleIsActive(it.includedPackages, subscriptions) }?.let { Single.just(it) }
                ?: Single.error(RuntimeException("None of monetization bundles is active"))
        }
    }

    /**
     * True when some plan has a matching subscription entry whose package is active; an empty
     * packageList always gives false.
     */
    private fun atLeastOneBundleIsActive(packageList: List<MonetizationPlan>, packages: List<MonetizationPackageInformation>) =
        packageList.firstOrNull { plan -> packages.any { it.monetizationPackage.plan == plan && it.monetizationPackage.isActive } } != null
}
