package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.analytics.AnalyticsService

private class ViShareVitochargeCta(private val receiver: AnalyticsService.FallbackEngine) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.showViShareVitochargeCta.
     */
    override fun invoke() {
        receiver.showViShareVitochargeCta()
    }
}
