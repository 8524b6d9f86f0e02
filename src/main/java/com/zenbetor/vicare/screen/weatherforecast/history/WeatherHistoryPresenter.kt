/*
 * Drives a weather history screen through the SettingsView2 view, keeping everything it remembers
 * in one ViewState that saveState hands back as the Parcelable. On start it refreshes and observes
 * the outside temperature, storing each reading in viewState. It then fetches the installation
 * once to set the title and a hint with today's date. A gateway model given through
 * setGatewayModel pushes live sensor readings to showCurrentTemperature. When a chart timestamp is
 * picked, onTimestamp records it, shows the date, builds current, max and min pills from the
 * TimeSeriesStore and sets the toggle states.
 */
package com.zenbetor.vicare.screen.weatherforecast.history

import android.os.Parcelable
import android.text.format.DateUtils
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryScreen.ViewState
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import unnamed.BasePresenter
import unnamed.InstallationRepository
import unnamed.PillViewModel as Pill
import unnamed.ScreenEvents
import unnamed.TemperatureChartBuilder
import unnamed.TemperatureConverter
import unnamed.TemperatureDisplay
import unnamed.TemperatureRange
import unnamed.TimeSeriesStore
import unnamed.ViewModelListMapper
import unnamed.WeatherDateFormatter
import unnamed.SettingsView2
import unnamed.toDate as date
import unnamed.toLocalDate

