package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.analytics.AnalyticsService

private class JuneEnergyCta(private val receiver: AnalyticsService.FallbackEngine) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.showJuneEnergyCta.
     */
    override fun invoke() {
        receiver.showJuneEnergyCta()
    }
}
