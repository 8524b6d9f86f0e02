package com.zenbetor.vicare.screen.dashboard.tile

private class ViShareFuelCellCta(private val receiver: DashboardTileUtils.TileCallbacks) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.onShowViShareFuelCellTileClosing.
     */
    override fun invoke() {
        receiver.onShowViShareFuelCellTileClosing()
    }
}
