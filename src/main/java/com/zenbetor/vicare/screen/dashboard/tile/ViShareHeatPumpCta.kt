package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.analytics.AnalyticsService

private class ViShareHeatPumpCta(private val receiver: AnalyticsService.FallbackEngine) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.showViShareHeatPumpCta.
     */
    override fun invoke() {
        receiver.showViShareHeatPumpCta()
    }
}
