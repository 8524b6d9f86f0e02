/*
 * A single Function1 whose caseId picks one of eleven unrelated callbacks. Each callback works on
 * the two captured values, arg0 and arg1, and on the call argument p1. The cases cover: reacting
 * to failures, building view states for air-conditioning and leakage-sensor screens, choosing a
 * monetization package, configuring navigation options, placing a padded layout element, turning
 * remote-control assignment targets into one combined operation, storing intrinsic sizes,
 * replacing a tariff discount, and starting a route's activity. Each branch casts its values to
 * the types it expects, so a caseId paired with the wrong captured values or p1 fails with
 * ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.ContentInViewNode
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.card.AlertNotification
import com.zenbetor.vicare.design.compose.ui.card.AlertType
import com.zenbetor.vicare.navigation.route.Route
import com.zenbetor.vicare.navigation.route.RouteTransition
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetails
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetailsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel
import com.zenbetor.vicare.service.resource.LeakageSensorLocator
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation
import com.zenbetor.viconnect.logic.tariffs.data.Discount
import com.zenbetor.viconnect.logic.tariffs.data.toDiscountEntry
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.TariffDiscountEntry
import java.io.Serializable
import androidx.compose.ui.unit.dp
import io.reactivex.Maybe as ValueStreams
/**
 * caseId selects the branch in invoke. arg0 and arg1 hold the two captured values, and what they
 * mean depends on that case.
 */
internal class LambdaDispatcher6(val caseId: Int, capturedArg0: Any?, capturedArg1: Any?) : Function1<Any?, Any?> {
    val arg0 = capturedArg0
    val arg1 = capturedArg1

    /**
     * Takes the captured values in swapped order: capturedArg0 becomes arg0 and serializable
     * becomes arg1.
     */
    constructor(caseId: Int, serializable: Serializable, capturedArg0: Any?, unused: Any?) : this(caseId, capturedArg0, serializable)

    /**
     * Always builds case 8, with the assignment targets as arg0 and the remote-control name as
     * arg1.
     */
    constructor(manager: RemoteControlAssignmentManagerImpl, targets: List<RemoteControlAssignmentOperation>, rcName: String) : this(8, targets, rcName)

