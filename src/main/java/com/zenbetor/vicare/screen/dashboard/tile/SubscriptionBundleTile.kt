package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.analytics.AnalyticsService

internal class SubscriptionBundleTile(private val receiver: AnalyticsService.FallbackEngine) : (String) -> Unit {
    /**
     * Forwards the string argument unchanged to receiver.showSubscriptionBundle; nothing else
     * happens.
     */
    override fun invoke(p1: String) {
        receiver.showSubscriptionBundle(p1)
    }
}
