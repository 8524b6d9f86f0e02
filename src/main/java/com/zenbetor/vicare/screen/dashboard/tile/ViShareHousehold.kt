package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.analytics.AnalyticsService

private class ViShareHousehold(private val receiver: AnalyticsService.FallbackEngine) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.showViShareHousehold.
     */
    override fun invoke() {
        receiver.showViShareHousehold()
    }
}
