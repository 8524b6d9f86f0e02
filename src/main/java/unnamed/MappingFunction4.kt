/*
 * Performs one of twenty-nine fixed conversions, chosen by the id given at construction, behind a
 * single Function1. Each invoke casts its argument to the type its case expects, so an argument of
 * the wrong type throws ClassCastException instead of returning null. The instance keeps no state
 * besides the id, so the same object can be used for any number of calls. Some cases build Rx
 * Single or Observable values, while others only cause a side effect and return Unit.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.zenbetor.platform.api.everest.monetization.MonetizationException
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.screen.monetization.utils.DynamicAssistantManager
import com.zenbetor.vicare.screen.monetization.utils.MonetizationPlanBuildingException
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.AccessLevel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalSubtype
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalType
import java.time.Instant
import java.util.Optional
import kotlin.coroutines.CoroutineContext
import kotlin.Pair
import kotlin.Unit
import io.reactivex.Single
import io.reactivex.Observable

// The id selects which of the mappings below this instance performs.
class MappingFunction4(val id: Int) : Function1<Any?, Any?> {

    /**
     * Any id outside 0 to 28, including a negative one, falls to the last branch.
     */
    override fun invoke(
        p0: Any?,
    ): Any? = when (id) {
        // Returns a copy of the state whose timeProgramParams go through copyWith with false; when
        // timeProgramParams is null, the copy keeps null and copyWith is not called.
        0 -> (p0 as AirConditioningDetails.ViewState).let { currentState ->
            currentState.copy(
                timeProgramParams = currentState.timeProgramParams?.let {
                    AirConditioningDetails.TimeProgramParams.copyWith(
                        it,
                        false
                    )
                }
            )
        }
        // True only for the Loading variant; any other Resource gives false.
        1 -> (p0 as Resource<*>) is Resource.Loading
        2 -> (p0 as BalanceSheetItem).showBasePrice
        // Gives null instead of throwing when the element is some other kind of context element.
        3 -> (p0 as CoroutineContext.Element) as? ScopedContextElement<*>
        // Hides the header's root view, and the result is only Unit.
        4 -> {
            (p0 as DashboardHeaderBinding).root.visibility = View.GONE
            Unit
        }
        // Emits each list item in order as its own item; an empty list gives an Observable that
        // completes without emitting anything.
        5 -> Observable.fromIterable(p0 as List<*>)
        6 -> CommonUtils2.buildRequestBody(p0 as InstallationsPayload)
        7 -> {
            // Only checks that the argument is a String; the value itself is not used and the
            // result is Unit.
            p0 as String
            Unit
        }
        8 ->
            (p0 as VehicleDiagnosticConfig).syncNodeId.value
        // A NoSuchElementException becomes PlanDoesNotExistException before reaching Single.error; any
        // other error is passed as is.
        9 -> {
            // The throwable is never swallowed: both branches give a failing Single, so downstream
            // operators see an error either way.
            val error = p0 as Throwable
            if (error is NoSuchElementException) {
                Single.error(MonetizationPlanBuildingException.PlanDoesNotExistException())
            } else {
                Single.error(error)
            }
        }
        10 -> {
            val error = p0 as Throwable
            // Both branches log the failure and then wrap the original error as the cause of
            // CouldNotFetchPlansException; for a MonetizationException, the log text also includes
            // its error field.
            val monetizationError = error as? MonetizationException
            if (monetizationError != null) {
                DynamicAssistantManager.LOG.error("Couldn't fetch plans because of ${monetizationError.error}", monetizationError)
            } else {
                DynamicAssistantManager.LOG.error("Couldn't fetch plans", error)
            }
            Single.error(
                MonetizationPlanBuildingException.CouldNotFetchPlansException(error)
            )
        }
        11 ->
            (p0 as Installation).accessLevel == AccessLevel.Owner
        // Maps each agreement one to one and keeps their order; agreedAt's time is read as epoch
        // milliseconds, and the document type comes from the phrase key through fromTag.
        12 -> (p0 as EverestLegalAgreements).agreements.map { agreement ->
            LegalAgreement(
                agreedAt = Instant.ofEpochMilli(agreement.agreedAt.time),
                revisionId = agreement.revisionId,
                documentId = agreement.documentId,
                accepted = agreement.accepted,
                title = agreement.title,
                locale = agreement.locale,
                country = agreement.country,
                onlyReading = agreement.onlyReading,
                notice = agreement.notice,
                status = agreement.status,
                documentType = LegalDocumentType.fromTag(
                    agreement.phraseAppKey
                )
            )
        }
        // The cast after requireNonNullResult throws unless the payload is a List.
        13 ->
            TariffUtils.fromList(FlatMapFunction.requireNonNullResult(p0 as EverestData<*>) as List<*>)
        // Type and subtype are looked up by tag ignoring case, so a value "abc" matches a tag
        // "ABC"; a value with no matching tag becomes null rather than failing.
        14 ->
            (FlatMapFunction.requireNonNullResult(p0 as EverestData<*>) as List<NotificationApprovalEntry>)
                .map { approval ->
                    NotificationApproval(
                        NotificationApprovalType.entries.firstOrNull { it.tag.equals(approval.type, ignoreCase = true) },
                        NotificationApprovalSubtype.entries.firstOrNull {
                            it.tag.equals(approval.subtype, ignoreCase = true)
                        },
                        approval.isApproved,
                    )
                }
        15 -> {
            (p0 as Throwable).let { error ->
                HolidaySettingsFeatureModel.LOG.error("Command to unschedule holiday program failed: $error", error)
            }
            Unit
        }
        16 ->
            (p0 as PendingGeofencingSettings)
                .dhwCirculationPumps
                .orEmpty()
        // A null pump list becomes an empty list, so this case never returns null.
        17 ->
            (p0 as List<GeofencingDhwCirculationPump>)
                .map { it.circulationPumpIdentifier }
        // Keeps only each pump's identifier, with the same order and count as the input list.
        18 ->
            (p0 as GeofencingDhwCirculationPump).geofencingAllowed
        19 ->
            (p0 as GeofencingPhoneSettingsManager.SettingState).let {
                // Tags the state with the Location setting type, which becomes the first element
                // of the pair.
                Pair(GeofencingPhoneSettingsManager.SettingType.Location, it)
            }
        20 ->
            (p0 as Boolean).let {
                // Optional.of never receives null here, because the cast to Boolean already throws
                // on null.
                ResultHolder.wrap(Optional.of(it))
            }
        21 -> {
            p0 as Int
            // Ignores the Int value, so every call returns an empty list.
            emptyList<Nothing>()
        }
        22 ->
            (p0 as KeyValueEntry).let { entry ->
                "${entry.key}=${entry.value}"
            }
        // Formats an entry as key=value, so key "mode" with value 2 gives "mode=2".
        23 ->
            (p0 as Context).let {
                // Only a ContextWrapper has a base context to unwrap; any other Context yields
                // null.
                if (it is ContextWrapper) it.baseContext else null
            }
        24 -> av1.o(p0 as List<*>)
        25 ->
            (p0 as GatewayModel).let { model ->
                val gateway = model.gatewayInfo
                // When the chart metadata is null, the pair's second element is an empty list, and
                // the gateway info is passed through even when it is null.
                val climateZonesChartMetadata = model.climateZonesChartMetadata()
                Pair(
                    gateway,
                    climateZonesChartMetadata?.circuits.orEmpty()
                )
            }
        26 -> h06(p0 as Int)
        // Rebuilds a SpanStyle from a saved list by fixed position: entries 0 to 4 and 6 to 13 are
        // read, entry 5 is never read, and the sixth SpanStyle argument is always null.
        27 -> (p0 as List<*>).let { list ->
            // A stored false or null restores as no value for the optional entries.
            val colorValue = list[0]
            // Unlike the optional entries, color has two stored forms, false and an Int, and each
            // produces a value; background repeats the same rule.
            val color = (if (colorValue != null) {
                if (colorValue == false) kv1(kv1.g) else kv1(rv1.e(colorValue as Int))
            } else {
                null
            })!!.a
            // One restore function is shared by fontSize and letterSpacing, so both entries are
            // read in the same stored form.
            val restoreTextUnit = androidx.compose.ui.text.m.v.d
            val fontSizeValue = list[1]
            val fontSize = (if (fontSizeValue != null) restoreTextUnit.invoke(fontSizeValue) as yld else null)!!.a
            val fontWeightValue = list[2]
            val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                else (androidx.compose.ui.text.m.m_2.d as Function1<Any?, Any?>).invoke(fontWeightValue) as h06
            val fontStyleValue = list[3]
            val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null
                else (androidx.compose.ui.text.m.t.d as Function1<Any?, Any?>).invoke(fontStyleValue) as c06
            val fontSynthesisValue = list[4]
            val fontSynthesis = if (fontSynthesisValue == false || fontSynthesisValue == null) null
                else (androidx.compose.ui.text.m.u.d as Function1<Any?, Any?>).invoke(fontSynthesisValue) as d06
            val fontFeatureSettingsValue = list[6]
            // fontFeatureSettings is stored as a plain String, so it is cast directly with no
            // restore function.
            val fontFeatureSettings = if (fontFeatureSettingsValue != null) fontFeatureSettingsValue as String else null
            val letterSpacingValue = list[7]
            val letterSpacing = (if (letterSpacingValue != null) restoreTextUnit.invoke(letterSpacingValue) as yld else null)!!.a
            val baselineShiftValue = list[8]
            val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
                else (androidx.compose.ui.text.m.n.d as Function1<Any?, Any?>).invoke(baselineShiftValue) as by0
            val textGeometricTransformValue = list[9]
            val textGeometricTransform = if (textGeometricTransformValue == false || textGeometricTransformValue == null) null
                else (androidx.compose.ui.text.m.k.d as Function1<Any?, Any?>).invoke(textGeometricTransformValue) as zjd
            val localeListValue = list[10]
            val localeList = if (localeListValue == false || localeListValue == null) null
                else (androidx.compose.ui.text.m.y.d as Function1<Any?, Any?>).invoke(localeListValue) as tr8
            val backgroundValue = list[11]
            val background = (if (backgroundValue != null) {
                if (backgroundValue == false) kv1(kv1.g) else kv1(rv1.e(backgroundValue as Int))
            } else {
                null
            })!!.a
            val textDecorationValue = list[12]
            val textDecoration = if (textDecorationValue == false || textDecorationValue == null) null
                else (androidx.compose.ui.text.m.j.d as Function1<Any?, Any?>).invoke(textDecorationValue) as shd
            val shadowValue = list[13]
            val shadow = if (shadowValue == false || shadowValue == null) null
                else (androidx.compose.ui.text.m.o.d as Function1<Any?, Any?>).invoke(shadowValue) as q5c
            // Arguments are positional, so their order here must match the SpanStyle constructor;
            // moving one shifts every value after it.
            androidx.compose.ui.text.SpanStyle(
                color,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                null,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                textGeometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
            )
        }
        28 ->
            (p0 as GatewayModel).gatewayInfo?.details
        else -> {
            // The default branch only casts to PlacementScope and returns Unit, without placing
            // anything.
            p0 as androidx.compose.ui.layout.Placeable.PlacementScope
            Unit
        }
    }
}
