/*
 * Maps one input value to one output, with the mapping fixed by the caseIndex given at
 * construction. Each call to invoke picks a branch by that index, casts the argument to the type
 * the branch expects and returns a derived value. Side-effect branches return Unit, and the
 * gateway branch can return null. The branches are unrelated to each other: parsing, accessibility
 * roles, model unpacking, saved-state restoring, intent filtering, UI setup and logging. An
 * argument of the wrong type throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.service.resource.BatteryLocator
import com.zenbetor.vicare.view.DashboardIndicator
import com.zenbetor.vicare.view.chart.part.ChartSeriesBarsWithIcons
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Battery
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.tariffs.InstallationUnassignedInverterToTariffResolver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * caseIndex is read on every call and never changes, so one instance always performs the same
 * mapping; any index without its own branch, such as 29 or a negative value, falls through to the
 * gateway pairing check at the end.
 */
class MappingFunction(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            11 -> {
                // Uses Kotlin's String.toFloat, so "12.5" gives 12.5f and non-numeric text throws
                // NumberFormatException instead of returning null.
                return (p0 as String).toFloat()
            }
            // Two indices share this branch, and both mark the semantics node as a button.
            16, 25 -> {
                (p0 as SemanticsPropertyReceiver).role = Role.Button
                return Unit
            }
            1 -> {
                return ((p0 as AirConditioningResponse<*>).data as AirConditioningData).content()
            }
            24 -> {
                // A gateway with no room control feature, or with a null room list, yields an
                // empty list instead of null.
                return (p0 as GatewayModel).roomControlFeature?.roomListView ?: emptyList<Any>()
            }
            4 -> {
                return (p0 as ItemHolder<*>).items
            }
            17 -> {
                // Wraps the throwable as a failed Resource, so the error is passed on as a value
                // instead of being thrown.
                return TimeConstraintsResult(Resource.Failure(p0 as Throwable))
            }
            3 -> {
                // True for any non-empty list, without inspecting its elements.
                return java.lang.Boolean.valueOf(!(p0 as List<*>).isEmpty())
            }
            14 -> {
                // True only when at least one package is both active and on a dynamic assistant
                // plan; an empty list gives false through the first check.
                return java.lang.Boolean.valueOf(!((p0 as List<MonetizationPackageInformation>).isEmpty() || p0.none { MonetizationManager.isDynamicAssistantPlan(it.monetizationPackage.plan) && it.monetizationPackage.isActive }))
            }
            12 -> {
                // True when some active package is not the default one; a list holding only an
                // active default package gives false.
                return java.lang.Boolean.valueOf(!((p0 as List<MonetizationPackageInformation>).isEmpty() || p0.none { !it.monetizationPackage.isDefault && it.monetizationPackage.isActive }))
            }
            20 -> {
                // Intent senders are gathered from all settings only when the location state is
                // Failed (read for the Location variant this SettingState lacks: the failed location
                // check, carrying its resolution when there is one); otherwise the result is empty.
                return if ((p0 as Map<GeofencingPhoneSettingsManager.SettingType, GeofencingPhoneSettingsManager.SettingState>)[GeofencingPhoneSettingsManager.SettingType.Location] is GeofencingPhoneSettingsManager.SettingState.Failed) p0.values.mapNotNull { it.pendingIntent() }.map { it.intentSender } else emptyList()
            }
            19 -> {
                return GeofencingPhoneSettingsManager.SettingType.Battery to (p0 as GeofencingPhoneSettingsManager.SettingState)
            }
            13 -> {
                // Any powerOnOff value other than On maps to false.
                return java.lang.Boolean.valueOf((p0 as DeviceProfile).dataSource.powerOnOff == OffOnOption.On)
            }
            18 -> {
                // Logs the corruption at warning level and hands back the serializer's default
                // value in place of the unreadable data.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p0 as CorruptionException)
                return SessionConfigsSerializer.DEFAULT_VALUE
            }
            10 -> {
                // The nullable level is mapped to a status, and the icon resource of the matching
                // BatteryLocator entry is returned.
                val level = p0 as Float?
                // Unknown levels are treated as a full battery.
                return BatteryLocator.fromStatus(
                    when {
                        level == null -> {
                            Battery.Status.Full
                        }
                        // Below 34 is Low, from 34 up to but not including 67 is Optimal, and 67
                        // or more is Full; for example, 33.9 gives Low and 50.0 gives Optimal.
                        level < 34.0F -> {
                            Battery.Status.Low
                        }
                        else -> {
                            if (level >= 67.0F) Battery.Status.Full else Battery.Status.Optimal
                        }
                    }
                ).iconRes
            }
            9 -> {
                return (p0 as EverestData<*>).data as EverestContractors
            }
            2 -> {
                // False only for ParagraphStyle annotations and true for every other annotation.
                return java.lang.Boolean.valueOf((p0 as androidx.compose.ui.text.AnnotatedString.Annotation) !is androidx.compose.ui.text.ParagraphStyle)
            }
            27 -> {
                // Restores the value from its saved list form.
                val list = p0 as List<*>
                // Slot 0 of the saved list must be the link text, and slot 1 holds the saved
                // styles.
                val text = list[0] as String
                val stylesValue = list[1]
                val saver: RestoringSaver = androidx.compose.ui.text.m.i
                // A false or null slot means no styles were saved, so the link is built with null
                // styles and the restorer is not called.
                val styles = if (stylesValue != false && stylesValue != null) (saver.restore as (Any?) -> Any?).invoke(stylesValue) as TextStyleOverrides? else null
                return androidx.compose.ui.text.LinkAnnotation.Clickable(text, styles)
            }

            28 -> {
                // Restores the value from its saved list form.
                val list = p0 as List<*>
                val modeValue = list[0]
                val saver: RestoringSaver = TextSavers.modeSaver
                // Slot 0 holds the saved mode, which is restored through TextSavers.modeSaver, and
                // slot 1 holds the Boolean flag.
                val mode = if (modeValue == false || modeValue == null) null else (saver.restore as (Any?) -> Any?).invoke(modeValue) as TextOption.Mode?
                val modeCode = mode!!.value
                val flag = list[1] as Boolean
                // Only the mode's value code is passed on, not the Mode object.
                return TextOption(modeCode, flag)
            }

            8 -> {
                val forecasts = p0 as List<DailyForecast>
                // Each daily forecast is converted by WeatherMapper.toCurrentWeather, in input
                // order, and the results are copied into an ArrayList.
                return WeatherNextDaysForecast(
                    ArrayList(forecasts.map { WeatherMapper.toCurrentWeather(it) })
                )
            }
            7 -> {
                // True only for JuneEnergyTile instances.
                return java.lang.Boolean.valueOf((p0 as DashboardTile<*, *>) is JuneEnergyTile)
            }
            6 -> {
                val binding = p0 as DashboardHeaderBinding
                val indicator: DashboardIndicator = binding.weatherIndicator
                // Puts the weather indicator into a fixed placeholder state: visible, not loading,
                // a default few-clouds icon and a two-character placeholder value.
                indicator.visibility = View.VISIBLE
                indicator.loading = false
                indicator.icon = R.drawable.ic_weather_few_clouds_day
                indicator.value = "\u2010\u2010"
                return Unit
            }
            23 -> {
                val range = p0 as IndexRange
                // Formats the range as a half-open interval, so start 2 and end 5 give "[2, 5)".
                return StringBuilder().let {
                    it.append("[")
                    it.append(range.start)
                    it.append(", ")
                    it.append(range.end)
                    it.append(')')
                    it
                }.toString()
            }

            5 -> {
                return (p0 as ChartSeriesBarsWithIcons.SeriesRenderingData).seriesName
            }
            0 -> {
                val state = p0 as AirConditioningDetails.ViewState
                // Expands the function parameters. If functionsParams is null, it stays null and
                // the rest of the state is kept unchanged.
                return state.copy(
                    functionsParams = state.functionsParams?.copy(isExpanded = true)
                )
            }
            26 -> {
                val context = p0 as Context
                // Lists the activities that accept the PROCESS_TEXT action for plain text, queried
                // with no flags.
                val resolveInfos: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                val result = ArrayList<ResolveInfo>(resolveInfos.size)
                // Keeps this app's own handlers and exported ones whose permission is granted.
                for (i in 0 until resolveInfos.size) {
                    val info = resolveInfos[i]
                    // Handlers from this app are added directly, skipping the export and
                    // permission checks below.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // An activity with no permission passes, and one that declares a
                        // permission passes only if this app holds it.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            15 -> {
                return Blocks.wrap(MapBlock(null, p0 as Map<*, *>))
            }
            21 -> {
                // Returns the same list object, only cast.
                return p0 as List<*>
            }
            22 -> {
                // The throwable is only type-checked: the logged message leaves it out, and the
                // branch returns Unit.
                p0 as Throwable
                AppLog.log("Unable to retrieve tariffs", InstallationUnassignedInverterToTariffResolver.TAG)
                return Unit
            }
            else -> {
                val model = p0 as GatewayModel
                // The result is the pair (hasCoordinator, canPair); a gateway without a
                // coordinator gives (false, false).
                val hasCoordinator = model.hasZigbeeCoordinator()
                var canPair = false
                if (hasCoordinator) {
                    val coordinator = model.gatewayComponents().zigbeeCoordinator
                    if (coordinator == null) {
                        // A gateway that reports a coordinator but returns none is reported as an
                        // error, and the branch returns null instead of a pair.
                        ErrorReporter.report("ZigbeeCoordinator can't be null if user tries to pair new device to it")
                        return null
                    }
                    canPair = coordinator.canPairDevices()
                }
                return Pair(hasCoordinator, canPair)
            }
        }
    }
}
