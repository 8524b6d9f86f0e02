/*
 * Dispatches one value received from an RxJava stream to one of many presenters, view models and
 * managers, chosen by the integer kind given at construction. Each kind casts both the target and
 * the value to fixed types, so whoever builds the consumer must pair a kind with a matching
 * target, or accept fails with a ClassCastException. Most branches fall into three groups: error
 * sinks that hand a Throwable to a handler, collectors that store a Disposable, and result
 * handlers that turn loaded data into view state or navigation. Kinds 0 to 20 are matched
 * explicitly, and every other kind falls through to the weather forecast branch.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.analysis.root.AnalysisRootPresenter
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingsCalculatorCalculationResult
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingsCalculatorCalculationResult.CalculationResultValue
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentationViewModel
import com.zenbetor.vicare.screen.picker.date.DatePickerRequestData
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.saving.dhw.DhwSavingCalculatorAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewChartsManager
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair
import kotlin.math.absoluteValue
import io.reactivex.functions.Consumer
import unnamed.StatusUpdate as BackendStatusInfo
import unnamed.GatewayFirmwareErrorPresenter as GatewayInstructionsPresenter

/**
 * Shared consumer that routes the received value to one of several targets, selected by [kind].
 */
class ActionConsumer(
    val target: Any?,
    val kind: Int
) : Consumer<Any> {
    /**
     * Called once per emitted item. Because t is typed as nullable Any, each branch casts it
     * itself, and a null value reaching a non-null cast throws.
     */
    override fun accept(t: Any?) {
        when (kind) {
            // Kinds 0, 10 and 12 do the same thing for three different target types: they store
            // the received Disposable in the target's disposables collection.
            0 -> (target as AbstractGatewayVerificationPresenter<*>).disposables.add(t as io.reactivex.disposables.Disposable)
            // Kinds 1 and 5 are pure error sinks; the Throwable goes straight to the target's
            // errorHandler with no other side effect.
            1 -> (target as ErrorReportingPresenter).errorHandler.handle(t as Throwable)
            2 -> {
                // Handles a failed password change. It shows an error dialog when possible and
                // then emits a state carrying the incorrect-password message with loading switched
                // off; the Throwable's content itself is not used.
                target as AccountEditPasswordPresenter
                t as Throwable
                val title = target.resourceProvider.resources.getString(R.string.common_error_Title)
                val message = target.resourceProvider.resources.getString(R.string.common_password_incorrect)
                val activityProvider = target.navigator.activityProvider
                // The dialog appears only when the current activity implements ErrorDialogHost;
                // otherwise Navigator.onActivityUnavailable is called instead. The state update
                // below runs in both cases.
                if (activityProvider.currentActivity() is ErrorDialogHost) {
                    (activityProvider.currentActivity() as ErrorDialogHost).showErrorDialog(title, message, null, true)
                } else {
                    Navigator.onActivityUnavailable()
                }
                // Reading currentState and emitting its copy under the target's lock makes the
                // read and the onNext one step for any other code that also locks on the target,
                // so neither can lose the other's change.
                synchronized(target) {
                    target.stateProcessor.onNext(
                        target.currentState().copy(
                            showSimpleError = true,
                            simpleErrorMessage = target.resourceProvider.resources.getString(R.string.common_password_incorrect),
                            isLoading = false
                        )
                    )
                }
            }
            3 -> {
                target as AnalysisRootPresenter
                t as AnalysisRootPresenter.AvailableData
                val isThermalDataSet = t.hasThermalData
                val isPowerDataSet = t.hasPowerData
                // Stores both flags on the presenter before updating the view, so later calls see
                // the same availability that was shown.
                target.isPowerDataSet = isPowerDataSet
                target.isThermalDataSet = isThermalDataSet
                // hasNoDataSet is true only when neither power nor thermal data is present.
                target.hasNoDataSet = !isPowerDataSet && !isThermalDataSet
                target.view.showDataSets(
                    isPowerDataSet, isThermalDataSet,
                    target.hasNoDataSet, when {
                        isPowerDataSet && isThermalDataSet -> R.string.screen_energyData_analysis_name
                        isPowerDataSet -> R.string.analysis_power
                        isThermalDataSet -> R.string.analysis_thermal
                        else -> null
                    })
                // dataSetsLoaded is completed only after the flags and the view are updated, so
                // anything waiting on it sees the final values.
                target.dataSetsLoaded.onComplete()
            }
            4 -> {
                (target as ActionResultObserver)
                t as ActionResult
                // Only Data results reach the relay; every other ActionResult variant is dropped
                // silently.
                if (t is ActionResult.Data) {
                    (target.relay as com.jakewharton.rxrelay2.BehaviorRelay<Any?>).accept(t.payload)
                }
            }
            5 -> (target as ErrorForwardingPresenter).errorHandler.handle(t as Throwable)
            6 -> {
                target as DeviceDateTimePresenter
                val constraints = t as TimeConstraints
                val state = target.dateTimeState.startDateTime
                // Without a start date-time nothing opens; the constraints are simply discarded.
                if (state != null) {
                    val navigator = target.navigator
                    // Interprets the stored local date-time in the constraints' zone. For example,
                    // 10:00 in a zone at UTC+2 becomes the instant 08:00 UTC, which the picker
                    // receives as its initial date.
                    val instant = state.atZone(constraints.zoneId).toInstant()
                    DatePickerRequestData(
                        constraints, R.string.screen_set_date_title, 0,
                        "DeviceDateTimeFragmentStartDateKey", instant
                    )
                    val activityProvider = navigator.activityProvider
                    // The picker can only be shown on MainActivity; any other current activity
                    // leads to Navigator.onActivityUnavailable, and no picker is shown.
                    if (activityProvider.currentActivity() is MainActivity) {
                        val hostActivity: AppActivity = activityProvider.currentActivity() as MainActivity
                        val fragment: AppFragment = DatePickerFragment()
                        val bundle = fragment.requireBundle()
                        bundle.putSerializable("TimeConstraints", constraints)
                        bundle.putInt("title", R.string.screen_set_date_title)
                        bundle.putInt("header", 0)
                        // The initial date is put into the arguments only when it exists, so the
                        // picker starts without a preset value otherwise.
                        if (instant != null) {
                            bundle.putSerializable("DatePickerFragmentInitialDate", instant)
                        }
                        // The result key string is passed along with the constraints' time zone in
                        // the picker's arguments.
                        bundle.putString("DatePickerFragmentResultData", "DeviceDateTimeFragmentStartDateKey")
                        bundle.putSerializable("DatePickerFragmentTimeZone", constraints.timeZone)
                        hostActivity.showFragment(fragment, "DatePickerFragment")
                    } else {
                        Navigator.onActivityUnavailable()
                    }
                }
            }
            7 -> {
                target as DhwSavingCalculatorPresenter
                val it = t as AnalysisDataSet
                // Loading is cleared before the summary is checked, so a data set with a null
                // summary still ends the spinner but leaves the view state unchanged.
                target.view.setLoading(false)
                val data = it.summary
                if (data != null) {
                    val state = target.viewState
                    val tUnit = state.currencyUnit
                    val waterTemperatureProperties = target.waterTemperatureSource.waterTemperatureProperties()
                    // Cost saving equals historic minus forecast and is null if either is missing.
                    // For example, historic 120 and forecast 90 give 30, shown as "30" followed by
                    // the currency unit.
                    val cost = data.getValue(DhwSavingCalculatorAnalysisProperty.ForecastCost)?.let { forecastValue ->
                        data.getValue(DhwSavingCalculatorAnalysisProperty.HistoricCost)?.let { historicValue ->
                            historicValue - forecastValue
                        }
                    }
                    // Each delta shows its absolute value as text while trend gets the signed raw
                    // value, so direction is carried separately. For example, a TemperatureDelta
                    // of -2.5 is formatted from 2.5 with trend -2.5. Durations are truncated by
                    // toInt, so 12.7 becomes "12 min". A missing DurationDelta yields an empty
                    // string, whereas a missing ForecastDuration yields null.
                    target.setViewState(
                        state.copy(
                            calculationResult = DhwSavingsCalculatorCalculationResult(
                                targetTemperature = TemperatureFormatter.format(NumberRounder.Half.fractionDigits(), waterTemperatureProperties.temperature),
                                temperatureDelta = CalculationResultValue.create(
                                    value = TemperatureFormatter.format(NumberRounder.Half.fractionDigits(), data.getValue(DhwSavingCalculatorAnalysisProperty.TemperatureDelta)?.absoluteValue),
                                    trend = data.getValue(DhwSavingCalculatorAnalysisProperty.TemperatureDelta)
                                ),
                                forecastDuration = data.getValue(DhwSavingCalculatorAnalysisProperty.ForecastDuration)?.let {
                                    "${it.absoluteValue.toInt()} min"
                                },
                                durationDelta = CalculationResultValue.create(
                                    value = data.getValue(DhwSavingCalculatorAnalysisProperty.DurationDelta)?.let {
                                        "${it.absoluteValue.toInt()} min"
                                    } ?: "",
                                    trend = data.getValue(DhwSavingCalculatorAnalysisProperty.DurationDelta)
                                ),
                                forecastConsumption = AnalysisValueFormatter.format(
                                    data.getValue(DhwSavingCalculatorAnalysisProperty.ForecastConsumption),
                                    DhwSavingCalculatorAnalysisProperty.ForecastConsumption.unit(data)
                                ),
                                forecastSavingsAbsolute = CalculationResultValue.createWithIndicator(
                                    value = AnalysisValueFormatter.format(
                                        data.getValue(DhwSavingCalculatorAnalysisProperty.ForecastSavingsAbsolute)?.absoluteValue,
                                        DhwSavingCalculatorAnalysisProperty.ForecastSavingsAbsolute.unit(data)
                                    ),
                                    trend = data.getValue(DhwSavingCalculatorAnalysisProperty.ForecastSavingsAbsolute),
                                    isTrendIndicator = true
                                ),
                                forecastCost = data.getValue(DhwSavingCalculatorAnalysisProperty.ForecastCost)?.let {
                                    "${it.absoluteValue.toInt()} $tUnit"
                                },
                                costDelta = CalculationResultValue.createWithIndicator(
                                    value = if (cost != null) "${cost.absoluteValue.toInt()} $tUnit" else "",
                                    trend = cost,
                                    isTrendIndicator = true
                                ),
                                forecastSavingsRelative = CalculationResultValue.createWithIndicator(
                                    value = UnitValueFormatter.format(
                                        DhwSavingCalculatorAnalysisProperty.ForecastSavingsRelative.unit(data),
                                        data.getValue(DhwSavingCalculatorAnalysisProperty.ForecastSavingsRelative)?.absoluteValue
                                    ),
                                    trend = data.getValue(DhwSavingCalculatorAnalysisProperty.ForecastSavingsRelative),
                                    isTrendIndicator = false
                                )
                            )
                        )
                    )
                }
            }
            // A FeatureException is passed on as is; any other Throwable is first wrapped in a new
            // FeatureException before the feature is paused.
            8 -> (target as FeatureManager).pauseWithCause(t as? FeatureException ?: FeatureException(t as Throwable))
            9 -> {
                t as Installation
                target as GatewayInstructionsPresenter
                val navigator = target.notifier
                val urlSource = target.resources
                // A null country code, or any code other than "DE" after upper-casing with
                // Locale.ROOT, selects the general instructions URL.
                val countryCode = t.address.countryCode?.uppercase(Locale.ROOT)
                val resources = urlSource.resources
                val url = if (countryCode == "DE") {
                    resources.getString(R.string.gateway_operating_instructions_url_de)
                } else {
                    resources.getString(R.string.gateway_operating_instructions_url)
                }
                navigator.openUrl(url)
            }
            10 -> (target as SubscriptionPresenter).disposables.add(t as io.reactivex.disposables.Disposable)
            11 -> (target as TrackingScreenPresenter).track(t as io.reactivex.disposables.Disposable)
            12 -> (target as GeofencingSettingsOwnerPresenter).disposables.add(t as io.reactivex.disposables.Disposable)
            13 -> {
                target as MonthlyPdfReportsPresenter
                t as Pair<*, *>
                // The pair is expected as (ZoneId, TimeConstraints), in that order.
                val (zone, constraints) = t
                zone as ZoneId
                constraints as TimeConstraints
                val view = target.view as MonthlyReportView
                // The first argument is today's date in that zone moved back one month and
                // converted to a Date. For example, 15 March becomes 15 February.
                val timeZone = TimeZone.getTimeZone(zone.id)
                view.setTimeConstraints(
                    Date().toLocalDate(timeZone).plusMonths(-1).toDate(zone),
                    constraints
                )
            }
            // Errors are not thrown onward; they become an Error state on the charts' data relay.
            14 -> (target as SavingsOverviewChartsManager).dataRelay.accept(SavingsOverviewState.Error(t as Throwable))
            15 -> {
                target as com.zenbetor.mvi.StateViewModel<*>
                t as io.reactivex.disposables.Disposable
                // Kinds 15 and 17 tie the subscription to the stop lifecycle. If adding is refused
                // with IllegalStateException, the subscription is disposed at once and the refusal
                // is logged, so it never runs unowned.
                try {
                    target.stopDisposables.add(t)
                } catch (e: IllegalStateException) {
                    t.dispose()
                    target.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                }
            }
            16 -> {
                val it = t as BackendStatusInfo
                target as StartPresenter
                // A major outage shows the status and ends startup early. Any other status
                // continues the normal startup.
                if (it.status == CurrentBackendStatus.MajorOutage) {
                    target.startView.showBackendStatus(it.status)
                    target.finishStartup()
                    return
                }
                target.continueStartup()
            }
            17 -> {
                target as TechnicalDocumentationViewModel
                t as io.reactivex.disposables.Disposable
                try {
                    target.stopDisposables.add(t)
                } catch (e: IllegalStateException) {
                    t.dispose()
                    target.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                }
            }
            18 -> {
                val loadEnd: Int
                val loadStart: Int
                target as PagedListScrollHandler
                t as Pair<*, *>
                // The pair holds the first and last visible indices. Each may be any Number and is
                // truncated to Int, so Pair(3, 17) gives loadStart 3 and loadEnd 17.
                val (visibleStartIndex, visibleEndIndex) = t
                loadStart = (visibleStartIndex as Number).toInt()
                loadEnd = (visibleEndIndex as Number).toInt()
                val host = target.host
                // With no host, nothing is loaded, but the range is still recorded on the handler
                // below.
                if (host != null) {
                    ((host.owner as PagedListScreen).presenter() as PagedListPresenter).loadRange(
                        loadStart = loadStart,
                        loadEnd = loadEnd
                    )
                }
                target.loadStart = loadStart
                target.loadEnd = loadEnd
            }
            19 -> {
                target as LoadingScreenPresenter
                t as Throwable
                // The error only ends the loading indicator; it is neither logged nor shown.
                target.view.setLoading(false)
            }
            20 -> {
                target as ViCareThermostatPresenter
                val it = t as Throwable
                // The error is logged first and then passed to the error handler.
                target.logger.error("onAddDevice unexpected error", it)
                target.errorHandler.handle(it)
            }
            else -> {
                // Fallback for every unmatched kind. The emitted list is only type-checked; the
                // days shown are read from the presenter's forecastState.
                target as WeatherNextDaysPresenter
                t as List<*>
                (target.view as WeatherNextDaysView).showDays(target.forecastState.days)
            }
        }
    }
}
