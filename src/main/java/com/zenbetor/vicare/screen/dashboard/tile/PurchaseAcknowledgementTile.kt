package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

// Orphan lambda classes: implement function interfaces and invoke onto captured objects.
private class PurchaseAcknowledgementTile(private val receiver: DashboardTileUtils.TileCallbacks) : (MonetizationPlan) -> Unit {
    /**
     * Forwards every plan passed to this function straight to receiver.onPurchaseAcknowledgementTileClosing, adding
     * no logic.
     */
    override fun invoke(p1: MonetizationPlan) {
        receiver.onPurchaseAcknowledgementTileClosing(p1)
    }
}
