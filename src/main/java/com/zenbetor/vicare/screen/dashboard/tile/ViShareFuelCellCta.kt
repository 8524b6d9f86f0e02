package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.analytics.AnalyticsService

private class ViShareFuelCellCta(private val receiver: AnalyticsService.FallbackEngine) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.showViShareFuelCellCta.
     */
    override fun invoke() {
        receiver.showViShareFuelCellCta()
    }
}
