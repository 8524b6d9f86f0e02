package com.zenbetor.vicare.screen.dashboard.tile

private class JuneEnergyCta(private val receiver: DashboardTileUtils.TileCallbacks) : () -> Unit {
    /**
     * Each invocation makes exactly one call to receiver.onShowJuneTileClosing.
     */
    override fun invoke() {
        receiver.onShowJuneTileClosing()
    }
}