    /**
     * Side-effect cases return Unit. The other cases return the value they build: a view state, a
     * Maybe, an operation or a tariff.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val handler = arg0 as SuspendingEventHandler
                val interaction = arg1 as androidx.compose.foundation.interaction.PressInteraction.Cancel
                val e = p1 as Throwable
                // Because p1 is cast to Throwable, this case expects a failure. On failure it
                // offers the captured press-cancel interaction to the handler's canHandle.
                handler.canHandle(interaction)
                return Unit
            }
            1 -> {
                val model = arg0 as ActivateFullPotentialOverviewViewModel
                val task = arg1 as ActivateFullPotentialOverview.Task
                val e = p1 as Throwable
                // The task's key is put into the message, so the log tells which full-potential
                // task failed to load.
                model.log.error("Unable to load full potential ${task.key} details", e)
                return Unit
            }
            2 -> {
                val presenter = arg0 as AirConditioningDetailsPresenter
                val mode = arg1 as AirConditioningFanMode
                val state = p1 as AirConditioningDetails.ViewState

                // Keeps the rest of the view state and replaces only the snackbar text. Automatic
                // gives the auto-on string; every other fan mode gives the auto-off string.
                return state.copy(
                    snackbarString = presenter.resources.getString(when (mode) {
                        AirConditioningFanMode.Automatic -> R.string.air_to_air_fan_auto_on_snackbar
                        else -> R.string.air_to_air_fan_auto_off_snackbar
                    })
                )
            }
            // p1 is cast to Throwable, so this case expects a failure. The captured request, not
            // the error, is passed on.
            3 -> {
                val queue = arg0 as androidx.compose.foundation.gestures.c
                val request = arg1 as ContentInViewNode.a
                val e = p1 as Throwable
                queue.a_4.k(request)
                return Unit
            }
            4 -> {
                val presenter = arg0 as LeakageSensorDetailsPresenter
                val sensor = arg1 as LeakageSensorModel
                // The incoming state is only type-checked. A fresh ViewState is built entirely
                // from the sensor, so no earlier field carries over.
                p1 as LeakageSensorDetails.ViewState

                val locator = presenter.locator
                val resources = presenter.resources

                // Unknown gives no signal status at all. Any status other than Connected,
                // NotConnected or Unknown is shown as disconnected.
                val signalStatus = when (sensor.status) {
                    LeakageSensorModel.Status.Connected -> LeakageSensorDetails.LeakageSensorSignalStatus(
                        resources.getString(R.string.wifi_signal_status_connected),
                        R.drawable.ic_bluetooth_connected
                    )
                    LeakageSensorModel.Status.NotConnected -> LeakageSensorDetails.LeakageSensorSignalStatus(
                        resources.getString(R.string.wifi_signal_status_disconnected),
                        R.drawable.ic_bluetooth_disconnected
                    )
                    LeakageSensorModel.Status.Unknown -> null
                    else -> LeakageSensorDetails.LeakageSensorSignalStatus(
                        resources.getString(R.string.wifi_signal_status_disconnected),
                        R.drawable.ic_bluetooth_disconnected
                    )
                }

                val batteryLevel = sensor.batteryLevel()
                val batteryState = sensor.batteryState
                // Battery data appears only when both the level and the state are known. For a
                // level of 80, the text reads "80 %", with a space before the sign.
                val batteryData = if (batteryState != null && batteryLevel != null) {
                    val levelText = "$batteryLevel %"
                    val batteryText = locator.context.getString(
                        LeakageSensorLocator.batteryResources(batteryState).textRes()
                    )
                    // The icon and the text both come from the same battery-state lookup, so they
                    // always match.
                    val batteryIcon = LeakageSensorLocator.batteryResources(batteryState).iconRes()
                    LeakageSensorDetails.LeakageSensorBatteryData(
                        levelText,
                        batteryIcon,
                        batteryText,
                        LeakageSensorModel.BatteryState.isAlert(batteryState)
                    )
                } else {
                    null
                }

                // isLoading is always false here, so this branch yields the loaded state.
                // sensor.index is zero-based: index 0 shows as 1 in the title. A sensor with no
                // room gets an empty name, both here and in the alert messages.
                return LeakageSensorDetails.ViewState(
                    isLoading = false,
                    title = ResourceStrings.getStringSafe(
                        resources,
                        R.string.leakage_sensor_list_item_title,
                        (sensor.index + 1).toString()
                    ),
                    sensorName = sensor.room()?.name ?: "",
                    signalStatus = signalStatus,
                    batteryData = batteryData,
                    sensorId = sensor.id,
                    notifications = buildList {
                        // isLeaking() is compared with true, so a null result adds no leak alert.
                        if (sensor.isLeaking() == true) {
                            add(
                                AlertNotification(
                                    title = resources.getString(R.string.leakage_sensor_leak_detected_error_title),
                                    message = ResourceStrings.getStringSafe(
                                        resources,
                                        R.string.leakage_sensor_leak_detected_error_body,
                                        sensor.room()?.name ?: ""
                                    ),
                                    type = AlertType.Error
                                )
                            )
                        }

                        // batteryState can equal only one of Critical and Low, so at most one
                        // battery warning is added, and it always follows the leak alert. For
                        // example, a leaking sensor with a critical battery gets the error first,
                        // then the critical warning.
                        if (batteryState == LeakageSensorModel.BatteryState.Critical) {
                            add(
                                AlertNotification(
                                    title = resources.getString(R.string.leakage_sensor_battery_warning_critical_title),
                                    message = ResourceStrings.getStringSafe(
                                        resources,
                                        R.string.leakage_sensor_battery_warning_critical_body,
                                        sensor.room()?.name ?: ""
                                    ),
                                    type = AlertType.Warning
                                )
                            )
                        }
                        // Low uses the general battery warning title together with the low-battery
                        // body.
                        if (batteryState == LeakageSensorModel.BatteryState.Low) {
                            add(
                                AlertNotification(
                                    title = resources.getString(R.string.leakage_sensor_battery_warning_title),
                                    message = ResourceStrings.getStringSafe(
                                        resources,
                                        R.string.leakage_sensor_battery_warning_low_body,
                                        sensor.room()?.name ?: ""
                                    ),
                                    type = AlertType.Warning
                                )
                            )
                        }
                    }
                )
            }
            5 -> {
                val navigator = arg0 as MonetizationFeatureNavigator
                val entitledPlan = arg1 as MonetizationPlan
                // Returns a Maybe holding the first package that is already purchased. Only when
                // none is purchased does it fall back to packageFor with the entitled plan. For
                // example, with A unpurchased and B purchased, it emits B and never asks the
                // manager.
                return (p1 as List<MonetizationPackageInformation>)
                    .find { pkg ->
                        pkg.monetizationPackage.isPurchased
                    }?.let {
                        ValueStreams.just(it)
                    } ?: run {
                        navigator.monetizationManager.packageFor(entitledPlan)
                    }
            }
            6 -> {
                val destination = arg0 as Destination
                val host = (arg1 as NavigationController).host
                val holder = p1 as ConfigBuilderHolder

                AnimationSpec()
                val builder = holder.builder
                // Enter and exit animations are set to 0, while both pop animations are set to -1.
                builder.enterAnim = 0
                builder.exitAnim = 0
                builder.popEnterAnim = -1
                builder.popExitAnim = -1

                // pop up to the start destination when the current destination's parent
                // is not part of the selected graph's hierarchy
                if (destination is DestinationGraph) {
                    // Walks up from the selected graph through its parents and checks whether any
                    // of them is the parent of the host's current destination. With no current
                    // destination, the comparison is against null. No node in the sequence is
                    // null, so the pop-up branch then runs.
                    val inHierarchy = generateSequence<Destination>(destination) { it.parent }
                        .any { it == host.currentDestination()?.parent }
                    if (!inHierarchy) {
                        val graph = host.graph()
                        // Follows startDestination from the root graph through nested graphs until
                        // it reaches a destination that is not a graph, and records that
                        // destination's id. For example, root → graph G whose start is screen S
                        // records S's id.
                        holder.index = generateSequence<Destination>(graph) {
                            (it as? DestinationGraph)?.startDestination()
                        }.last().info.id
                        holder.indexSet = true
                    }
                }
                return Unit
            }
            7 -> {
                val padding = arg0 as OffsetPaddingModifierNode
                val placeable = arg1 as androidx.compose.ui.layout.Placeable
                val place = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val enabled = padding.enabled
                val start = padding.start
                // start and top are dp values rounded to whole pixels: start 8 at density 2 gives
                // 16 px. When enabled, placement uses placeRelative, which mirrors x in
                // right-to-left layouts. Otherwise, the same offsets go to j with 0f.
                if (enabled) {
                    with(place) { placeable.placeRelative(start.dp.roundToPx(), padding.top.dp.roundToPx()) }
                } else {
                    place.j(
                        placeable,
                        with(place) { start.dp.roundToPx() },
                        with(place) { padding.top.dp.roundToPx() },
                        0f
                    )
                }
                return Unit
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val targets = arg0 as List<RemoteControlAssignmentOperation>
                val rcName = arg1 as String
                @Suppress("UNCHECKED_CAST")
                val pair = p1 as Pair<VentilationStatus?, List<ClimateZoneDevice>>

                val ventilation = pair.first
                val rcZones = pair.second

                // non-ventilation operations
                val circuitOperations = rcZones.mapNotNull { sensor ->
                    targets.find { operation ->
                        val index = when (val target = operation.target) {
                            is RemoteControlAssignmentOperation.Target.HeatingCircuitTarget -> target.circuitIndex
                            RemoteControlAssignmentOperation.Target.VentilationTarget -> null
                        }
                        index == sensor.getIndex()
                    }?.let { operation -> sensor to operation }
                }.toMap().map { (sensor, operation) ->
                    when (val type = operation.operationType) {
                        is RemoteControlAssignmentOperation.OperationType.RemoveZigbeeController -> {
                            RemoteControlAssignmentManagerImpl.removeZigbeeController(
                                sensor.getSensorSetting(),
                                sensor.getIndex(),
                            )
                        }
                        is RemoteControlAssignmentOperation.OperationType.SetZigbeeController -> {
                            RemoteControlAssignmentManagerImpl.setZigbeeController(
                                sensor.getSensorSetting(),
                                type,
                                rcName,
                                sensor.getIndex(),
                            )
                        }
                    }
                }

                // ventilation operations
                val ventilationSetting = ventilation?.getAlarm()
                // Ventilation operations exist only when the ventilation status is present and
                // getAlarm() returns a setting; otherwise ventilation targets are ignored. Each
                // ventilation target yields one operation, with a null index.
                val ventilationOperations = if (ventilationSetting != null) {
                    targets.filter { operation ->
                        operation.target is RemoteControlAssignmentOperation.Target.VentilationTarget
                    }.map { operation ->
                        when (val type = operation.operationType) {
                            is RemoteControlAssignmentOperation.OperationType.RemoveZigbeeController -> {
                                RemoteControlAssignmentManagerImpl.removeZigbeeController(
                                    ventilationSetting,
                                    null,
                                )
                            }
                            is RemoteControlAssignmentOperation.OperationType.SetZigbeeController -> {
                                RemoteControlAssignmentManagerImpl.setZigbeeController(
                                    ventilationSetting,
                                    type,
                                    rcName,
                                    null,
                                )
                            }
                        }
                    }
                } else {
                    emptyList()
                }

                // Circuit operations come first, then ventilation ones. For example, a circuit-0
                // target and a ventilation target, with both zone and alarm present, yield two
                // operations in that order.
                return CombinedOperation(circuitOperations + ventilationOperations)
            }
            9 -> {
                val current = arg0 as IntrinsicSizeDelegate
                val minMax = arg1 as ComposeHostBinding
                val measureIntrinsic = p1 as ComposeHostBinding
                // Pairs the captured binding with the incoming one and writes the pair into the
                // delegate's snapshot state, replacing the previous pair.
                val dimensions = IntrinsicDimensionPair(minMax, measureIntrinsic)
                (current.delegateState as SnapshotValue).value = dimensions
                return Unit
            }
            10 -> {
                val oldDiscountEntry = arg0 as TariffDiscountEntry
                val newDiscount = arg1 as Discount
                val currentTariff = p1 as Tariff
                // Returns a copy of the tariff in which every entry equal to the old entry is
                // replaced by the new discount's entry, in the same position. If no entry is
                // equal, the discounts stay the same.
                return currentTariff.copy(
                    discounts = currentTariff.discounts.map { discountEntry ->
                        if (discountEntry == oldDiscountEntry) {
                            newDiscount.toDiscountEntry()
                        } else {
                            discountEntry
                        }
                    }
                )
            }
            else -> {
                // Every caseId outside 0 to 10 lands here and navigates to the intent's route.
                val intent = arg0 as Intent
                val transition = arg1 as RouteTransition
                val context = p1 as Context

                // The route is parsed only for verbose logging. A failed parse is logged, the
                // route is shown as null, and navigation still goes ahead.
                if (Logger.isEnabled(Logger.LogType.Verbose)) {
                    val route: Route? = try {
                        RouteIntents.getRoute(intent) as Route
                    } catch (e: Throwable) {
                        val log = AppLogs.logger
                        log.error("Failed to parse route from Intent (" + intent.javaClass.simpleName + ")", e)
                        log.debug("Intent's content: $intent")
                        null
                    }
                    AppRouter.logger.verbose(
                        "Navigates to route: %s, of intent: %s",
                        route,
                        intent
                    )
                }

                // From an Activity, the transition picks the enter and exit animations; None uses
                // basic options with no custom animation. The current activity finishes after its
                // transition, once the new one has started.
                if (context is Activity) {
                    context.startActivity(
                        intent,
                        when (transition) {
                            RouteTransition.None -> AnimationOptions.CustomAnimationOptions(ActivityOptions.makeBasic())
                            RouteTransition.Fade -> AnimationOptions.createCustomAnimation(
                                context,
                                R.anim.fade_in,
                                R.anim.fade_out
                            )
                            RouteTransition.Next -> AnimationOptions.createCustomAnimation(
                                context,
                                R.anim.enter_right_to_left,
                                R.anim.exit_right_to_left
                            )
                            RouteTransition.Previous -> AnimationOptions.createCustomAnimation(
                                context,
                                R.anim.pop_enter_left_to_right,
                                R.anim.pop_exit_left_to_right
                            )
                        }.options.toBundle())
                    context.finishAfterTransition()
                } else {
                    // Starting an activity from a non-Activity context requires NEW_TASK.
                    // CLEAR_TASK also clears the existing task, and no transition animation is
                    // applied.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
                return Unit
            }
        }
    }
}
