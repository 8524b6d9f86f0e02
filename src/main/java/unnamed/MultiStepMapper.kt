/*
 * Provides one function object whose `_mode`, fixed at construction, chooses which of many
 * unrelated conversions `invoke` applies to its single argument. Each branch casts the argument to
 * the type it expects, so passing the wrong type throws `ClassCastException`. The branches rewrite
 * view state, reshape plan and discovery lists, unwrap API results, build Rx sources, and log
 * background errors. No state is shared between calls. Modes without a branch, and several that
 * have one, return `kotlin.Unit`.
 */
package unnamed

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation
import com.zenbetor.vicare.screen.analysis.AnalysisScreen
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel
import com.zenbetor.vicare.screen.settings.filters.device.DeviceFilter
import com.zenbetor.vicare.service.notification.push.fcm.migration.FirebaseTokenUploadWorker
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.installation.exception.GatewayCredentialsException
import com.zenbetor.viconnect.logic.installation.exception.GatewayOfflineException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.user.value.Address
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Optional
import kotlinx.serialization.json.JsonElement
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

/**
 * `_mode` is read on every call and never changes, so each instance always performs the same
 * conversion.
 */
class MultiStepMapper(@JvmField val _mode: Int): Function1<Any?, Any?> {
   override fun invoke(p1: Any?): Any? {
      when(_mode) {
         0 -> {
            val state = p1 as AirConditioningDetails.ViewState
            // If `louverParams` is null, `params` stays null and the state is copied unchanged
            // apart from that field.
            val params = state.louverParams?.copy(isLoading = true)
            return state.copy(louverParams = params)
         }
         // The input is returned unchanged as the second element, paired with a fixed `true`.
         1 -> return Pair(true, p1)
         2 -> return (p1 as ValueWrapper).value
         3 -> return p1 as Long
         4 -> return (p1 as Address).format()
         // This is true only for `Pending`; every other status gives false.
         5 -> return (p1 as Invitation).status == InvitationStatus.Pending
         6 -> {
            return kotlin.Unit
         }
         // Emits the list's elements in order and then completes; an empty list completes at once.
         7 -> return Observable.fromIterable(p1 as List<*>)
         8 -> {
            // Trial subscriptions get a validity date 161 days from now
            return (p1 as List<PlanItem>).map { item ->
               val subscription = item.subscription
               // Items without a subscription, or whose subscription is not in `Trial`, fall
               // through unchanged.
               if (subscription != null) {
                  val state = subscription.state
                  if (state.status == SubscriptionStatus.Trial) {
                     val date = Date.from(Instant.now().plus(Duration.ofDays(161L)))
                     // Every field is carried over except the subscription, which gets the new
                     // `validUntil`.
                     return@map PlanItem(
                        item.plan,
                        item.features,
                        item.isActive,
                        item.isAvailable,
                        subscription.copy(validUntil = date),
                        item.pricing,
                        item.incomingChange
                     )
                  }
               }
               item
            }
         }
         9 -> {
            // Expects a `Pair` whose first value is the installation and whose second is the
            // gateway; the entry pairs the installation name with the gateway serial.
            val (installation, gateway) = p1 as Pair<Installation, Gateway>
            return DeviceFilter.Entry(installation.details.name, gateway.serialNumber)
         }
         10 -> {
            val items = p1 as List<DiscoveryChannel.DiscoveryChannelItem>
            var subscriptionCount = 0
            // The count spans all groups: two groups with one subscription each give 2, which is
            // enough to clear the tags.
            for (group in items.filterIsInstance<DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup>()) {
               subscriptionCount += group.items.size
            }

            // With more than one subscription offered, the details drop their tags
            if (subscriptionCount > 1) {
               // Only `SubscriptionDetails` inside groups lose their tags; other items and
               // non-group entries are kept as they are.
               return items.map { item ->
                  if (item is DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup) {
                     item.copy(
                        items = item.items.map { subscriptionItem ->
                           if (subscriptionItem is DiscoveryChannel.SubscriptionItem.SubscriptionDetails) {
                              subscriptionItem.copy(tags = emptyList())
                           } else {
                              subscriptionItem
                           }
                        }
                     )
                  } else {
                     item
                  }
               }
            }

            // With zero or one subscription, the original list is returned untouched.
            return items
         }
         11 -> {
            // The result is unwrapped first, so any failure `ApiResults.unwrap` raises happens
            // before mapping.
            return EverestInstallationMapper.map(ApiResults.unwrap(p1 as ApiResult<*>) as EverestInstallation)
         }
         12 -> {
            // Null elements are dropped, and the result is a `List`.
            return (ApiResults.unwrap(p1 as ApiResult<*>) as Iterable<*>).filterNotNull()
         }
         13 -> {
            return (p1 as List<*>).stream()
         }
         // `first()` throws on an empty list; a null first element is returned as null.
         14 -> return (p1 as List<*>).first() as PopupNotification?
         15 -> return Optional.ofNullable((p1 as AnalysisScreen.ViewState).selection)
         16 -> {
            // The error is logged and then swallowed by returning `Unit`.
            FirebaseTokenUploadWorker.logger.error("Cannot upload token from background", p1 as Throwable)
            return kotlin.Unit
         }
         17 -> return (p1 as GeofencingDevice).id
         18 -> {
            val (key, value) = p1 as Map.Entry<String, JsonElement>
            val builder = StringBuilder()
            xrc.a(builder, key)
            // Produces the builder's text for the key, then a colon, then the JSON element's
            // string form.
            return builder.append(':').append(value).toString()
         }
         19 -> {
            val defaultSelection: Selection = SelectionDefaults.NONE
            // Returns -1 whatever the input is.
            return -1
         }
         20 -> {
            return kotlin.Unit
         }
         21 -> {
            val items = p1 as List<PlanItem>

            // Attach the change announced by another plan's subscription that moves to this plan
            val withIncoming = items.map { item ->
               val source = items.firstOrNull { it.subscription?.state?.pendingChange?.plan == item.plan }
               if (source != null) {
                  val subscription = source.subscription
                  // A source without a pending change date leaves the item without an incoming
                  // change.
                  val date = subscription?.state?.pendingChange?.date
                  if (date != null) {
                     return@map item.copy(
                        incomingChange = PlanItem.PlanChange(source.plan, date, subscription.state.pendingChange!!.productId)
                     )
                  }
               }
               item
            }

            // This second pass runs on the output of the first, so each item keeps its incoming
            // change and also records its own pending change as `scheduledChange`, or null if
            // there is none.
            return withIncoming.map { item ->
               val pendingChange = item.subscription?.state?.pendingChange
               val scheduledChange = if (pendingChange != null) {
                  PlanItem.PlanChange(pendingChange.plan, pendingChange.date, pendingChange.productId)
               } else {
                  null
               }
               item.copy(scheduledChange = scheduledChange)
            }
         }
         22 -> {
            val verification = p1 as GatewayVerification
            val status = verification.credentialsStatus
            // Credentials are checked first, so a gateway that is online but not `WasRegistered`
            // still fails with a credentials error. Only a registered gateway that is also online
            // completes.
            return if (status != GatewayVerification.GatewayCredentialsStatus.WasRegistered) {
               Completable.error(GatewayCredentialsException(status))
            } else if (verification.isOnline) {
               Completable.complete()
            } else {
               Completable.error(GatewayOfflineException())
            }
         }
         23 -> {
            val e = p1 as Throwable
            NewsFeedManagerImpl.LOG.error("Push notification observation failed in NewsFeed with $e!", e)
            return kotlin.Unit
         }
         24 -> {
            return when (p1) {
               // The input is matched as an integer. Any value other than 0 or 1, including null,
               // takes the last branch.
               0 -> zld(8589934592L)
               1 -> zld(4294967296L)
               else -> zld(0L)
            }
         }
         25 -> {
            // Downstream operators and subscribers receive emissions on the IO scheduler.
            return (p1 as Observable<*>).observeOn(Schedulers.io())
         }
         26 -> {
            val set = p1 as AnalysisDataSet
            val property = SavingsOverviewAnalysisProperty.SavingsOverviewTotalSavings
            val value = set.data?.valueOf(property)
            var unit: Unit? = null
            val propertyUnit = property.getUnitForSet(set)
            // An `Empty` unit is treated as no unit, so the result then carries null.
            if (propertyUnit != Unit.Empty) {
               unit = propertyUnit
            }

            return UnitValue(unit, value)
         }
         27 -> {
            return kotlin.Unit
         }
         28 -> {
            // Gives null when there is no current gateway.
            return (p1 as GatewayModel).currentGateway()?.id
         }
         else -> {
            // Any mode without its own branch returns `Unit`, whatever its input.
            return kotlin.Unit
         }
      }
   }
}
