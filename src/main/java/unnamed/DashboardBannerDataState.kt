package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

data class DashboardBannerDataState(
    val minimumOperatingSystemBanner: OperatingSystemVersion?,
    val ctaState: DashboardCtaBannerState,
    val purchaseAcknowledgementPlans: List<MonetizationPlan>,
    val subscriptionBundleBanner: SubscriptionBundleBanner?,
) {
    companion object {
        /**
         * The state with nothing to show: no optional banners, no plans to acknowledge and the
         * default CTA state.
         */
        val EMPTY =
            DashboardBannerDataState(
                minimumOperatingSystemBanner = null,
                ctaState = DashboardCtaBannerState.DEFAULT,
                purchaseAcknowledgementPlans = emptyList(),
                subscriptionBundleBanner = null,
            )
    }
}
