/*
 * Bundles many small callbacks into one function object: an integer kind picks a branch, captured
 * holds the object that branch closes over, and invoke receives the single argument the caller
 * supplies. Many branches take the view model's lock and push an edited copy of its current screen
 * state into its state processor. Other branches log errors, build value objects, return Rx
 * sources, draw a border, fill accessibility semantics or read one work row from a database
 * connection. The casts in each branch must match what was captured for that kind and what the
 * caller passes, or invoke throws ClassCastException.
 */
package unnamed

import android.content.res.Resources
import android.graphics.DashPathEffect

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel as MonetizationPackageBundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.DynamicRegulationChooserPresenter as VentilationBypassDynamicRegulationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorOverviewRootViewModel
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryViewModel
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizardViewModel
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter as WeatherTodayMapper
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayViewModel
import com.zenbetor.vicare.screen.weatherforecast.today.list.precipitation.WeatherTodayPrecipitationItem
import com.zenbetor.vicare.screen.weatherforecast.today.list.temperature.WeatherTodayTemperatureItem
import com.zenbetor.vicare.screen.weatherforecast.today.list.wind.WeatherTodayWindItem
import com.zenbetor.vicare.service.notification.push.PushNotification
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl
import com.zenbetor.viconnect.logic.user.value.User
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials

import io.reactivex.SingleEmitter
import java.io.File
import java.time.Period
import java.util.ArrayList
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as AccessibilityNodeScope
import androidx.compose.ui.state.ToggleableState
import androidx.work.impl.model.WorkTypeConverters
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.unit.dp

// Function object that runs one of several captured lambdas, selected by kind.
class LambdaDispatcher10 : ((Any?) -> Any?) {
    /**
     * Branch selector: values 0 through 25 have their own branches, and any other value falls into
     * the work-state query, which then expects captured to be a String.
     */
    val kind: Int
    val captured: Any?

    constructor(kind: Int, captured: Any?, ignored: Any?) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Same effect as the three-argument constructor, with captured first and kind second.
     */
    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * The mapper argument is not kept; kind is fixed at 25, so invoke later turns a forecast into
     * the weather screen model using only this installation.
     */
    constructor(mapper: WeatherTodayMapper, installation: Installation) {
        this.kind = 25
        this.captured = installation
    }

