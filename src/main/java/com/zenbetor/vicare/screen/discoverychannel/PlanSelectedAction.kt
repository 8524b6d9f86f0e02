/*
 * Adapts the presenter's onPlanSelected to a one-argument function, forwarding the chosen
 * MonetizationPlan unchanged.
 */
package com.zenbetor.vicare.screen.discoverychannel

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

internal class PlanSelectedAction(private val presenter: DiscoveryChannel.DiscoveryChannelPresenter) :
    Function1<MonetizationPlan, Unit> {
    override fun invoke(plan: MonetizationPlan) {
        presenter.onPlanSelected(plan)
    }
}
