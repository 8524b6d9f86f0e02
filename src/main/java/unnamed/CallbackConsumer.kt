/*
 * Dispatches one RxJava Consumer callback to a handler chosen by caseId, which is fixed at
 * construction together with the target object that handler acts on. Each branch casts target to
 * the presenter, view model or manager it serves, and casts value to the type that branch expects,
 * so a mismatched target or value raises ClassCastException inside accept. Most branches do one of
 * three things: register a subscription Disposable with the target, report a Throwable to a log
 * and the target's view, or turn an emitted value into view output or new state. Any caseId not
 * listed, negative ones included, reaches the final brightness branch.
 */
package unnamed

import io.reactivex.disposables.Disposable

import android.content.Context
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.platform.http.exception.InvalidParameterException
import com.zenbetor.platform.http.exception.NetworkException
import com.zenbetor.platform.http.exception.PasswordPolicyViolatedException
import com.zenbetor.platform.http.exception.ValidationErrorException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsDisplayState
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.Opto1UnsupportedFirmwareViewModel as UnsupportedFirmwarePresenter
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUsePresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopySchedulePresenter
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter
import com.zenbetor.vicare.screen.splash.SplashPresenter
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.user.value.User
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.Optional
import java.util.concurrent.TimeoutException
import io.reactivex.functions.Consumer

/**
 * Both properties are read-only, so the branch an instance runs never changes after construction.
 */
