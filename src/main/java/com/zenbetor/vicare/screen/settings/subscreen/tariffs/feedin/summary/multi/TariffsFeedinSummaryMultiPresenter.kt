/*
 * Drives the multi-inverter feed-in summary. onCreate sets the toolbar, whose close handler opens
 * the help legend, and formats the tariff's remuneration and unit into a view model. It also
 * builds one row per inverter with the item factory and hands both to the view. dismiss confirms
 * the tariff through the offer fetcher, calls view.showLoading on completion and keeps the
 * subscription in disposables. showErrorMessage passes the given title to view.showTariffInfo as
 * the inverter id.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import unnamed.FeedInTariffTexts
import unnamed.FeedInLegendView
import unnamed.FeedInTariffDetailsFactory
import unnamed.MultiInverterLegend
import unnamed.OfferFetcher
import unnamed.SummaryRow
import unnamed.TariffMultiInverterViewModel
import unnamed.TariffRepository
import unnamed.TariffsFeedinDetailsView
import io.reactivex.Completable
import unnamed.CompletableTransformers.applySchedulers
// The rows are the FeedInInstallation models that createTariffDetails returns (D6).
import unnamed.FeedInInstallation as SummaryRow

class TariffsFeedinSummaryMultiPresenter(
    view: FeedInLegendView,
    private val state: TariffsFeedinSummaryMultiScreen.ViewState,
    repository: TariffRepository,
    fetcher: OfferFetcher,
    connectionManager: ConnectionManager,
    private val tariff: FeedInTariff,
    private val tariffConfiguration: FeedInTariffTexts,
    private val itemFactory: FeedInTariffDetailsFactory
) : TariffBasePresenter<FeedInLegendView>(
    view, connectionManager, repository, fetcher
), TariffsFeedinDetailsView {

    override fun getScreenName() = "tariff_feedin_summary"

    /**
     * Returns the injected state as is; nothing in this presenter changes it.
     */
    override fun saveState(): Parcelable {
        return state
    }

    override fun showErrorMessage(title: String) {
        view.showTariffInfo(tariff, title)
    }

    /**
     * The analytics event is always sent, but without a tariff id nothing is confirmed and the
     * view is not told anything.
     */
    override fun dismiss() {
        AnalyticsTracker.trackNamed("tariff_feedin_summary_action", "confirm_clicked")
        val id = tariff.id
        if (id != null) {
            val confirmation = Completable.wrap(applySchedulers(offerFetcher.confirmFeedInTariff(id)))
            // A failure goes to the base error handler with this message. Only success moves the
            // view on through showLoading.
            val subscription = confirmation.subscribeBy(
                onError = errorHandler("Couldn't confirm feed-in tariff"),
                onComplete = { view.showLoading() }
            )
            disposables.add(subscription)
        }
    }

    override fun onCreate(isFirstCreate: Boolean) {
        super.onCreate(isFirstCreate)
        // The toolbar's close handler is wired to the help action, so closing shows the
        // multi-inverter legend.
        view.setToolbarConfiguration(
          CommonTariffToolbarConfiguration(
            title = tariffConfiguration.feedInSummaryTitle,
            closeHandler = ::onHelpButtonClicked
          )
        )
        // Joins the tariff currency and the kilowatt-hour unit's text with a slash, using the
        // device's default locale.
        val unitLabel = String.format(
            Locale.getDefault(),
            "%s/%s",
            tariff.currency,
            Unit.KilowattHour.toString()
        )
        val remuneration = tariff.remuneration
        // Shows the remuneration with at least two and at most four decimal places
        val formattedRemuneration = if (remuneration != null) {
            // Zero skips stripTrailingZeros and starts at scale 0, so it always ends as 0.00.
            var value = if (remuneration.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                remuneration.stripTrailingZeros()
            }
            // Examples: 0.12345 has scale 5 and rounds half-even to 0.1234, 0.0850 strips to 0.085
            // and stays, and 10.0 strips to scale -1, then becomes 10.00 and prints in plain form.
            if (value.scale() > 4) {
                value = value.setScale(4, RoundingMode.HALF_EVEN)
            } else if (value.scale() < 2) {
                value = value.setScale(2, RoundingMode.HALF_EVEN)
            }
            value.toPlainString()
        } else {
            "\u2010\u2010"
        }
        val viewModel = TariffMultiInverterViewModel(
            formattedRemuneration,
            unitLabel,
            tariffConfiguration.feedInTariffTitle
        )
        // Builds one row per inverter from the tariff and that inverter's deviceId with an empty
        // callback. No inverters gives an empty list.
        val rows = tariff.inverters.map { item ->
            itemFactory.createTariffDetails(tariff, item.deviceId) { }
        } as ArrayList<SummaryRow>
        view.showOptions(viewModel, rows)
    }

    /**
     * Always shows the multi-inverter legend, whatever the inverter types are.
     */
    private fun onHelpButtonClicked() {
        AnalyticsTracker.trackNamed("tariff_feedin_summary_action", "help_clicked")
        view.showLegendItems(MultiInverterLegend.build())
    }
}
