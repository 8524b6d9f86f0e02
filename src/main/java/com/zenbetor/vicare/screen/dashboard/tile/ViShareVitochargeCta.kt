package com.zenbetor.vicare.screen.dashboard.tile

private class ViShareVitochargeCta(private val receiver: DashboardTileUtils.TileCallbacks) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.onShowViShareVitochargeTileClosing.
     */
    override fun invoke() {
        receiver.onShowViShareVitochargeTileClosing()
    }
}
