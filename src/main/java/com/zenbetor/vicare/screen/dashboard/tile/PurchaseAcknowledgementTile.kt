package com.zenbetor.vicare.screen.dashboard.tile

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.analytics.AnalyticsService

// Orphan lambda classes: implement function interfaces and invoke onto captured objects.
private class PurchaseAcknowledgementTile(private val receiver: AnalyticsService.FallbackEngine) : (MonetizationPlan) -> Unit {
    /**
     * Forwards every plan passed to this function straight to receiver.acknowledgePurchase, adding
     * no logic.
     */
    override fun invoke(p1: MonetizationPlan) {
        receiver.acknowledgePurchase(p1)
    }
}
