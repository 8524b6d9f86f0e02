/*
 * Routes one-argument callbacks to nine numbered handlers plus a fallback, chosen by switchIndex.
 * Each handler casts target and the argument to the types it expects, so a mismatched index and
 * target fail with ClassCastException. Most handlers either emit a copied view state through a
 * state processor while holding the owner's monitor, or update a view from loaded data. Others
 * compute a value: a pixel offset, a callback object, a day forecast model or a stream with retry
 * handling. Handlers that only act return Unit.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.ChargingTimeWindowPresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindow
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfo
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.FeedinTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinPresenter
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily.WeatherNextDaysViewModel
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.hourly.WeatherNextDaysHourlyViewModel
import com.zenbetor.viconnect.logic.installation.value.Unit as EnergyUnit
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import java.util.Optional
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.disposables.Disposable as SubscriptionToken

/**
 * target is the object a handler works on and switchIndex picks the handler; both are fixed at
 * construction, so an instance always runs the same branch.
 */
class CallbackDispatcher3(
    val target: Any?,
    val switchIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (switchIndex) {
        0 -> {
            val viewModel = target as SoftwareUpdatesAgreementViewModel
            // The argument arrives as an Optional; an empty one becomes null and takes the failure
            // path below.
            val document = (p1 as Optional<*>).orElse(null) as LegalDocument?
            val notice = document?.notice
            if (document != null && notice != null) {
                // The revision id is stored only when a notice can be shown, so a failed load
                // leaves any earlier agreementId as it was.
                viewModel.agreementId = document.revisionId
                // viewState is read, copied and emitted under the view model's lock, so another
                // update synchronized on the same object cannot run in between and be overwritten.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        viewModel.viewState.copy(showProgress = false, agreementContent = notice)
                    )
                }
            } else {
                // Reached when the document is missing or has no notice; in the first case the id
                // in the message reads null.
                viewModel.log.report(
                    LoggingException("Document (${document?.revisionId}) is missing notice that shall be displayed")
                )
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        viewModel.viewState.copy(
                            showProgress = false,
                            agreementFailureType = SoftwareUpdatesAgreement.AgreementFailureDialogType.AgreementFetchingFailure
                        )
                    )
                }
            }
            Unit
        }
        1 -> {
            val presenter = target as FirmwareUpdateNoticePresenter
            // The Disposable is only type-checked; the branch just switches the progress flag on.
            p1 as SubscriptionToken
            synchronized(presenter) {
                presenter.stateProcessor.onNext(
                    (presenter.viewState as SrcFirmwareUpdateInfo.ScreenState).copy(showProgress = true)
                )
            }
            Unit
        }
        2 -> {
            val holder = target as State<*>
            // Converts the Dp held in the state to whole pixels with the given density, e.g. 8.dp
            // at density 2 gives 16.
            val width = with(p1 as Density) { (holder.value as Dp).roundToPx() }
            // Shifting into the upper 32 bits makes the width the x of the offset, with y left at
            // 0: 16 gives IntOffset(16, 0).
            IntOffset(width.toLong() shl 32)
        }
        3 -> {
            val viewModel = target as TariffsBaseViewModel<*>
            p1 as String
            // Returns a new callback bound to this view model and string, with 14 as its switch
            // index.
            DisposableCallbackFunction(
                14,
                viewModel,
                p1
            )
        }
        4 -> {
            val presenter = target as TariffsFeedinPresenter
            val inverterId = presenter.inverterId
            // Only the first tariff in the list is used; an empty list keeps the presenter's
            // previous tariff and inverters.
            val tariff = (p1 as List<*>).firstOrNull() as FeedInTariff?
            if (tariff != null) {
                presenter.tariff = tariff
                // With an inverterId set, only inverters with that id are kept; without one, every
                // inverter of the tariff is listed.
                presenter.inverters =
                    if (inverterId == null) tariff.inverters
                    else tariff.inverters.filter { it.id == inverterId }
            }
            val view = presenter.view
            // The rest of the branch still runs after closeScreen, so an empty list goes on to the
            // no-inverter path below.
            if (presenter.inverters.isEmpty()) {
                (view as TariffsFeedinView).closeScreen()
            }
            val items = presenter.inverters.map { inverter ->
                presenter.itemFactory.create(presenter.tariff, inverter.id, SwitchFunction(29))
            }
            // Items built without an error are selectable; all others count as unavailable.
            val (selectable, unavailable) = items.partition { it.error == null }
            // A single selectable inverter is opened directly and no selection list is shown.
            if (selectable.size == 1) {
                presenter.selectInverter(selectable.first())
            } else if (selectable.size > 1) {
                val listView = view as TariffsFeedinView
                listView.showScreen(FeedinTariffScreen.InverterSelection)
                val formatter = presenter.priceFormatter
                // The unit text is the tariff currency and the kilowatt-hour unit joined by a
                // slash.
                val unit = String.format(
                    Locale.getDefault(),
                    "%s/%s",
                    presenter.tariff.currency,
                    EnergyUnit.KilowattHour.toString()
                )
                val price = presenter.tariff.price
                val priceText: String
                if (price != null) {
                    // Zero is replaced by an unscaled zero so that, like any other value, it
                    // reaches the scale clamp below.
                    var rounded =
                        if (price.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                        else price.stripTrailingZeros()
                    // The scale is clamped to 2 to 4 digits: 0.123456 becomes 0.1235, 0.1 becomes
                    // 0.10, 0 becomes 0.00, and 100 (stripped to 1E+2) prints as 100.00.
                    if (rounded.scale() > 4) {
                        rounded = rounded.setScale(4, RoundingMode.HALF_EVEN)
                    } else if (rounded.scale() < 2) {
                        rounded = rounded.setScale(2, RoundingMode.HALF_EVEN)
                    }
                    priceText = rounded.toPlainString()
                } else {
                    // Placeholder text shown when the tariff has no price.
                    priceText = "\u2010\u2010"
                }
                val header = PriceHeader(priceText, unit, formatter.label)
                listView.showInverterList(
                    header,
                    selectable.map { presenter.itemMapper.map(it, true, presenter) }
                )
            } else {
                val firstUnavailable = unavailable.firstOrNull()
                if (firstUnavailable == null) {
                    // No inverter at all, so there is nothing to open.
                    (view as TariffsFeedinView).showScreen(FeedinTariffScreen.NoInverter)
                } else {
                    // The first unavailable inverter is still opened if it is the one inverterId
                    // asks for; otherwise the no-inverter screen is shown.
                    if (firstUnavailable?.reference?.id == inverterId) {
                        presenter.selectInverter(unavailable.first())
                    } else {
                        (view as TariffsFeedinView).showScreen(FeedinTariffScreen.NoInverter)
                    }
                }
            }
            val feedinView = view as TariffsFeedinView
            // These view updates and onInvertersShown run on every path, after whichever screen
            // was chosen above.
            feedinView.setShowAllInverters(inverterId == null)
            feedinView.setUnavailableInverterCount(unavailable.size)
            presenter.onInvertersShown()
            Unit
        }
        5 -> {
            val drawable = target as Drawable
            val scope = p1 as DrawingScope
            val canvas = scope.drawContext.canvas
            // The packed size holds the width in the upper and the height in the lower 32 bits
            drawable.setBounds(
                0,
                0,
                Float.fromBits((scope.size shr 32).toInt()).toInt(),
                Float.fromBits((scope.size and 0xffffffffL).toInt()).toInt()
            )
            // The bounds are truncated to whole pixels before drawing, e.g. a 120.7 by 80.2 area
            // gives bounds 0, 0, 120, 80, so the drawable fills the area from its origin.
            drawable.draw(
                CanvasConverter.toNativeCanvas(
                    canvas
                )
            )
            Unit
        }
        6 -> {
            val presenter = target as ChargingTimeWindowPresenter
            // The Disposable is ignored; only the loading flag is set, under the presenter's lock.
            p1 as SubscriptionToken
            synchronized(presenter) {
                presenter.stateProcessor.onNext(
                    (presenter.viewState as VCSChargingTimeWindow.ViewState).copy(isLoading = true)
                )
            }
            Unit
        }
        7 -> {
            val viewModel = target as VentilationLevelsViewModel
            // The same pattern, applied to the ventilation levels view model.
            p1 as SubscriptionToken
            synchronized(viewModel) {
                viewModel.stateProcessor.onNext(
                    (viewModel.viewState as VentilationAutomaticModeLevelsChooser.ViewState).copy(isLoading = true)
                )
            }
            Unit
        }
        8 -> {
            val presenter = target as WeatherNextDaysPresenter
            val day = p1 as CurrentWeather
            val sunset = day.sunset
            val sunrise = day.sunrise
            val date = day.date
            // Finds the current list item with the same date, so a rebuilt day keeps its expanded
            // state; a date not yet in the list starts collapsed.
            val existing = presenter.listState.items.firstOrNull {
                (it as WeatherNextDaysViewModel).date == date
            } as WeatherNextDaysViewModel?
            val isExpanded = existing?.isExpanded ?: false
            val hourly = day.hourly.map { hour ->
                val isDaylight = DaylightCalculator.isDaylight(hour.time, sunrise, sunset)
                WeatherNextDaysHourlyViewModel(hour.temperature, hour.status, hour.time, isDaylight)
            }
            WeatherNextDaysViewModel(
                day.status,
                date,
                day.minTemperature,
                day.maxTemperature,
                day.precipitationProbability,
                day.precipitationAmount,
                day.windDirection,
                day.windSpeed,
                sunrise,
                sunset,
                hourly,
                false,
                isExpanded
            )
        }
        else -> {
            val viewPresenter = target as NetworkCommissioningViewPresenter
            val results = p1 as Results
            val checks = Checks2()
            val scheduler = viewPresenter.presenter.scheduler()
            // A fresh counter is made on each call, so every stream passed in starts its attempt
            // count at zero and shares that count across its own retries.
            val attempts = AtomicInteger()
            // Returns the stream with retry handling built from ActiveModeFeature and wrapped in
            // CallbackAdapter8; the checks, counter and scheduler are shared by all its retries.
            results.retryWhen(
                CallbackAdapter8(
                    ActiveModeFeature(
                        checks,
                        attempts,
                        scheduler,
                        5
                    ),
                    16
                )
            )
        }
    }
}
