package com.zenbetor.vicare.screen.dashboard.tile

private class ViShareVitochargeCta(private val receiver: AnalyticsService.FallbackEngine) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.showViShareVitochargeCta.
     */
    override fun invoke() {
        receiver.showViShareVitochargeCta()
    }
}
