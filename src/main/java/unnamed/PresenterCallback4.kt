/*
 * Adapts one RxJava Consumer to eight different presenter callbacks, selected by the kind number
 * given at construction. Kinds 0 to 6 each cast the presenter and the incoming value to one fixed
 * pair of types, and every other kind renders outside-temperature history on a weather history
 * screen. The presenter and value must match the kind, otherwise the casts throw
 * ClassCastException. getFunctionDelegate describes each kind as a Kotlin function reference bound
 * to the presenter, and equals and hashCode both rely on it.
 */
package unnamed

import android.text.format.DateUtils
import unnamed.ServiceHolder as UnitSettings
import unnamed.SettingsView2 as WeatherHistoryView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ComparisonWizardReferencePickerPresenter
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysPresenter
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysScreen
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningPresenter
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryPresenter
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager
import com.zenbetor.viconnect.logic.outside.TemperatureData
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import java.util.Date
import java.util.Formatter
import java.util.Locale
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Forwards a callback value to one of several presenter methods, chosen by [kind].
 */
class PresenterCallback4(val presenter: AbstractScreenPresenter<*>?, val kind: Int) : Consumer<Any?>,
    FunctionAdapter {
    /**
     * The received value has no static type, so each branch casts it to whatever its target method
     * accepts.
     */
    override fun accept(o: Any?) {
        when (kind) {
            // Invokes the member reference with the presenter as receiver, which has the same
            // effect as calling handleUnrecoverableError on it directly.
            0 -> (AdvancedReportsComparisonPresenter::handleUnrecoverableError)(
                presenter as AdvancedReportsComparisonPresenter,
                o as Throwable
            )
            1 -> (presenter as AdvancedReportsPresenter).handleUnrecoverableError(o as Throwable)
            // Kinds 2 and 3 put the incoming subscription into the presenter's own disposables
            // collection.
            2 -> (presenter as ChooseContractorPresenter).disposables.add(o as Disposable)
            3 -> (presenter as ComparisonWizardReferencePickerPresenter).disposables.add(o as Disposable)
            // Shows the forecast items first and then records the same items in the view state, so
            // the state matches what was last displayed.
            4 -> {
                val viewModel = o as EcoWattSignalsNextDaysViewModel
                val nextDaysPresenter = presenter as EcoWattSignalsNextDaysPresenter
                val view = nextDaysPresenter.view
                val dailyForecastItems = viewModel.dailyForecastItems
                view.showForecasts(dailyForecastItems)
                nextDaysPresenter.viewState = EcoWattSignalsNextDaysScreen.ViewState(dailyForecastItems)
            }
            5 -> (presenter as GeofencingManageDevicesPresenter).navigateToErrorScreen(o as Throwable)
            6 -> (presenter as SrcCommissioningPresenter).disposeOnDetach(o as Disposable)
            else -> {
                val temperatureData = o as TemperatureData
                val weatherPresenter = presenter as WeatherHistoryPresenter
                val dateFormatter = weatherPresenter.dateFormatter
                val view = weatherPresenter.view as WeatherHistoryView
                val currentTemperature = weatherPresenter.viewState.currentTemperature
                val sensor = temperatureData.sensor
                val outsideTemperatureState = temperatureData.state
                val history = temperatureData.history
                // Compared against the view state's temperature before that state is replaced
                // below, so it flags whether the new sensor reading differs from the stored one. A
                // null sensor counts as a change unless the stored temperature is null too.
                val changed = currentTemperature != sensor?.value
                // This chart is built only to read its latest sample time for maxSampleId; a
                // second chart is built for display further down.
                val chartModel = TemperatureChartBuilder.buildChartData(history.days, sensor)
                val viewState = weatherPresenter.viewState
                val timeZone = history.timeZone
                val days = history.days
                // The date span comes from the first and last entries of history.days. With no
                // days both dates stay null, which later leaves the subtitle and the average row's
                // date empty.
                val firstSample = days.firstOrNull()
                val time: Date?
                time = firstSample?.timestamp
                val lastSample = days.lastOrNull()
                val date2: Date?
                date2 = lastSample?.timestamp
                // An error status hides the sensor value.
                val currentTemperature1: Float? =
                    if (sensor?.status !== Sensor.Status.Error && sensor != null) sensor.value else null
                // The view state is replaced before any view call, because the subtitle, progress
                // and list code below read the dates and temperature back from it.
                val viewState1 = viewState.copy(
                    maxSampleId = chartModel.getLatestTime(),
                    maxDate = date2,
                    minDate = time,
                    currentTemperature = currentTemperature1,
                    timeZone = timeZone
                )
                weatherPresenter.viewState = viewState1
                view.showTimeZone(viewState1.timeZone)
                // Only the Pending state matters here: with default history the view is enabled,
                // and with any other history it shows loading instead. For example, Pending plus
                // TemperatureHistory.DEFAULT gives enabled true and loading false, while Ready or
                // Error gives false for both.
                view.setEnabled(
                    outsideTemperatureState === OutsideTemperatureManager.State.Pending && history == TemperatureHistory.DEFAULT
                )
                view.setLoading(
                    outsideTemperatureState === OutsideTemperatureManager.State.Pending && history != TemperatureHistory.DEFAULT
                )
                // Receives the newly stored temperature, which is null for an errored or missing
                // sensor, plus the change flag computed before the update.
                view.setProgress(weatherPresenter.viewState.currentTemperature, changed)
                weatherPresenter.showCurrentTemperature(sensor)
                val isError = outsideTemperatureState === OutsideTemperatureManager.State.Error
                val isEmpty = history.days.isEmpty()
                val viewState2 = weatherPresenter.viewState
                val timeZone1 = viewState2.timeZone
                val minDate = viewState2.minDate
                val maxDate = viewState2.maxDate
                val currentLocale3 = Locale.getDefault()
                var dateRange = ""
                // The subtitle becomes the min and max dates joined by " - ", formatted in the
                // stored time zone and default locale. It stays empty unless both dates exist.
                if (minDate != null && maxDate != null) {
                    dateRange = FunctionalHelper.concat3(
                        dateFormatter.formatDateRange(
                            timeZone1,
                            minDate,
                            currentLocale3
                        ),
                        " - ",
                        dateFormatter.formatDateRange(timeZone1, maxDate, currentLocale3)
                    )
                }

                view.showSubtitle(dateRange)
                // A chart is shown only when the state is not Error and there is at least one day.
                // It keeps the sample the user selected, falling back to the latest sample time.
                if (!isError && !isEmpty) {
                    val chartData = TemperatureChartBuilder.buildChartData(history.days, sensor)
                    chartData.selectedTime = weatherPresenter.viewState.selectedSampleId ?: chartData.getLatestTime()
                    view.showModel(chartData)
                } else {
                    // This checked value may be overwritten by the final setChecked call at the
                    // end of this branch.
                    view.setChecked(false)
                }

                val average = history.averageTemperature
                val maxItem = history.maxTemperature
                val minItem = history.minTemperature
                val timeZone2 = history.timeZone
                // Rows are added in the order average, maximum, minimum, each only when that
                // statistic exists, so the list may be empty.
                val items = ArrayList<LabelValueItem>()
                if (average != null) {
                    val minDate1 = weatherPresenter.viewState.minDate
                    val maxDate1 = weatherPresenter.viewState.maxDate
                    val currentLocale6 = Locale.getDefault()
                    var dateRange1 = ""
                    // The average row's date label joins two parts: the min date formatted by
                    // DateUtils with equal start and end times, and the max date formatted in the
                    // history's time zone. It stays empty unless both dates are set.
                    if (minDate1 != null && maxDate1 != null) {
                        val date1: String = DateUtils.formatDateRange(
                            dateFormatter.context,
                            Formatter(
                                StringBuilder(0),
                                currentLocale6
                            ),
                            minDate1.time,
                            minDate1.time,
                            65552,
                            timeZone2.id
                        ).toString()
                        val dateRange2 = FunctionalHelper.concat3(
                            date1,
                            "-",
                            dateFormatter.formatDateRangeInZone(
                                timeZone2,
                                maxDate1,
                                currentLocale6
                            )
                        )
                        dateRange1 = dateRange2
                    }

                    // Temperatures arrive in Celsius. Each is converted to the unit chosen by the
                    // provider, rounded to one fraction digit and decorated before display.
                    items.add(
                        LabelValueItem(
                            R.string.screen_outside_temperature_average,
                            dateRange1,
                            TemperatureFormatter.formatTemperature(
                                UnitSettings.provider,
                                TemperatureDecorator.NamedDegrees,
                                FloatFormatter.formatWithRounder(
                                    TemperatureConverter.convertTemperature(
                                        UnitSettings.provider,
                                        average.toFloat(),
                                        TemperatureUnit.Celsius
                                    ),
                                    NumberRounder.OneFractionDigit
                                )
                            )
                        )
                    )
                }

                val placeholderValue: String
                if (maxItem != null) {
                    val date3 = maxItem.timestamp
                    val currentLocale7 = Locale.getDefault()
                    val dateRange2 = dateFormatter.formatDateRangeInZone(timeZone2, date3, currentLocale7)
                    val maxValue = maxItem.value
                    // A max entry without a value still gets a row with its timestamp, but shows a
                    // fixed placeholder string instead of a temperature.
                    if (maxValue == null) {
                        placeholderValue = "\u2010\u2010"
                    } else {
                        placeholderValue = TemperatureFormatter.formatTemperature(
                            UnitSettings.provider,
                            TemperatureDecorator.NamedDegrees,
                            FloatFormatter.formatWithRounder(
                                TemperatureConverter.convertTemperature(
                                    UnitSettings.provider,
                                    maxValue.toFloat(),
                                    TemperatureUnit.Celsius
                                ),
                                NumberRounder.OneFractionDigit
                            )
                        )
                    }

                    items.add(
                        LabelValueItem(
                            R.string.common_weather_max_temperature,
                            dateRange2,
                            placeholderValue
                        )
                    )
                }

                val placeholderValue2: String
                if (minItem != null) {
                    val date4 = minItem.timestamp
                    val currentLocale8 = Locale.getDefault()
                    val dateRange3 = dateFormatter.formatDateRangeInZone(timeZone2, date4, currentLocale8)
                    val minValue = minItem.value
                    // Same placeholder rule as the maximum row.
                    if (minValue == null) {
                        placeholderValue2 = "\u2010\u2010"
                    } else {
                        placeholderValue2 = TemperatureFormatter.formatTemperature(
                            UnitSettings.provider,
                            TemperatureDecorator.NamedDegrees,
                            FloatFormatter.formatWithRounder(
                                TemperatureConverter.convertTemperature(
                                    UnitSettings.provider,
                                    minValue.toFloat(),
                                    TemperatureUnit.Celsius
                                ),
                                NumberRounder.OneFractionDigit
                            )
                        )
                    }

                    items.add(
                        LabelValueItem(
                            R.string.common_weather_min_temperature,
                            dateRange3,
                            placeholderValue2
                        )
                    )
                }

                view.showList(items)
                // The message shows when loading failed, or when it finished with no days, and the
                // checked state is set to the opposite. This call decides the final checked state.
                // For example, Ready with empty days shows the message and unchecks. Pending with
                // empty days unchecks above but rechecks here.
                val hasError = outsideTemperatureState === OutsideTemperatureManager.State.Error
                val hasNoData =
                    outsideTemperatureState === OutsideTemperatureManager.State.Ready && history.days.isEmpty()
                val shouldShowMessage = hasError || hasNoData
                view.setVisible(shouldShowMessage)
                view.setChecked(!shouldShowMessage)
            }
        }
    }

    /**
     * Equality ignores the concrete class: any Consumer that is also a FunctionAdapter matches
     * when its function delegate is equal.
     */
    override fun equals(other: Any?): Boolean {
        val result = false
        if (other is Consumer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return result
    }

    /**
     * Builds a new one-argument function reference on every call, bound to the presenter and
     * naming the target method and its JVM signature. The cast is to a nullable type, so a null
     * presenter still yields a reference. Kinds outside 0 to 6 map to
     * WeatherHistoryPresenter.updateView.
     */
    override fun getFunctionDelegate(): Function<*> {
        when (kind) {
            0 -> return FunctionReferenceImpl(
                1,
                presenter as AdvancedReportsComparisonPresenter?,
                AdvancedReportsComparisonPresenter::class.java,
                "handleUnrecoverableError",
                "handleUnrecoverableError(Ljava/lang/Throwable;)V",
                0
            )
            1 -> return FunctionReferenceImpl(
                1,
                presenter as AdvancedReportsPresenter?,
                AdvancedReportsPresenter::class.java,
                "handleUnrecoverableError",
                "handleUnrecoverableError(Ljava/lang/Throwable;)V",
                0
            )
            2 -> return FunctionReferenceImpl(
                1,
                presenter as ChooseContractorPresenter?,
                ChooseContractorPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )
            3 -> return FunctionReferenceImpl(
                1,
                presenter as ComparisonWizardReferencePickerPresenter?,
                ComparisonWizardReferencePickerPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )
            4 -> return FunctionReferenceImpl(
                1,
                presenter as EcoWattSignalsNextDaysPresenter?,
                EcoWattSignalsNextDaysPresenter::class.java,
                "showForecast",
                "showForecast(Lcom/zenbetor/vicare/screen/roomsettings/ecowatt/nextdays/EcoWattSignalsNextDaysViewModel;)V",
                0
            )
            5 -> return FunctionReferenceImpl(
                1,
                presenter as GeofencingManageDevicesPresenter?,
                GeofencingManageDevicesPresenter::class.java,
                "navigateToErrorScreen",
                "navigateToErrorScreen(Ljava/lang/Throwable;)V",
                0
            )
            6 -> return FunctionReferenceImpl(
                1,
                presenter as SrcCommissioningPresenter?,
                SrcCommissioningPresenter::class.java,
                "disposeOnDetach",
                "disposeOnDetach(Lio/reactivex/disposables/Disposable;)V",
                0
            )
            else -> return FunctionReferenceImpl(
                1,
                presenter as WeatherHistoryPresenter?,
                WeatherHistoryPresenter::class.java,
                "updateView",
                "updateView(Lcom/zenbetor/viconnect/logic/outside/TemperatureData;)V",
                0
            )
        }
    }

    /**
     * Derived from the same delegate as equals, so equal instances hash alike; each call builds a
     * fresh delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
