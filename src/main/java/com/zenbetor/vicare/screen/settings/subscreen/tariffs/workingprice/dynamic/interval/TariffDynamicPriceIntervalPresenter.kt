/*
 * Holds the resolution step's ViewState and turns user actions into state changes and calls on the
 * view. Each selection copies the state with the new resolution and re-renders it through
 * renderState. renderState checks the matching option, disables the quarter-hour option with a
 * dated tooltip when it is not yet available, and enables the next button only when intervalHelper
 * accepts the state. onCreate sets the toolbar, resets intervalHelper, subscribes to tariff
 * timestamps and renders once, and onNextClick hands the chosen resolution to intervalHelper.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen.ViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import java.util.TimeZone
import unnamed.DateConversions
import unnamed.DateFormats
import unnamed.DynamicPriceIntervalPresenter
import unnamed.OfferFetcher
import unnamed.ResourceUtils
import unnamed.TariffDynamicPriceIntervalActions
import unnamed.TariffRepository
import unnamed.TariffScreenHost
import unnamed.TariffsLocator

class TariffDynamicPriceIntervalPresenter(
    view: TariffScreenHost,
    private var state: ViewState,
    tariffsRepository: TariffRepository,
    offerFetcher: OfferFetcher,
    cm: ConnectionManager,
    private val intervalHelper: DynamicPriceIntervalPresenter,
    private val availabilityFormatter: TariffsLocator,
    tariffScreenName: String?
) : TariffBasePresenter<TariffScreenHost>(
    view,
    cm,
    tariffsRepository,
    offerFetcher,
    tariffScreenName
), TariffDynamicPriceIntervalActions {
    override fun getScreenName(): String = "tariff_dynamic_price_interval"

    override fun selectQuarterHour() {
        state = state.copy(resolution = Resolution.QuarterHour)
        renderState(state)
    }

    override fun selectHour() {
        state = state.copy(resolution = Resolution.Hour)
        renderState(state)
    }

    /**
     * Every change is kept in the state field, which is what gets saved here.
     */
    override fun saveState(): Parcelable = state

    fun renderState(state: ViewState) {
        val selectedResolution = state.resolution
        val startAvailability = state.quarterHourStartAvailability

        // A null resolution checks neither option.
        if (selectedResolution == Resolution.Hour) {
            view.selectHourlyResolution()
        } else if (selectedResolution == Resolution.QuarterHour) {
            view.selectQuarterHourResolution()
        }

        // For example, when a start of availability is known and quarterHourResolutionAvailable is
        // false, the option is disabled and the tooltip gives the start date. If the flag is true,
        // or no start is known, nothing here changes.
        if (startAvailability != null &&
            state.quarterHourResolutionAvailable.not()
        ) {
            view.disableQuarterHour()
            val context = availabilityFormatter.context
            // The zone id of the ZonedDateTime is converted to a java.util.TimeZone so the date is
            // formatted in the zone it was given in.
            val timeZone = TimeZone.getTimeZone(startAvailability.zone.id)
            view.showAvailabilityTooltip(
                ResourceUtils.getStringSafely(
                    context,
                    R.string.dynamic_price_time_interval_availability_description,
                    DateFormats.formatDate(timeZone, DateConversions.toDate(startAvailability), 3)
                )
            )
        }

        if (intervalHelper.isValidState(state)) {
            view.enableNextButton()
        } else {
            view.disableNextButton()
        }
    }

    override fun onReadMoreClick() {
        view.openReadMore()
    }

    override fun onNextClick() {
        // With no resolution picked, the click does nothing.
        state.resolution?.let {
            intervalHelper.setResolution(it)
        }
    }

    override fun onCreate(firstCreation: Boolean) {
        super.onCreate(firstCreation)
        view.setToolbarConfiguration(
            CommonTariffToolbarConfiguration(
                step = intervalHelper.index,
                closeButtonMode = if (isCloseAllowed()) {
                    CommonTariffToolbarConfiguration.CloseButtonMode.CLOSE
                } else {
                    CommonTariffToolbarConfiguration.CloseButtonMode.NONE
                }
            )
        )
        intervalHelper.reset()

        val timestamps = tariffRepository
            .observeTimestamps()
            .compose(::withProgressBar)
            .doOnEach {
                withErrorHandling()
            }
        val observer = SafeObservableObserver<Any?>()
        observer.addDisposableConsumer(::disposeOnDestroy)
        observer.addErrorConsumer {
            handleOnError()
        }
        timestamps.subscribe(observer)

        // initialResolution records the resolution the screen started with, and only once; a state
        // that already carries one, such as a restored state, keeps it.
        if (state.initialResolution == null) {
            state = state.copy(initialResolution = state.resolution)
            renderState(state)
        }

        renderState(state)
    }
}