class CallbackConsumer(
    val target: Any,
    val caseId: Int
) : Consumer<Any> {

    /**
     * The meaning of value depends on caseId: it is a Disposable in cases 0, 7, 9, 11, 12, 13 and
     * 14, a Throwable in 3, 5, 6, 8, 18 and 21, unused in 10 and 15, and data in the rest.
     */
    override fun accept(value: Any) {
        when (caseId) {
            0 -> {
                val presenter = target as AbstractGatewayVerificationPresenter<*>
                presenter.disposables.add(value as Disposable)
            }
            1 -> {
                val manager = target as AnalysisComparisonManagerImpl
                val constraints = value as TimeConstraints
                val relay = manager.timeConstraintsRelay
                // Equal constraints are dropped, so subscribers to the relay see a value only when
                // it changes; emitting the same TimeConstraints twice reaches the relay once.
                if (constraints != relay.currentValue.get()) {
                    relay.accept(constraints)
                }
            }
            2 -> {
                val presenter = target as TextValuePresenter
                (presenter.view as TextValueView).showText(value as String)
            }
            3 -> {
                val presenter = target as ConfirmCopySchedulePresenter
                val error = value as Throwable
                // The Throwable's details go only to the log; the view just shows the generic copy
                // error.
                presenter.logger.error("There was error during copying schedule", error)
                (presenter.view as ConfirmCopyScheduleView).showCopyError()
            }
            4 -> {
                val presenter = target as DashboardPresenter
                val forecast = value as WeatherForecast
                val status = forecast.status
                val now = ZonedDateTime.now()
                // Day or night is decided by comparing the current time with the forecast's
                // sunrise and sunset, so the same status can yield a different icon after sunset.
                val icon = WeatherIcons.iconFor(
                    status,
                    DayTime.isDaytime(DateConversions.toDate(now), forecast.sunrise, forecast.sunset)
                )
                val temperature = forecast.temperature
                val view = presenter.view as DashboardView
                val description = WeatherIcons.descriptionFor(status)
                // The forecast temperature is converted with TemperatureSettings, with Celsius
                // passed as the unit, then rounded to a whole number with NumberRounder.Integer
                // before being formatted with the degree decorator.
                val converted = TemperatureConversion.convert(TemperatureSettings, temperature, TemperatureUnit.Celsius)
                val formatted = FloatFormatter.formatWithRounder(converted, NumberRounder.Integer)
                view.showWeather(
                    icon,
                    description,
                    TemperatureFormatting.format(TemperatureSettings, TemperatureDecorator.Degrees, formatted)
                )
            }
            5 -> {
                val presenter = target as DoIpWifiSetupPresenter
                val error = value as Throwable
                presenter.logger.error("Failure during communication with a gateway.", error)
                // Only a TimeoutException gets the dedicated connection-failed message; every
                // other error goes to handleCommunicationFailure, and both paths are logged first.
                if (error is TimeoutException) {
                    presenter.view.showError(R.string.screen_wifiConfiguration_doip_connection_is_failed)
                } else {
                    presenter.handleCommunicationFailure()
                }
            }
            6 -> {
                val presenter = target as DeviceNumericValuePresenter
                presenter.errorHandler.handle(value as Throwable)
            }
            7 -> {
                val viewModel = target as EnergyManagementViewModel
                val subscription = value as Disposable
                // If add throws IllegalStateException, the subscription is disposed at once so it
                // does not keep running untracked, and the failure is logged.
                try {
                    viewModel.stopDisposables.add(subscription)
                } catch (e: IllegalStateException) {
                    subscription.dispose()
                    viewModel.logger.error(
                        "Error while adding disposable to onStopDisposables, disposing immediately.",
                        e
                    )
                }
            }
            8 -> {
                val viewModel = target as FirmwareUpdateViewModel
                val error = value as Throwable
                // The error is only embedded in the message text of a new LoggingException, so its
                // stack trace is not passed along.
                viewModel.log.logException(LoggingException("Error while fetching the firmware image $error"))
                // Reading viewState and emitting the copy happen under the view model's monitor,
                // so another block locking the same object cannot emit between the read and the
                // onNext and have its change overwritten. The new state hides the download
                // progress, resets it to 0 and shows the pending-download instruction with a
                // generic error text.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        viewModel.viewState.copy(
                            showDownloadProgress = false,
                            updateFirmwareMessage = R.string.software_update_vt300e_download_pending_instruction,
                            error = ResourceStrings.getString(
                                viewModel.stringResources.context as Context,
                                R.string.common_generic_error
                            ),
                            downloadProgress = 0
                        )
                    )
                }
            }
            9 -> {
                val presenter = target as GeofencingManageDevicesPresenter
                presenter.disposables.add(value as Disposable)
            }
            10 -> {
                val manager = target as GeofencingManagerImpl
                // The emitted value is ignored; every emission triggers a full updateGeofences
                // call.
                manager.updateGeofences()
            }
            11 -> {
                val presenter = target as SubscribingPresenter
                presenter.addDisposable(value as Disposable)
            }
            12 -> {
                val presenter = target as ObservingPresenter
                presenter.addDisposable(value as Disposable)
            }
            13 -> {
                val viewModel = target as InstallationSettingsTabViewModel
                val subscription = value as Disposable
                try {
                    // Same guard as branch 7: on IllegalStateException the subscription is
                    // disposed immediately and the error is logged through log.
                    viewModel.stopDisposables.add(subscription)
                } catch (e: IllegalStateException) {
                    subscription.dispose()
                    viewModel.log.error(
                        "Error while adding disposable to onStopDisposables, disposing immediately.",
                        e
                    )
                }
            }
            14 -> {
                val presenter = target as ManualCodeEntryPresenter
                presenter.disposables.add(value as Disposable)
            }
            15 -> {
                val presenter = target as MonthlyPdfReportsPresenter
                // The value is ignored; any emission switches the state to DataNotAvailable, while
                // copy keeps every other field of viewState.
                presenter.viewState = (
                    presenter.viewState.copy(state = MonthlyPdfReportsDisplayState.DataNotAvailable)
                )
            }
            16 -> {
                val presenter = target as UnsupportedFirmwarePresenter
                val user = value as User
                // Uppercasing with Locale.ROOT makes a code such as "de" match "DE" whatever the
                // device locale. PL, DE and AT each get their own shop page, while a null code or
                // any other country opens the general information page.
                val countryCode = user.address.countryCode?.uppercase(Locale.ROOT)
                val url = when (countryCode) {
                    "PL" -> "https://shop-pl.example/connect-opto.html?utm_source=app&utm_medium=inapp&utm_campaign=opto1_25"
                    "DE" -> "https://shop-de.example/p/connect-opto2?utm_source=app&utm_medium=referral&utm_campaign=opto1_25"
                    "AT" -> "https://shop-at.example/p/connect-opto2?utm_source=app&utm_medium=referral&utm_campaign=opto1_25"
                    else -> "http://info.example/"
                }
                presenter.navigationManager.openUrl(url)
            }
            17 -> {
                val presenter = target as SavingsOverviewRedesignedPresenter
                val constraints = value as TimeConstraints
                // The when has no else branch, so it must cover every EntryPointPresetTimeRange
                // subtype, and a new subtype needs a branch here.
                val frame = when (presenter.entryPointTimeRange) {
                    is EntryPointPresetTimeRange.LastTwoWeeks -> {
                        // Today is truncated to midnight in the constraints' zone. Going back 13
                        // days gives 14 calendar days including today, so the 15th yields a start
                        // on the 1st. coerceIn then clamps the frame to the constraints.
                        val today = ZonedDateTime.now(constraints.zoneId).truncatedTo(ChronoUnit.DAYS)
                        val start = today.minusDays(13L)
                        RangeTimeFrame(DateConversions.toDate(start), DateConversions.toDate(today), constraints.resolution)
                            .coerceIn(constraints)
                    }
                    is EntryPointPresetTimeRange.LastYear -> {
                        val today = ZonedDateTime.now(constraints.zoneId).truncatedTo(ChronoUnit.DAYS)
                        // The start is one year before today's midnight, for example the 15th back
                        // to the same day a year earlier, and the frame is clamped the same way.
                        val start = today.minusYears(1L)
                        RangeTimeFrame(DateConversions.toDate(start), DateConversions.toDate(today), constraints.resolution)
                            .coerceIn(constraints)
                    }
                }
                presenter.timeFrameSelection.select(frame)
            }
            18 -> {
                val viewModel = target as SelectControlModeViewModel
                val error = value as Throwable
                // The error is reported first. The state is then copied with loading off and a
                // generic error visible, under the view model's monitor, so reading currentState
                // and calling onNext cannot interleave with another block that locks the same
                // object.
                viewModel.logger.report(error)
                synchronized(viewModel) {
                    viewModel.stateSubject.onNext(
                        viewModel.currentState().copy(
                            isLoading = false,
                            isErrorVisible = true,
                            errorMessage = ResourceStrings.getString(
                                viewModel.resourceProvider.context,
                                R.string.common_generic_error
                            )
                        )
                    )
                }
            }
            19 -> {
                val presenter = target as SoftwareUpdateConsentPresenter
                // Expects a Pair of a Boolean consent flag and a nullable SoftwareUpdateInfo; a
                // first element that is not a Boolean makes the cast throw.
                val pair = value as Pair<*, *>
                val isConsentGiven = pair.first as Boolean
                val updateInfo = pair.second as SoftwareUpdateInfo?
                val view = presenter.view
                view.setConsentChecked(isConsentGiven)
                // When updateInfo is null, presenter.defaultReleaseNotes is shown instead.
                view.showReleaseNotes(updateInfo?.releaseNotes ?: presenter.defaultReleaseNotes)
                // The same flag drives both the checkbox and isSoftwareUpdateAccepted, keeping
                // view and state in step.
                presenter.viewState = presenter.viewState.copy(isSoftwareUpdateAccepted = isConsentGiven)
            }
            20 -> {
                val presenter = target as SplashPresenter
                val optional = value as Optional<*>
                // An empty Optional reaches onStartupDataLoaded as null, so that method must
                // handle the no-data case.
                presenter.onStartupDataLoaded(optional.orElse(null) as StartupData?)
            }
            21 -> {
                val presenter = target as TermsOfUsePresenter
                val error = value as Throwable
                val view = presenter.view as TermsOfUseView
                // Types are checked in the listed order and the first match wins; any exception
                // not listed gets the generic error message.
                val messageRes = when (error) {
                    is NetworkException -> R.string.common_internet_connection_error
                    is InvalidParameterException -> R.string.commissioning_userprofile_dialog_invalid_parameters
                    is PasswordPolicyViolatedException -> R.string.commissioning_userprofile_dialog_password_policy_violated
                    is ValidationErrorException -> when (error.type) {
                        // anyEmpty and anyRequired share the validation message and loginIdExists
                        // maps to the duplicate-user message. Every other validation type falls
                        // back to the generic error.
                        ValidationErrorException.Type.anyEmpty,
                        ValidationErrorException.Type.anyRequired -> R.string.commissioning_userprofile_dialog_validation_error
                        ValidationErrorException.Type.loginIdExists -> R.string.commissioning_userprofile_dialog_duplicate_user
                        else -> R.string.common_generic_error
                    }
                    else -> R.string.common_generic_error
                }
                view.showErrorDialog(messageRes)
            }
            else -> {
                val presenter = target as DisplayBrightnessPresenter
                // Only the first BrightnessChanged entry is used and all other entries are
                // ignored. An empty or non-matching list does nothing, and only that one
                // notification is marked handled.
                val notification = (value as List<*>)
                    .filterIsInstance<PopupNotification.BrightnessChanged>()
                    .firstOrNull()
                if (notification != null) {
                    val view = presenter.view
                    val message = presenter.context.getString(R.string.brightness_level_changed)
                    view.showMessage(message)
                    presenter.popupNotifications.markHandled(notification)
                }
            }
        }
    }
}
