/*
 * Picks the first bundle for the selected gateway that is unclaimed, not yet expired and not
 * dismissed, and turns it into banner data with a localized title and description. Returns null
 * when no gateway is selected, no bundle qualifies, a plan has no resources, or the duration
 * cannot be formatted; the last case is also reported.
 */
package com.zenbetor.vicare.screen.dashboard.impl

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionDuration
import java.time.Period
import java.util.Date
import unnamed.BannerData
import unnamed.BundleEntry
import unnamed.DashboardBannerDataProvider
import unnamed.ErrorReporter
import unnamed.formatString

private class SubscriptionBundleBannerFetcher(private val receiver: DashboardBannerDataProvider) : Function1<List<BundleEntry>, BannerData?> {

    override fun invoke(bundles: List<BundleEntry>): BannerData? {
        val monetizationLocator = receiver.monetizationLocator
        val gatewayId = receiver.gatewayRepository.getSelectedGatewaySerial() ?: return null
        val gtwCfgId = receiver.gatewayConfigProvider.getConfigId()
        // Dismissal is checked only when a config id exists. Example: config id "c1" and bundle id
        // "b1" read the key "SubscriptionBundleKey_v1.c1.b1".
        val activeBundle = bundles.firstOrNull {
            it.gatewaySerial == gatewayId && it.status == BundleStatus.Unclaimed && it.expiresAt.after(Date()) &&
                (gtwCfgId == null || !receiver.dismissalStore.preferencesProvider.getPreferences("DISMISSAL_STATE_STORAGE")
                    .getBoolean("SubscriptionBundleKey_v1.$gtwCfgId.${it.id}", false))
        } ?: return null
        val duration = activeBundle.duration
        val planNames = activeBundle.plans.map { bundlePlan ->
            val planResources = MonetizationLocator.getPlanResources(bundlePlan.plan) ?: return null
            monetizationLocator.getString(planResources.titleRes)
        }
        val conjunction = monetizationLocator.getString(R.string.common_and)
        val resources = monetizationLocator.resources
        // Example: plan titles "A" and "B" with the conjunction "and" give "A and B".
        val description = planNames.joinToString(separator = " $conjunction ")
        Period.parse(duration)
        // The duration is an ISO-8601 period. "P1Y" gives 12 months, "P1Y6M" gives 18, and any
        // days are ignored.
        val months = Period.parse(duration).toTotalMonths().toInt()
        // When formatDuration returns null, the duration is reported and no banner is shown.
        val displayName = monetizationLocator.formatDuration(MonetizationSubscriptionDuration(months, 5)) ?: run {
            ErrorReporter.report("Unsupported bundle offer duration: $duration")
            return null
        }
        return BannerData(
            activeBundle.id,
            resources.formatString(R.string.card_homescreen_semper_title, displayName),
            resources.formatString(R.string.card_homescreen_semper_description, description),
            activeBundle.plans.map { it.plan }
        )
    }
}
