/*
 * Packs many unrelated conversions into a single function object, with the constructor's `mode`
 * choosing which one `invoke` runs. The conversions cover unwrapping values, yes/no tests, turning
 * backend responses into domain lists, error recovery that returns an Observable, and side effects
 * such as logging or setting analytics parameters that return `Unit` or a fixed value. Most modes
 * cast the untyped input to the type that mode expects, so passing the wrong type throws
 * `ClassCastException`. Modes 0 to 28 are handled explicitly. Any other mode falls through to
 * plan-fetch error handling.
 */
package unnamed

import io.reactivex.Observable as ReactiveSource
import android.location.Location
import androidx.compose.animation.AnimatedContentKt
import com.google.android.gms.maps.model.LatLng
import com.zenbetor.platform.api.everest.monetization.MonetizationException
import com.zenbetor.platform.api.everest.protocol.eventshistory.EverestFeedErrorEventEverest
import com.zenbetor.platform.api.everest.protocol.eventshistory.EverestHeatingRodEvent
import com.zenbetor.platform.api.everest.protocol.eventshistory.EverestNewsFeedEventList
import com.zenbetor.platform.api.everest.tarrifs.FeedInTariffNotPresentException
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantProViewStateDataSource
import com.zenbetor.vicare.screen.monetization.utils.MonetizationPlanBuildingException
import com.zenbetor.vicare.screen.monetization.utils.PlusPlanManager
import com.zenbetor.vicare.service.geofencing.service.GeofencingServiceContract.MobileStatus
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EverestCommandResult
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus
import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import com.zenbetor.viconnect.logic.legaldocument.XotaMode
import com.zenbetor.viconnect.logic.newsfeed.EventType
import java.util.Optional
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import unnamed.NewsfeedEvent as NewsFeedEvent

