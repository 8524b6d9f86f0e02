package com.zenbetor.vicare.screen.dashboard.tile

private class ViShareHousehold(private val receiver: DashboardTileUtils.TileCallbacks) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.onShowViShareHouseholdTileClosing.
     */
    override fun invoke() {
        receiver.onShowViShareHouseholdTileClosing()
    }
}
