/*
 * Groups every banner shown on the dashboard into one immutable value. Banners that are absent are
 * null or an empty plan list, and EMPTY is the starting value.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

data class DashboardBannerState(
    val minimumOperatingSystemBanner: MinimumOperatingSystemBannerData?,
    val ctaState: DashboardCtaBannerState,
    val purchaseAcknowledgementPlans: List<MonetizationPlan>,
    val subscriptionBundleBanner: BannerData?,
) {
    companion object {
        /**
         * A single shared instance with no banners and the default call-to-action state.
         */
        val EMPTY =
            DashboardBannerState(
                minimumOperatingSystemBanner = null,
                ctaState = DashboardCtaBannerState.DEFAULT,
                purchaseAcknowledgementPlans = emptyList(),
                subscriptionBundleBanner = null,
            )
    }
}