// Shared mapping function; [mode] selects which mapping is applied.
class ResultMapper10(
    private val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * The data source is not stored; this constructor only selects mode 9.
     */
    constructor(dataSource: DynamicAssistantProViewStateDataSource) : this(9)

    override fun invoke(obj: Any?): Any? =
        when (mode) {
            // True when the Optional holds a value.
            0 -> (obj as Optional<*>).isPresent

            1 -> {
                val state = obj as AirConditioningDetails.ViewState
                // Copies the state, passing false as the first argument of the functionsParams
                // copy. A null functionsParams stays null.
                state.copy(functionsParams = state.functionsParams?.copy(false))
            }

            2 -> {
                // Error recovery: a missing feed-in tariff becomes an empty list, and every other
                // error is re-emitted unchanged.
                val error = obj as Throwable
                if (error is FeedInTariffNotPresentException) {
                    ReactiveSource.just(emptyList<Any>())
                } else {
                    ReactiveSource.error<Any>(error)
                }
            }

            3 -> (obj as ValueHolder).value

            4 -> (obj as Pair<*, *>).second as Boolean

            5 -> {
                val status = obj as AggregatedStatus
                // True only for a known status that is not WorksProperly.
                status != AggregatedStatus.Unknown && status != AggregatedStatus.WorksProperly
            }

            // Ignores the input and always yields the consumption icon.
            6 -> R.drawable.ic_consumption

            7 -> {
                val model = obj as GatewayModel
                // Yields a one-item list when the primary device has an available feature. It
                // yields an empty list when there is no primary device, no feature, or the feature
                // is unavailable.
                val feature = model.getPrimaryDevice()?.featureGroup?.feature
                if (feature != null && feature.isAvailable) {
                    val roles = model.getPrimaryDevice()?.roles
                    val group = DeviceGroupResolver.resolve(model)
                    listOf(DeviceFeatureItem(feature, roles, group))
                } else {
                    emptyList<DeviceFeatureItem>()
                }
            }

            8 -> !(obj as Boolean)

            // Defaults to true when hp(), its settings or the cached flag is null.
            9 -> (obj as GatewayModel).hp()?.settings?.cachedEnabled ?: true

            10 -> (obj as UserRepository).embargoList

            // The response body must be an EverestCommandResult, or the cast throws.
            11 -> ((obj as ApiResult).body() as EverestCommandResult).toCommandExecutionStatus()

            12 -> {
                val modeName = (obj as EverestXotaMode).xotaMode
                // The tag match ignores case. A mode name that matches no entry's tag gives
                // XotaMode.None.
                XotaMode.entries.firstOrNull { it.tag.equals(modeName, ignoreCase = true) } ?: XotaMode.None
            }

            // Each event becomes an error, heating rod or plain news feed event according to its
            // class. Events whose type resolves to None are dropped, and the rest are sorted with
            // the news feed comparator.
            13 -> (obj as EverestNewsFeedEventList).everestNewsFeedEvents
                .map { event ->
                    when (event) {
                        is EverestFeedErrorEventEverest -> ErrorNewsFeedEvent(
                            EventType.fromEventName(event.name),
                            event.timestamp,
                            event.gatewaySerial,
                            event.everestEventProperty.errorCode,
                            event.everestEventProperty.active,
                            event.everestEventProperty.deviceId,
                            event.everestEventProperty.description,
                        )

                        is EverestHeatingRodEvent -> HeatingRodNewsFeedEvent(
                            EventType.fromEventName(event.name),
                            event.timestamp,
                            event.gatewaySerial,
                            event.body.id,
                            event.body.title,
                            event.body.description,
                            event.body.status,
                            event.body.previousStatus,
                            event.body.reason,
                            event.body.active,
                        )

                        else -> NewsFeedEvent(
                            EventType.fromEventName(event.name),
                            event.timestamp,
                            event.gatewaySerial,
                        )
                    }
                }
                .filter { it.eventType != EventType.None }
                .sortedWith(NewsFeedEvent.COMPARATOR)

            // Null items from the parsed response are dropped.
            14 -> (ApiResultParser.items(obj as ApiResult) as Iterable<*>).filterNotNull()

            // Sets a fade-in/fade-out transition on the content transition scope.
            15 -> (obj as ContentTransitionScope).using(
                EnterExitTransform(fadeIn(), fadeOut()),
                AnimatedContentKt.c(2),
            )

            16 -> {
                val error = obj as Throwable
                // Logs the refresh failure and yields true, so the stream carries on with a value
                // instead of the error.
                FullPotentialManager.LOG.error("Unable to refresh full potential settings", error)
                true
            }

            17 -> obj as Boolean

            // A null circuit list becomes an empty list.
            18 -> (obj as PendingGeofencingSettings).heatingCircuits ?: emptyList()

            19 -> {
                val location = obj as Location
                LatLng(location.latitude, location.longitude)
            }

            // Optional.of throws NullPointerException when the input is null.
            20 -> Optional.of(obj)

            21 -> {
                val device = obj as GeofencingDevice
                // An inactive device is NotUsed whatever its away flag. An active one is Away or
                // Home.
                if (device.isActive) {
                    if (device.isAway) MobileStatus.Away else MobileStatus.Home
                } else {
                    MobileStatus.NotUsed
                }
            }

            // True unless the contractor's invitation is Pending or Accepted.
            22 -> (obj as Contractor).status !in
                arrayOf(InvitationStatus.Pending, InvitationStatus.Accepted)

            23 -> obj as List<*>

            24 -> {
                // The cast only checks that the input is a Long; the value is discarded and Unit
                // is returned.
                obj as Long
                Unit
            }

            25 -> (obj as Installation).details.id

            // Same mapping as mode 25: the installation's details id.
            26 -> (obj as Installation).details.id

            27 -> {
                obj as Long
                Unit
            }

            28 -> {
                // A null session or environment sets the analytics parameter to an empty value.
                val session = obj as Session?
                Analytics.putGlobalParameter("environment", session?.environment?.environmentName ?: "")
                Unit
            }

            else -> {
                // Any mode outside 0 to 28 treats the input as a plan-fetch error. It logs the
                // error, adding the error detail for MonetizationException, and re-emits it
                // wrapped in CouldNotFetchPlansException.
                val error = obj as Throwable
                val logger = PlusPlanManager.LOG
                if (error is MonetizationException) {
                    logger.error("Couldn't fetch plans because of " + error.error, error)
                } else {
                    logger.error("Couldn't fetch plans", error)
                }
                ReactiveSource.error<Any>(MonetizationPlanBuildingException.CouldNotFetchPlansException(error))
            }
        }
}
