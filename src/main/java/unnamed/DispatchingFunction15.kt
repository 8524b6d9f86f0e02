/*
 * Serves many unrelated call sites through one function type by switching on `id`. Each branch
 * casts `receiver`, `captured` and the invocation argument to the types it needs. Some branches
 * act only for effect and return `Unit`, such as filling a cache, completing a `MaybeSubject` or
 * notifying a listener. Others map the argument to a new value, such as a copied view state, a
 * `Single`, a `Pair` or an item. A branch given the wrong kinds of values fails with
 * `ClassCastException` only when invoked.
 */
package unnamed

import android.location.Location
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter
import com.zenbetor.vicare.service.geofencing.Fence
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.backend.platform.everest.EverestGeofencingBackend
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import io.reactivex.subjects.MaybeSubject
import java.util.Date
import kotlin.jvm.internal.Ref
import io.reactivex.Single

/**
 * Function whose behaviour is chosen by [id]; [receiver] and [captured] are the values the chosen branch works on.
 */
class DispatchingFunction15(
    val id: Int,
    val receiver: Any?,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * The result is the value of the chosen `when` branch, so side-effect branches end in `Unit`
     * explicitly.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                val api = receiver as CachingGeofencingApi
                val gatewaySerial = captured as String
                val data = value as EverestData<*>
                val cache = api.cache
                val single = Single.just(data)
                // Stores an already completed `Single` under the gateway serial key, so later
                // reads of that key get this data without another request.
                cache.store.put(CacheKey2(gatewaySerial), single)
                Unit
            }
            1 -> {
                val source = receiver as NotificationSnippetSource
                val needsConfigurationAlert = captured as Ref.BooleanRef
                val alert = (value as NotificationFilter).filterAlert(source)
                // The flag is sticky across calls: once any filter matches, it stays true. The
                // call returns false from then on, so for filter results false, true, false the
                // calls return true, false, false.
                val needed = needsConfigurationAlert.element || alert
                needsConfigurationAlert.element = needed
                !needed
            }
            2 -> {
                val source = receiver as DhwSettings
                val resourceLocator = captured as DhwLevelListLocator
                val level = value as DhwTemperatureLevel
                val levelValue = source.getLevelValue(level)
                val constraints = source.getLevelConstraints(level)
                val limits = source.getLevelLimits(level)
                // The level is marked allowed only when its command status is `IsExecutable`.
                val allowed = source.isLevelCommandAllowed(level, CommandStatus.IsExecutable)
                val resources = resourceLocator.locatorFor(level)
                TemperatureItem(level, levelValue, constraints, limits, allowed, locator = resources)
            }
            3 -> {
                val backend = receiver as EverestGeofencingBackend
                val gatewaySerial = captured as String
                val fence = value as Fence
                val api = backend.geofencingApi
                val fenceId = fence.id
                val radius = fence.radius
                val lat = fence.lat
                val lon = fence.lon
                // The fingerprint carries the fence geometry plus a timestamp taken at call time,
                // formatted with the shared fence date format.
                val timestamp = FenceDateFormat.formatter.format(DateTimeUtils.toTimestamp(0, Date()))
                // Returns the result of `notifyFenceEnter` itself rather than `Unit`.
                api.notifyFenceEnter(gatewaySerial, fenceId, GeofencingFenceFingerprint(radius, lat, lon, timestamp, true))
            }
            4 -> {
                val viewModel = receiver as IntSettingViewModel
                val numberUnit = captured as NumberUnit<*>
                // The unit is cast to `NumberUnit<Int>` without a check. `notifyChanged` runs
                // after the assignment, so observers read the new unit.
                viewModel.numberUnit = numberUnit as NumberUnit<Int>
                viewModel.notifyChanged()
                Unit
            }
            5 -> {
                val viewModel = receiver as GeofencingStatusViewModel
                val geofencingState = captured as GeofencingState
                // Either flag may be null, and each is passed on as a nullable `Boolean`.
                val (firstFlag, secondFlag) = value as Pair<*, *>
                viewModel.updateStatus(
                    GeofencingStatusUpdate(viewModel, firstFlag as Boolean?, geofencingState, secondFlag as Boolean?)
                )
                Unit
            }
            6 -> {
                val helper = receiver as ClipboardHelper
                @Suppress("UNCHECKED_CAST")
                val locationSubject = captured as MaybeSubject<Location>
                val location = value as Location?
                if (location != null) {
                    val accuracy = location.accuracy
                    helper.permissionGate
                    // Only a fix more accurate than 25 metres is emitted. Accuracy 12 succeeds,
                    // while accuracy 30 or a null location completes the `Maybe` empty.
                    if (accuracy < 25.0f) {
                        locationSubject.onSuccess(location)
                    } else {
                        locationSubject.onComplete()
                    }
                } else {
                    locationSubject.onComplete()
                }
                Unit
            }
            7 -> {
                val manager = receiver as MonetizationManager
                val unlockedPackages = captured as Map<*, *>
                val purchases = value as List<*>
                val single = Single.just(purchases)
                // A failure to observe monetization state is replaced by an empty list, so the zip
                // still emits with the purchases alone.
                val state = manager.observeMonetizationState().onErrorReturnItem(emptyList())
                // Combines the purchases with the monetization state through a selector 6 function
                // bound to the unlocked packages.
                Single.zip(single, state, BiFunctionAdapter(DispatchingFunction2(unlockedPackages, 6), 13))
            }
            8 -> {
                val data = receiver as SavingsOverviewTotalData
                val planViewModel = captured as PlanViewModel
                val gateway = value as GatewayModel
                val unit = data.totalSavingsUnit
                var valueWithUnit: ValueWithUnit? = null
                if (unit != null) {
                    val totalSavings = data.totalSavings
                    if (totalSavings != null) {
                        val floatValue: Float = totalSavings
                        val formattedValue = FloatFormatter.formatWithRounder(floatValue, NumberRounder.TwoFractionDigits)
                        val unitText = checkNotNull(unit.toString())
                        val formatted = ValueWithUnit(formattedValue, unitText)
                        // Savings are shown above 150 when the main component is a heat pump, and
                        // above 400 otherwise. For example, 200 shows only for a heat pump, 500
                        // shows for any gateway, and a null unit or total gives null.
                        if (floatValue > 150.0f && gateway.mainComponent()?.device?.group == DeviceGroup.HeatPump) {
                            valueWithUnit = formatted
                        } else if (floatValue > 400.0f) {
                            valueWithUnit = formatted
                        }
                    }
                }
                Pair(planViewModel, valueWithUnit)
            }
            9 -> {
                val token = receiver as AutocompleteSessionToken
                val biasRequest = captured as PlaceRequest?
                val builder = value as PlaceAutocomplete.IntentBuilder
                builder.setAutocompleteSessionToken(token)
                // Without a bias request, autocomplete is not location-biased. With one, the
                // bounds run from the south-west corner to the north-east corner.
                if (biasRequest != null) {
                    val southwest = LatLng(biasRequest.south, biasRequest.west)
                    builder.setLocationBias(
                        RectangularBounds.newInstance(southwest, LatLng(biasRequest.north, biasRequest.east))
                    )
                }
                Unit
            }
            10 -> {
                val state = receiver as ReferenceRooms.ScreenState
                val actions = captured as ReferenceRoomsActions
                val renderer = value as LazyListScope
                val rooms = state.rooms
                val size = rooms.size
                val elementAccessor = ListElementAccessor(rooms, 1)
                val roomItemContent = RoomItemContent(rooms, actions, state)
                // Emits one lazy item per room. Items are read by index through the accessor, and
                // each item's content is built from the rooms, actions and screen state.
                renderer.items(size, null, elementAccessor, composableLambdaInstance(2039820996, true, roomItemContent) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            11 -> {
                val tileModel = receiver as SavingsOverviewTileModel
                @Suppress("UNCHECKED_CAST")
                val action = captured as () -> Unit
                val purchases = value as List<MonetizationPackageInformation>
                val plan = MonetizationManager.resolvePlanForFeature(purchases, MonetizationFeature.SavingsOverview)
                var canBeBoughtWith: Int? = null
                // The plan name is used only when a plan exists for the feature and has resources.
                // Either missing leaves `canBeBoughtWith` null.
                if (plan != null) {
                    val resources = MonetizationLocator.getPlanResources(plan)
                    if (resources != null) {
                        canBeBoughtWith = resources.planName
                    }
                }
                val option = tileModel.tileModel.copy(canBeBoughtWith = canBeBoughtWith)
                if (option.canBeBoughtWith != null) {
                    // A tile that can already be bought with a plan gets the action directly,
                    // without fetching prices.
                    Single.just(option.copy(action = action))
                } else {
                    val availablePlans = tileModel.purchaseOverviewModel.fetchAvailablePlans()
                    val mapper = MappingAdapter(DispatchFunction1(7, option, action), 14)
                    // If fetching the available plans fails, the tile still gets the action, with
                    // a placeholder price and no price details.
                    io.reactivex.internal.operators.single.SingleMap(availablePlans, mapper)
                        .onErrorReturnItem(option.copy(price = "\u2010\u2010", priceDetails = null, action = action))
                }
            }
            12 -> {
                val searcher = receiver as SuggestionSearcher
                val placeId = captured as String
                // Starts the details fetch for the place and discards its return value.
                searcher.detailsFetcher.fetch(placeId)
                Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val first = receiver as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val second = captured as (Any?) -> Any?
                first.invoke(value)
                // Both functions receive the same value, with `first` always called before
                // `second`.
                second.invoke(value)
                Unit
            }
            14 -> {
                val viewModel = receiver as SoftwareUpdateNoticeViewModel
                val documentType = captured as LegalDocumentType
                val documentVersion = value as String
                // Acceptance is recorded for the current user and this document version and type.
                // The repository's return value is passed back to the caller.
                viewModel.agreementRepository.acceptDocument(viewModel.session.currentUserId(), documentVersion, documentType)
            }
            15 -> {
                val presenter = receiver as TariffsContractDataPresenter
                val tariffs = captured as List<Tariff>
                val viewState = value as TariffsContractData.ViewState
                val saver = presenter.contractSaver
                val timeZone = presenter.timeZoneSource.timeZone
                val alert = saver.buildExistingTariffAlert(tariffs, timeZone)
                // A null alert field becomes an empty string, so the dialog is always built with
                // four non-null texts.
                val title = alert.title ?: ""
                val htmlMessage = alert.htmlMessage ?: ""
                val positiveButtonName = alert.positiveButtonName ?: ""
                val negativeButtonName = alert.negativeButtonName ?: ""
                viewState.copy(
                    affectedTariffsDialog = TariffsDialog.ConfirmationDialog(title, htmlMessage, positiveButtonName, negativeButtonName)
                )
            }
            16 -> {
                val presenter = receiver as AssignRemoteControllerPresenter
                val commandStatusHandler = captured as CommandStatusHandler
                val viewState = value as VentilationAssignRemoteController.ViewState
                val isAssigned = commandStatusHandler.lastCommandId != null
                presenter.resourceProvider
                // A known last command id counts as an existing assignment. Title and button
                // therefore switch together to the "switch" wording, or both use the unassigned
                // and assign wording.
                val titleRes = if (isAssigned) {
                    R.string.screen_assignRemoteControl_title_switch
                } else {
                    R.string.screen_assignRemoteControl_title_unassigned
                }
                val buttonRes = if (commandStatusHandler.lastCommandId != null) {
                    R.string.screen_assignRemoteControl_switch_button
                } else {
                    R.string.screen_assignRemoteControl_assign_button
                }
                viewState.copy(
                    titleTextRes = titleRes,
                    buttonTextRes = buttonRes,
                    selectedControllerId = viewState.selectedControllerId ?: commandStatusHandler.lastCommandId,
                    assignedControllerId = commandStatusHandler.lastCommandId
                )
            }
            else -> {
                val holder = receiver as ListenerHolder
                val context = captured as HandlerContext
                val item = value as HandledItem
                // Every id without its own branch, including negative ones, forwards the item and
                // context to the holder's listener.
                holder.listener.handle(item, context)
                Unit
            }
        }
    }
}
