package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.analytics.AnalyticsService

internal class SubscriptionBundleTile(private val receiver: DashboardTileUtils.TileCallbacks) : (String) -> Unit {
    /**
     * Forwards the string argument unchanged to receiver.onShowSubscriptionBundleTileClosing; nothing else
     * happens.
     */
    override fun invoke(p1: String) {
        receiver.onShowSubscriptionBundleTileClosing(p1)
    }
}
