/*
 * Drives the feed-in tariff screen. It keeps the latest tariff from the repository, builds
 * per-inverter bottom-sheet options and the help legend, and turns confirmed sheet actions into
 * offer-fetcher calls. A tap on a sheet option first stores that option's device id in viewState.
 * The confirmation handlers later read that id and throw IllegalStateException when it is null, so
 * the tap must come before them. On success, each call's lambda hides progress, hides the legend,
 * closes the screen or reports the deleted inverter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff

import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.FeedinOptionBase
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import java.time.Duration
import java.time.Instant
import unnamed.FeedInInstallation
import unnamed.FeedInTariffDetailsFactory
import unnamed.FeedInTariffView
import unnamed.InverterAction
import unnamed.MultiInverterLegend
import unnamed.NewInverterLegend
import unnamed.OfferFetcher
import unnamed.OldInverterLegend
import unnamed.PvInverterStrings
import unnamed.TariffCardMapper
import unnamed.TariffRepository
import unnamed.TariffsView

class TariffsFeedinPresenter(
    view: TariffsView,
    private var viewState: TariffsFeedinScreen.ViewState,
    tariffRepository: TariffRepository,
    offerFetcher: OfferFetcher,
    connectionManager: ConnectionManager,
    internal val inverterId: String?,
    val inverterStrings: PvInverterStrings,
    val tariffDataSource: FeedInTariffDetailsFactory,
    val detailsFactory: TariffCardMapper,
    private val optionFactory: FeedinOptionBase.OwnerOptions,
) : TariffBasePresenter<TariffsView>(
    view,
    connectionManager,
    tariffRepository,
    offerFetcher
), FeedInTariffView, TariffsCardComponent.ClickCallback {

    /**
     * Replaced by each emission of observeTariffs in onStart and by the tariff returned after an
     * inverter is deleted. Until the first emission it is a default FeedInTariff, so inverter
     * lists can be empty.
     */
    internal var tariff = FeedInTariff()
    internal var inverters = emptyList<Inverter>()
    /**
     * These are the success handlers given to subscribeCompletable, one per offer-fetcher call,
     * each naming the view update that follows it.
     */
    private val deactivateCallback: () -> Unit = { view.hideProgress() }
    private val reactivateCallback: () -> Unit = { view.hideLegend() }
    private val deleteTariffCallback: () -> Unit = { view.closeScreen() }
    private val deleteInverterCallback: () -> Unit = { view.showInverterDeleted() }
    private val trackingName = "tariff_feedin_tariff"

    override fun getTitle(): String =
        trackingName

    override fun showHint() {
        AnalyticsTracker.trackNamed("tariff_feedin_tariff_action", "options_clicked")

        // A screen opened for one inverter uses inverterId. Otherwise it falls back to the first
        // inverter that matches inverterPredicate; if there is none, only an error is logged.
        val id = inverterId ?: tariff.inverters.firstOrNull(inverterPredicate)?.deviceId
        if (null == id) {
            val e = IllegalArgumentException("Can't show bottom sheet when inverterId missing, this should not happen")
            logger.error(e)
            return
        }

        val haveMultiple = tariff.inverters.size > 1
        // Throws NoSuchElementException if inverterId is set but no inverter in the current tariff
        // has that device id.
        val i = tariff.inverters.first { it.deviceId == id }

        val state = if (i.deactivationDate != null) {
            FeedinOptionBase.OptionActivityState.Deactivated.INSTANCE
        } else {
            // Counts whole days since startDate, truncated by toDays: a start 36 hours ago gives
            // Active(1), and one 10 days ago gives Active(10).
            FeedinOptionBase.OptionActivityState.Active(Duration.between(i.startDate, Instant.now()).toDays().toInt())
        }

        // With several inverters, an owner can delete just this inverter; with one, the delete
        // entry removes the whole tariff. Non-owners get an empty sheet either way.
        val sheet =
            if (haveMultiple) {
                when (optionFactory.userRole) {
                    UserRole.Owner -> listOf(
                        optionFactory.buildOptions(id, state),
                        optionFactory.deleteOption(id),
                    )

                    else -> emptyList()
                }
            } else {
                when (optionFactory.userRole) {
                    UserRole.Owner -> listOf(
                        optionFactory.buildOptions(id, state),
                        TariffBottomSheetOption.DeleteTariff(
                            optionFactory.resources.getString(R.string.common_delete),
                            R.attr.textAppearanceBody2,
                            R.attr.textBrandHighlight,
                        ),
                    )

                    else -> emptyList()
                }
            }

        view.showBottomSheet(
            optionFactory.title,
            sheet,
            optionFactory.tracking
        )
    }

    override fun showOptionSheet(option: TariffBottomSheetOption) {
        // Options without an id keep the earlier viewState, so a later confirmation still acts on
        // the device picked before.
        option.optionId?.let {
            viewState = TariffsFeedinScreen.ViewState(it)
        }

        when (option) {
            is TariffBottomSheetOption.Edit -> {
                AnalyticsTracker.trackNamed("tariff_feedin_options_action", "edit_clicked")
                view.showEditConfirmation()
            }
            is TariffBottomSheetOption.Reactivate -> {
                AnalyticsTracker.trackNamed("tariff_feedin_options_action", "reactivate_clicked")
                view.onLoadingStarted()
            }
            is TariffBottomSheetOption.Deactivate -> {
                AnalyticsTracker.trackNamed("tariff_feedin_options_action", "deactivate_clicked")
                view.clearSelection()
            }
            is TariffBottomSheetOption.Details -> {
                AnalyticsTracker.trackNamed("tariff_feedin_options_action", "details_clicked")
                // The id comes from viewState, set just above, so it belongs to the option that
                // was tapped.
                viewState.clickedDeviceId?.let(
                    view::showInverterDetails
                ) ?: error("Required value was null.")
            }
            is TariffBottomSheetOption.DeleteInverter -> {
                AnalyticsTracker.trackNamed("tariff_feedin_options_action", "delete_clicked")
                view.refreshTariffs()
            }
            is TariffBottomSheetOption.DeleteTariff -> {
                AnalyticsTracker.trackNamed("tariff_feedin_options_action", "delete_clicked")
                view.showDeleteTariffConfirmation()
            }
        }
    }

    override fun refreshTariffs() {
        AnalyticsTracker.trackNamed("tariff_feedin_tariff_action", "reactivate_confirmed")
        // Sends the reactivation for the device stored by showOptionSheet; if no device is stored,
        // error throws before any call is made.
        viewState.clickedDeviceId?.let {
            subscribeCompletable(
                offerFetcher.reactivateFeedInTariff(it),
                reactivateCallback,
                errorHandler("Couldn't reactivate feed-in tariff")
            )
        } ?: error("Required value was null.")
    }

    override fun showLoading() {
        AnalyticsTracker.trackNamed("tariff_feedin_tariff_action", "deactivate_confirmed")

        viewState.clickedDeviceId?.let {
            subscribeCompletable(
                offerFetcher.deactivateFeedInTariff(it),
                deactivateCallback,
                errorHandler("Couldn't deactivate feed-in tariff")
            )
        } ?: error("Required value was null.")
    }

    override fun showError() {
        AnalyticsTracker.trackNamed("tariff_feedin_tariff_action", "delete_confirmed")

        // Builds a copy of the tariff without every inverter matching the clicked id and sends it
        // to createFeedInTariff. Only after that succeeds does the returned tariff replace the
        // field, and then the deleted-inverter message is shown. With two inverters A and B and B
        // clicked, the saved tariff holds only A.
        viewState.clickedDeviceId?.let { deviceId ->
            subscribeCompletable(
                offerFetcher.createFeedInTariff(tariff.copy(inverters = tariff.inverters.toMutableList().apply {
                    removeAll { it.deviceId == deviceId }
                }).copy()).flatMapCompletable { saved -> Completable.fromAction { tariff = saved } },
                deleteInverterCallback,
                errorHandler("Couldn't delete inverter ${viewState.clickedDeviceId}")
            )
        } ?: error("Required value was null.")
    }

    override fun showTariffList() {
        AnalyticsTracker.trackNamed("tariff_feedin_tariff_action", "remuneration_evolution_clicked")
        view.showTariffSummary(tariff)
    }

    /**
     * Returning viewState keeps the clicked device id across state restoration, so confirmations
     * after a restore still find it.
     */
    override fun saveState(): Parcelable =
        viewState

    override fun onPrimaryClick(s: String) {
        view.showInverterDetails(s)
    }

    override fun onNextClicked() {
        AnalyticsTracker.trackNamed("tariff_feedin_tariff_action", "edit_confirmed")
        viewState.clickedDeviceId?.let {
            view.showTariffEditor(tariff, it)
        } ?: error("Required value was null.")
    }

    fun showTariff(installation: FeedInInstallation) {
        view.showTariffDetails(
            TariffState.Single(
                optionFactory.userRole == UserRole.Owner
            )
        )
        // Passes this presenter as the card's click callback, so card taps arrive in
        // onPrimaryClick and onSecondaryClick.
        view.bindTariffCard(
            installation,
            detailsFactory.buildTariffCard(installation, false, this)
        )
    }

    override fun dismissSheet() {
        AnalyticsTracker.trackNamed("tariff_feedin_tariff_action", "delete_confirmed")

        // Removes the whole feed-in tariff. It needs no stored device id, unlike the per-inverter
        // confirmations.
        subscribeCompletable(
            offerFetcher.removeFeedInTariff(),
            deleteTariffCallback,
            errorHandler("Couldn't delete feed-in tariff")
        )
    }

    override fun onStart() {
        super.onStart()

        // withProgressBar wraps the stream, and every emission overwrites tariff. The subscription
        // is added to disposables, and errors go to upgradeErrorState.
        tariffRepository.observeTariffs()
            .compose(::withProgressBar)
            .subscribeBy(onNext = { tariff = it }, onError = this::upgradeErrorState)
            .also(disposables::add)
    }

    override fun onCreate(restored: Boolean) {
        super.onCreate(restored)

        view.setToolbarConfiguration(CommonTariffToolbarConfiguration(
            title = inverterStrings.feedinTariffTitle,
            closeHandler = {
                AnalyticsTracker.trackNamed("tariff_feedin_tariff_action", "help_clicked")

                val legend = when {
                    // A known inverterId wins even when several inverters exist. It gives the old
                    // legend only if the matching inverter isOldInverter; if no inverter matches,
                    // it still gives the new one.
                    inverterId != null -> {
                        if (tariff.inverters.firstOrNull { it.deviceId == inverterId }?.isOldInverter == true) OldInverterLegend.INSTANCE else NewInverterLegend
                    }
                    // Without inverterId the legend follows the inverter count: one old gives the
                    // old legend, one other gives the new, several give the multi-inverter legend.
                    tariff.inverters.size == 1 && tariff.inverters.first().isOldInverter -> {
                        OldInverterLegend.INSTANCE
                    }
                    tariff.inverters.size == 1 -> {
                        NewInverterLegend
                    }
                    tariff.inverters.size > 1 -> {
                        MultiInverterLegend
                    }
                    else -> {
                        // With zero inverters, as before the first tariff emission, only an error
                        // is logged and no legend is shown.
                        logger.error(IllegalArgumentException("Can't show help when inverters size is 0, this should not happen"))
                        null
                    }
                }

                legend?.let {
                    view.showLegend(it.build())
                }
            }
        ))
    }

    override fun onSecondaryClick(s: String) {
        view.showBottomSheet(
            optionFactory.title,
            when (optionFactory.userRole) {
                // Owners get details, edit and delete for device s; every other role gets details
                // only. Each option carries s, so showOptionSheet can store it.
                UserRole.Owner -> {
                    listOf(
                        optionFactory.detailsOption(s),
                        TariffBottomSheetOption.Edit(
                            R.attr.textAppearanceBody2,
                            s,
                            optionFactory.resources.getString(R.string.common_edit),
                        ),
                        optionFactory.deleteOption(s)
                    )
                }

                else -> listOf(optionFactory.detailsOption(s))
            },
            optionFactory.tracking
        )
    }

    override fun openHelp() {
        view.showHelp()
    }

    companion object {
        private val inverterPredicate = InverterAction::requiresAction
    }
}