class WeatherHistoryPresenter(
    gatewayService: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: SettingsView2,
    state: ViewState,
    private val outsideTemperatureManager: OutsideTemperatureManager,
    private val chartBuilder: TemperatureChartBuilder,
    private val locator: WeatherHistoryLocator,
    private val formatter: ViewModelListMapper,
    private val installationRepository: InstallationRepository,
    private val weatherDateFormatter: WeatherDateFormatter
) : BasePresenter<SettingsView2>(gatewayService, connectionManager, view), ScreenEvents {

    /**
     * Only ever replaced through copy, never mutated in place, so the object saveState returns is
     * a snapshot of one moment.
     */
    internal var viewState = state

    override fun getTitle(): String? = null

    override fun onDismiss() {
        // Passes the latest outside reading, which is null until the first emission from onStart
        // arrives.
        view.setProgress(viewState.currentTemperature, true)
    }

    override fun saveState(): Parcelable {
        return viewState
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        // Kept before subscribing; this subscription goes through addSubscription rather than
        // disposeOnStop, so it is not tied to onStart and onStop.
        this.gatewayModel = gatewayModel
        addSubscription(
            gatewayModel.observeState()
                .subscribe { showCurrentTemperature(it) }
        )
    }

    override fun onStart() {
        super.onStart()

        // Asks for a fresh reading; the observer below receives it along with later ones.
        outsideTemperatureManager.refresh()
        outsideTemperatureManager
            .observeTemperature()
            .subscribe(
                SafeObservableObserver<Float>().also {
                    // Each subscription made in onStart is disposed on stop, so a repeated onStart
                    // does not stack observers.
                    it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                    // Updates state only; the view sees the value the next time onTimestamp or
                    // onDismiss runs.
                    it.addNextConsumer { temperature ->
                        viewState = viewState.copy(currentTemperature = temperature)
                    }
                }
            )

        // firstElement().toSingle() takes only the first installation; if the stream completes
        // empty, the Single fails and installationFetchError runs instead.
        installationRepository
            .observeInstallation().firstElement()
            .toSingle()
            .subscribe(
                SafeSingleObserver<Installation>().also {
                    it.addDisposableConsumer(this::disposeOnStop)
                    it.addSuccessConsumer(this::showInstallationData)
                    it.addErrorConsumer(this::installationFetchError)
                }
            )
    }

    private fun showInstallationData(installation: Installation) {
        // The hint with today's date is shown on success and on failure alike, so it appears
        // whether or not the fetch works.
        view.showTitle(installation.address.displayName)
        showCurrentDate()
    }

    private fun installationFetchError(throwable: Throwable) {
        logger.error("Fetching installation failed", throwable)
        showCurrentDate()
    }

    override fun onShow() {
        // Shows the day before the selected date, counted in the state's time zone. viewState is
        // not changed, and nothing happens without a selection.
        viewState.selectedDate?.let {
            view.showDate(
                it.toLocalDate(viewState.timeZone)
                    .minusDays(1).date(viewState.timeZone.toZoneId()))
        }
    }

    override fun onHide() {
        // Mirror of onShow: shows the day after the selected date, without touching viewState.
        viewState.selectedDate?.let {
            view.showDate(
                it.toLocalDate(viewState.timeZone)
                    .plusDays(1).date(viewState.timeZone.toZoneId()))
        }
    }

    override fun onRefresh() {
        outsideTemperatureManager.refresh()
    }

    override fun onTimestamp(sensor: TimeSeriesStore, timestamp: Long?) {
        // The timestamp serves as both the date and the sample id; null clears both.
        viewState = viewState.copy(
            selectedDate = timestamp?.let { Date(it) },
            selectedSampleId = timestamp
        )
        // Enabled only when the newest sample is selected and a current temperature is known.
        view.setEnabledState(viewState.selectedSampleId == viewState.maxSampleId && viewState.currentTemperature != null)

        // Formats one instant (start equals end) as a date with weekday in the state's time zone
        // and passes the text to view.showError; with no selection nothing is shown.
        viewState.selectedDate
            ?.let { selected ->
                DateUtils.formatDateRange(
                    weatherDateFormatter.context,
                    Formatter(StringBuilder(0), Locale.getDefault()),
                    selected.time,
                    selected.time,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY,
                    viewState.timeZone.id
                ).toString()
            }
            ?.let(view::showError)

        // Reads the "max" and "min" entries at the same timestamp; either one may be missing.
        val currentTemperature = timestamp?.let {
            TemperatureRange(
                timestamp = Date(it),
                max = sensor.findEntry("max", it)?.value,
                min = sensor.findEntry("min", it)?.value
            )
        }

        // Pills go in the order current, max, min, and each is left out when its value is missing.
        // Example: newest sample selected, current 21.5, max 24, no min gives two pills, current
        // and max.
        view.showItems(
            ViewModelListMapper.toViewModelList(
                buildList<Pill> {
                    if (viewState.selectedSampleId == viewState.maxSampleId && viewState.currentTemperature != null)
                        add(
                            Pill(
                                pillColor = R.attr.colorWeatherChartTemperatureCurrent,
                                label = locator.getLabel(
                                    WeatherHistoryLocator.SummaryLabel.CURRENT
                                ),
                                primaryValue = viewState.currentTemperature
                                    .temperatureFormat(
                                        temperatureDecorator = TemperatureDecorator.NamedDegrees
                                    )
                            )
                        )

                    // The Pill is built only for a non-null max and then added; the same pattern
                    // is used for min below.
                    currentTemperature?.max?.let {
                        Pill(
                            pillColor = R.attr.colorWeatherGradientTemperatureMax,
                            label = locator.getLabel(
                                WeatherHistoryLocator.SummaryLabel.MAX
                            ),
                            primaryValue = it
                                .temperatureFormat(
                                    temperatureDecorator = TemperatureDecorator.NamedDegrees
                                )
                        )
                    }
                        ?.let(this::add)
                    currentTemperature?.min?.let {
                        Pill(
                            pillColor = R.attr.colorWeatherGradientTemperatureMin,
                            label = locator.getLabel(
                                WeatherHistoryLocator.SummaryLabel.MIN
                            ),
                            primaryValue = it
                                .temperatureFormat(
                                    temperatureDecorator = TemperatureDecorator.NamedDegrees
                                )
                        )
                    }
                        ?.let(this::add)
                }
            )
        )

        // The first toggle means the selection is earlier than maxDate, the second that it is
        // later than minDate; with no selection both are false.
        viewState.selectedSampleId?.let { Date(it) }
            .let {
                view.setToggleStates(
                    it != null && it < viewState.maxDate!!,
                    it != null && it > viewState.minDate!!
                )
            }
    }

    /**
     * Uses the device's default time zone and today's date without a weekday, unlike the selection
     * text, which uses viewState.timeZone.
     */
    private fun showCurrentDate() {
        val currentDate = Date()
        view.showHint(
            DateUtils.formatDateRange(
                weatherDateFormatter.context,
                Formatter(StringBuilder(0), Locale.getDefault()),
                currentDate.time,
                currentDate.time,
                DateUtils.FORMAT_SHOW_DATE,
                TimeZone.getDefault().id
            ).toString()
        )
    }

    /**
     * A reading with Error status counts as missing, so both labels below show their empty form.
     */
    internal fun showCurrentTemperature(currentTemperature: CopyableSensor?) {
        val temperatureValue =
            if (currentTemperature?.status != Sensor.Status.Error) currentTemperature?.value
            else null
        view.setValueLabel(
            temperatureValue?.let {
                // The numeric label is converted to Celsius and rounded to one fraction digit,
                // while the message below is formatted for display.
                NumberRounder.OneFractionDigit.round(TemperatureConverter.convertToCelsius(it))
            }
        )

        view.showMessage(
            temperatureValue
                .temperatureFormat(
                    numberRounder = NumberRounder.OneFractionDigit
                )
        )

        // A null sensor passes the status check, and the state needs the newest sample selected;
        // both ids being null also counts as a match.
        view.setEnabledState(
            currentTemperature?.status != Sensor.Status.Error &&
                viewState.maxSampleId == viewState.selectedSampleId
        )
    }
}

// Converts a Celsius value to the display unit and formats it; a missing value shows as two dashes.
private fun Float?.temperatureFormat(
    numberRounder: NumberRounder = NumberRounder.OneFractionDigit,
    temperatureDecorator: TemperatureDecorator = TemperatureDecorator.Degrees
): String {
    if (this == null) return "\u2010\u2010"
    val converted = TemperatureDisplay.convert(this, TemperatureUnit.Celsius)
    // Rounding happens after conversion, so the shown digits belong to the display unit.
    val formatted = FloatFormatter.formatWithRounder(converted, numberRounder)
    return TemperatureDisplay.decorate(temperatureDecorator, formatted)
}
