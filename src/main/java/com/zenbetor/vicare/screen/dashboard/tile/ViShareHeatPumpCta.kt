package com.zenbetor.vicare.screen.dashboard.tile

private class ViShareHeatPumpCta(private val receiver: DashboardTileUtils.TileCallbacks) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.onShowViShareTileClosing.
     */
    override fun invoke() {
        receiver.onShowViShareTileClosing()
    }
}