    /**
     * Branches run only for their side effects and yield Unit, or they return a built value.
     * Branches 21, 24 and the default use return to leave invoke directly instead of yielding the
     * when value.
     */
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = captured as GeofencingSettingsPhoneAdvancedViewModel
                // Kind 0: the error is logged first, and then the state is copied with the Error
                // navigation direction so the screen can react to the failure.
                val error = value as Throwable
                viewModel.log.error(error)
                // Holding the view model's monitor keeps the read of viewState and the onNext of
                // its copy together, relative to any other code that locks the same object.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        GeofencingSettingsPhoneAdvanced.ScreenState.copyWith(
                            viewModel.viewState as GeofencingSettingsPhoneAdvanced.ScreenState,
                            false,
                            null,
                            false,
                            false,
                            false,
                            GeofencingSettingsPhoneAdvanced.NavDirections.Error,
                            false,
                            null,
                            223
                        )
                    )
                    Unit
                }
            }
            1 -> {
                val emitter = captured as SingleEmitter<Any?>
                val response = value as ServiceResponse
                val responseCode = response.responseCode
                // Response code 2 or 3 sets the flag, and every other code leaves it false. For
                // example, code 3 gives true and code 0 gives false. Both sides are plain
                // comparisons, so the non-short-circuit or evaluates them at no cost.
                val unavailable = (responseCode == 3) or (responseCode == 2)
                // The emitter only ever gets onSuccess here, so this branch turns every response
                // into a value wrapping both the flag and the original response.
                emitter.onSuccess(ServiceAvailability(unavailable, response))
                Unit
            }
            2 -> {
                val viewModel = captured as HeatingContractorOverviewRootViewModel
                val error = value as Throwable
                // Kind 2 logs with a fixed message and hands the error to the error handler; this
                // branch leaves the screen state untouched.
                viewModel.logger.error("Error loading contractors", error)
                viewModel.errorHandler.handleError(error)
                Unit
            }
            3 -> {
                val viewModel = captured as IncludedGatewayDevicesConfigurationViewModel
                // Kind 3 places the incoming Boolean into the state copy. The other arguments are
                // false or null, with the copyWith helper's trailing number.
                val booleanValue = value as Boolean
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        IncludedGatewayDevicesConfiguration.ScreenState.copyWith(
                            viewModel.viewState as IncludedGatewayDevicesConfiguration.ScreenState,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            booleanValue,
                            127
                        )
                    )
                    Unit
                }
            }
            4 -> {
                // Kind 4 derives access point credentials from the presenter's gateway serial and
                // Wi-Fi password, and from the platform of the incoming gateway group.
                val presenter = captured as ManualCodeEntryPresenter
                val group = value as GatewayGroup
                val viewState = presenter.state
                val gatewayId = viewState.gatewaySerial
                val password = viewState.wifiPassword
                // The SSID stays empty when the gateway ID is null, when the prefix helper returns
                // an empty string, or when the platform is neither of the two handled ones. Each
                // of those paths logs a warning instead of throwing.
                var ssid = ""
                val logCategory = TaggedLogger("AccessPointCredentialsFactory")
                if (gatewayId == null) {
                    logCategory.warning("create Gateway Password And SSID: gateway ID is null")
                } else {
                    val platform = group.platform
                    when (platform) {
                        GatewayGroup.Platform.HeatBox -> {
                            // An empty result from the prefix helper is treated as an invalid ID,
                            // and no SSID is formatted.
                            val suffix = AccessPointCredentialsFactory.GatewayIdPrefixHelper.getIdPrefix(gatewayId)
                            if (suffix.length == 0) {
                                logCategory.warning("create Gateway Password And SSID: gateway ID not valid")
                            } else {
                                // The SSID is the fixed literal prefix followed by the helper's
                                // result.
                                ssid = String.format("VITOCONNECT-%s", suffix)
                            }
                        }
                        GatewayGroup.Platform.AirConditioning -> {
                            // For this platform, the value passed to the format comes from
                            // StringUtils.takeLast with 6 and the full gateway ID, and no validity
                            // check is made.
                            val shortId = StringUtils.takeLast(6, gatewayId)
                            ssid = String.format("Connect-%s", shortId)
                        }
                        else -> {
                            logCategory.warning("create Gateway Password And SSID: unsupported platform")
                        }
                    }
                }
                // Credentials are returned on every path, so callers receive the password with a
                // possibly empty SSID rather than an error.
                AccessPointCredentials(password, ssid)
            }
            5 -> {
                val manager = captured as MonetizationManager
                // Kind 5 ignores its argument and only asks the subscription repository to
                // refresh.
                manager.subscriptionRepository.refresh()
                Unit
            }
            6 -> {
                // Kind 6 fills two format arguments: the store name string and the bundle's
                // billing period counted in months.
                val formatArgs = arrayOfNulls<Any>(2)
                val viewModel = captured as MonetizationPackageBundleDetailsViewModel
                val state = viewModel.viewState
                val resources: Resources = viewModel.resources
                formatArgs[0] = resources.getString(R.string.app_store_name)
                // Period.parse expects ISO-8601 text. "P1Y" gives toTotalMonths 12 and "P6M" gives
                // 6. Text that does not parse throws DateTimeParseException out of invoke.
                val period = Period.parse(viewModel.packageBundle.billingPeriod)
                formatArgs[1] = period.toTotalMonths()
                // The new state is returned rather than emitted, so the caller decides what to do
                // with it. The formatted alert text goes into the seventh argument.
                MonetizationPackageBundleDetails.ScreenState.copyWithDefaults(
                    state,
                    false,
                    0,
                    null,
                    null,
                    null,
                    false,
                    ResourceStrings.format(
                        resources,
                        R.string.alert_active_subscription_description_brand_zenbetor,
                        formatArgs
                    ),
                    125
                )
            }
            7 -> {
                val mutex = captured as kotlinx.coroutines.sync.Mutex
                // Kind 7 releases a mutex locked with a null owner. Kotlin's Mutex.unlock throws
                // IllegalStateException if the mutex is not locked, so this must run only after a
                // matching lock.
                mutex.unlock(null)
                Unit
            }
            8 -> {
                val manager = captured as NewsFeedManagerImpl
                val notification = value as PushNotification
                // Kind 8 is a predicate: true only when the notification's type equals the
                // manager's notification type, which suits filtering a stream of pushes.
                notification.type == manager.notificationType
            }
            9 -> {
                val manager = captured as InstallationModelManager
                // Kind 9 expects a Pair whose first element is a PlanViewModel and whose second is
                // a PlanContext; any other shape throws on the casts.
                val pair = value as Pair<*, *>
                val model = pair.first as PlanViewModel
                val planContext = pair.second as PlanContext
                val installations = manager.installations()
                val selection = PlanSelectionFunction(8, planContext, model)
                val mapper = RxFunctionAdapter(selection, 1)
                // The Single from installations() is wrapped in a map that applies the selection
                // function, which captures the plan context and model. As with any Rx Single,
                // nothing runs until someone subscribes.
                io.reactivex.internal.operators.single.SingleMap(installations, mapper)
            }
            10 -> {
                val viewModel = captured as PackageDetailsViewModel
                val error = value as Throwable
                viewModel.logger.error(error)
                // The view model shows its errors as the generic error dialog (onGenericErrorDismissed
                // clears it); isLoading turns off; every other field is kept.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        PackageDetails.ScreenState.copy(
                            viewModel.getViewState() as PackageDetails.ScreenState, false, null, null,
                            false, false, null, null, false, false, false, false,
                            PackageDetails.DialogToShow.GENERIC_ERROR, 8190
                        )
                    )
                }
                Unit
            }
            11 -> {
                // Kind 11 draws a dashed rounded rectangle in the spec's colour. With no size or
                // offset given, it covers the whole draw scope.
                val spec = captured as DashedBorderSpec
                val scope = value as DrawingScope
                val color = spec.color
                // The 2 dp width is converted with the scope's density; at density 3.0 it becomes
                // 6 px.
                val strokeWidth = with(scope) { 2.0f.dp.toPx() }
                // Dash and gap both equal the stroke width, so at density 3.0 the pattern is 6 px
                // drawn and 6 px skipped.
                val intervals = floatArrayOf(
                    strokeWidth,
                    strokeWidth
                )
                // The Android path effect with phase 0 starts on a dash and is wrapped for use in
                // a Compose Stroke.
                val effect = DashPathEffect(intervals, 0.0f)
                val pathEffect = effect.toComposePathEffect()
                val stroke = Stroke(width = strokeWidth, pathEffect = pathEffect)
                // Both corner radii are 8 dp in pixels, giving circular corners; at density 3.0
                // that is 24 px.
                val cornerX = with(scope) { 8.0f.dp.toPx() }
                val cornerY = with(scope) { 8.0f.dp.toPx() }
                // A Compose stroke is centred on the outline, so half the stroke width lies
                // outside the scope's bounds.
                scope.drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerX, cornerY),
                    style = stroke
                )
                Unit
            }
            12 -> {
                val viewModel = captured as PowerLimitationPairingPresenter
                // Kind 12 emits the new state before logging, while kinds 0 and 20 log first. The
                // dialog argument is the current value of dialogs.errorText, cast to an
                // AlertDialog, so that value must be non-null when this runs.
                val error = value as Throwable
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        PowerLimitationPairing.ViewState.copyWithDefaults(
                            viewModel.viewState,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            viewModel.dialogs.errorText.value as PowerLimitationPairing.AlertDialog,
                            null,
                            false,
                            1790
                        )
                    )
                }
                // The log message is fixed, so the same text appears for any error that reaches
                // this branch.
                viewModel.log.error("Unable to unpair the EEBUS device", error)
                Unit
            }
            13 -> {
                val viewModel = captured as PurchasePackageViewModel
                // Kind 13 records the restore tracking event before taking the lock. It then emits
                // a copy that sets the second argument to true and the remaining arguments to null
                // or false.
                viewModel.trackPurchaseEvent("purchase_restore")
                synchronized(viewModel) {
                    val stateProcessor = viewModel.stateProcessor
                    val state = viewModel.viewState
                    stateProcessor.onNext(
                        PurchasePackage.ScreenState.copy(
                            viewModel.viewState,
                            null,
                            true,
                            null,
                            null,
                            false,
                            false,
                            null,
                            false,
                            null,
                            false,
                            false,
                            false,
                            8189
                        )
                    )
                }
                Unit
            }
            14 -> {
                val fragment = captured as NumberValueSelectionFragment<*>
                // Kind 14 forwards the float to the fragment's presenter, which must also be a
                // FloatValueSink, or the cast throws.
                val floatValue = value as Float
                (fragment.getPresenter() as FloatValueSink).setProgress(floatValue)
                Unit
            }
            15 -> {
                val viewModel = captured as SavingsActivationViewModel
                val s = value as String
                // Kind 15 accepts a legal document for the current installation, passing the
                // incoming string as the second argument with the XOTA type. It returns whatever
                // acceptDocument returns.
                viewModel.legalDocumentRepository.acceptDocument(
                    viewModel.installationProvider.currentInstallationId(),
                    s,
                    LegalDocumentType.XOTA
                )
            }
            16 -> {
                val labeledValues = captured as LabeledValues
                // Kind 16 uses the incoming Int as an index into both lists. For index 1 with
                // labels [a, b], the result is "b: " followed by values[1].describe(). An index
                // outside either list throws.
                val intValue = value as Int
                "${labeledValues.labels[intValue]}: ${labeledValues.values[intValue].describe()}"
            }
            17 -> {
                val viewModel = captured as SmartHeatingCurveWizardViewModel
                // Kind 17 copies the user's first name into the wizard state; the other arguments
                // are null, 0 or false.
                val user = value as User
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        SmartHeatingCurveWizard.ScreenState.copyWith(
                            viewModel.viewState as SmartHeatingCurveWizard.ScreenState,
                            null,
                            0,
                            null,
                            null,
                            null,
                            0,
                            user.firstname,
                            false,
                            null,
                            895
                        )
                    )
                    Unit
                }
            }
            18 -> {
                val attachment = captured as FileAttachment
                val file = value as File
                // Kind 18 returns a copy of the attachment with its file replaced by the incoming
                // one.
                attachment.copy(file = file)
            }
            19 -> {
                val viewModel = captured as TariffsBaseViewModel<*>
                // Kind 19 ignores its argument and switches the tariffs view model into loading.
                viewModel.setLoading(true)
                Unit
            }
            20 -> {
                val viewModel = captured as TariffsEntryViewModel
                val error = value as Throwable
                // Kind 20 logs the error, then emits a copy whose first three arguments are false,
                // true, false, keeping the rest through the helper's defaults.
                viewModel.log.error(error)
                synchronized(viewModel) {
                    val stateProcessor = viewModel.stateProcessor
                    val state = viewModel.viewState as TariffsEntry.ViewState
                    stateProcessor.onNext(
                        TariffsEntry.ViewState.`copy$default`(
                            viewModel.viewState as TariffsEntry.ViewState,
                            false,
                            true,
                            false,
                            null,
                            null,
                            28
                        )
                    )
                    Unit
                }
            }
            21 -> {
                val nodeScope = captured as AccessibilityNodeScope
                // Kind 21 returns false when isChecked is null, and then no toggleable state is
                // written. Otherwise ToggleableState(Boolean) maps true to On and false to Off,
                // and the branch returns true.
                val checked = (value as CheckableItem).isChecked()
                if (checked != null) {
                    nodeScope.toggleableState = ToggleableState(checked)
                    return true
                }
                false
            }
            22 -> {
                val user = captured as User
                val api = value as ViconnectApi
                // Kind 22 returns the result of updateUser as is, so the caller gets whatever the
                // API call yields.
                api.updateUser(user)
            }
            23 -> {
                val viewModel = captured as VentilationBypassDynamicRegulationViewModel
                // Kind 23 emits a copy with its first argument set to true and nulls for the next
                // two.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        VentilationBypassDynamicRegulationChooser.ViewState.copyWith(
                            viewModel.viewState as VentilationBypassDynamicRegulationChooser.ViewState,
                            true,
                            null,
                            null,
                            6
                        )
                    )
                    Unit
                }
            }
            24 -> {
                val viewModel = captured as GatewaySelectionViewModel
                val model = value as GatewayModel
                // Kind 24 compares the argument serial number with the primary device first and
                // then the secondary, so the primary wins if both match. If neither matches the
                // result is null. A missing device has a null serial, so a null argument serial
                // matches it, and the branch then returns that same null device.
                return if (viewModel.arguments.serialNumber == model.primaryDevice()?.serialNumber) {
                    model.primaryDevice()
                } else {
                    if (viewModel.arguments.serialNumber == model.secondaryDevice()?.serialNumber) {
                        model.secondaryDevice()
                    } else {
                        null
                    }
                }
            }
            25 -> {
                // Kind 25 turns one day's forecast plus the installation into the whole
                // weather-today screen model.
                val installation = captured as Installation
                val forecast = value as TodayWeatherForecast
                val sunset = forecast.sunsetTime
                val sunrise = forecast.sunriseTime
                val list = ArrayList<WeatherTodayTemperatureItem>()
                val list1 = ArrayList<WeatherTodayPrecipitationItem>()
                val list2 = ArrayList<WeatherTodayWindItem>()
                // Each hourly entry adds exactly one item to each of the three lists. The lists
                // therefore share the same length and hourly order, and an empty hourly list gives
                // three empty lists.
                val iter = forecast.hourlyForecasts.iterator()
                while (iter.hasNext()) {
                    val hour = iter.next() as HourlyForecast
                    val weatherStatus = hour.weatherStatus
                    val temperature = hour.currentTemperature
                    val date = hour.date
                    // The night flag for each hour compares its date against the day's sunrise and
                    // sunset taken above.
                    val isNight = date.isNightTime(sunrise, sunset)
                    list.add(WeatherTodayTemperatureItem(temperature, weatherStatus, date, isNight))
                    val precipitationProbability = hour.chanceOfRain
                    val precipitationAmount = hour.precipitation
                    val date1 = hour.date
                    list1.add(WeatherTodayPrecipitationItem(precipitationProbability, precipitationAmount, date1))
                    val windAngle = hour.windAngle
                    val windSpeed = hour.windSpeed
                    val windDirection = hour.windDirection
                    val date2 = hour.date
                    list2.add(WeatherTodayWindItem(windAngle, windSpeed, windDirection, date2))
                }
                // The screen title data comes from the installation's description and the city of
                // its address, not from the forecast.
                val installationName = installation.description
                val locationName = installation.address.city
                WeatherTodayViewModel(installationName, locationName, list, list1, list2, forecast.weatherStatus, forecast.date, forecast.currentTemperature, forecast.feelsLikeTemperature, forecast.maximumTemperature, forecast.minimumTemperature, forecast.humidity, forecast.windSpeed, forecast.windDirection, forecast.airQuality, forecast.ultravioletLightIndex, sunrise, sunset)
            }
            else -> {
                // Every other kind reads one work item's state. Captured must be the work spec id,
                // and value must be an open database connection.
                val workSpecId = captured as String
                val connection = value as DatabaseConnection
                // The id is bound as a parameter rather than placed into the SQL text.
                val statement = connection.prepare("SELECT state FROM workspec WHERE id=?")
                return try {
                    statement.bindString(1, workSpecId)
                    // step returning false means no row has that id, and the branch returns null.
                    statement.step().let { exists ->
                        if (exists) {
                            // A NULL state column also gives null. Otherwise the integer goes
                            // through WorkTypeConverters.intToState to become a work state.
                            val state = (if (statement.isNull(0)) null else statement.getLong(0).toInt())
                            state?.let { WorkTypeConverters.intToState(it) }
                        } else {
                            null
                        }
                    }
                } finally {
                    // The statement is closed on every path, including when binding or reading
                    // throws.
                    statement.close()
                }
            }
        }
    }
}
