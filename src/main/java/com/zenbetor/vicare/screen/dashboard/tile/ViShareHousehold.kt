package com.zenbetor.vicare.screen.dashboard.tile

private class ViShareHousehold(private val receiver: AnalyticsService.FallbackEngine) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.showViShareHousehold.
     */
    override fun invoke() {
        receiver.showViShareHousehold()
    }
}
