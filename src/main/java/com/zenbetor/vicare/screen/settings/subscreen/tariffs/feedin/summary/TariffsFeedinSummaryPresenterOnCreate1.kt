/*
 * Handles a help click on the single-tariff summary as a function object bound to its presenter.
 * It logs an analytics event, finds the inverter matching the presenter's tariff configuration,
 * and shows the legend for an old or a new inverter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary

import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.LegendView
import unnamed.NewInverterLegend
import unnamed.OldInverterLegend
import unnamed.FeedInTariffResolver

private class TariffsFeedinSummaryPresenterOnCreate1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * The cast fails if the reference was bound to anything other than the presenter.
     */
    override fun invoke() {
        val presenter: TariffsFeedinSummaryPresenter =
            this.receiver as TariffsFeedinSummaryPresenter
        AnalyticsTracker.trackEvent("tariff_feedin_summary_action", "help_clicked")
        // The safe call makes the result null when no inverter matches.
        val isOldInverter =
            FeedInTariffResolver.findInverter(presenter.tariffConfiguration, presenter.tariff.inverters)?.isOldInverter
        val legendItems: List<LegendFragment.LegendItem>? =
            when (isOldInverter) {
                true -> OldInverterLegend.build()
                false -> NewInverterLegend.build()
                // With no matching inverter, no legend is shown.
                null -> null
            }
        if (legendItems != null) {
            (presenter.view as LegendView).showLegendItems(legendItems)
        }
    }
}
