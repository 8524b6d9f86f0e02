/*
 * Packs five unrelated callbacks into one Function1, chosen by selector. Each branch casts the
 * four captured values and the argument to the types it needs, then does its own work. Selector 0
 * sends a beta test registration, 1 advances an infinite transition by one frame, 2 installs a
 * prefetch handle provider and returns a disposer, 3 updates a geofencing rule set, and any other
 * value fills a lazy list for the ventilation bypass screen. The captures must match the
 * selector's types, or the casts throw ClassCastException. Only branches 0 and 2 return their own
 * result; all others return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as SheetConfig
import android.os.Bundle
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.layout.SubcomposeLayoutState
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassOperatingModeData
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassOptionsData
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassWorkingModeData
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptions
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry as ControlUnitsState

/**
 * Every selector outside 0 to 3 reaches the bypass list branch.
 */
class DispatchLambda2(val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val p: FeatureAccessViewModel = captured1 as FeatureAccessViewModel
                @Suppress("UNCHECKED_CAST") val user: String = captured2 as String
                @Suppress("UNCHECKED_CAST") val gatewayId: String = captured3 as String
                @Suppress("UNCHECKED_CAST") val version: String = captured4 as String
                // The argument is the list of chosen functionalities. User, gateway and version
                // come from the captures, and appType is fixed to android.
                @Suppress("UNCHECKED_CAST") val functionalities: List<String?> = p0 as List<String?>
                // an empty selection is sent as null
                return p.backend.updateSettings(RegisterBetaTestRequest(user = user, deviceGatewayId = gatewayId, appType = "android", appVersion = version, functionalities = if (functionalities.isEmpty()) null else functionalities))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val timeScaleState: ValueHolder7 = captured1 as MutableBooleanState
                @Suppress("UNCHECKED_CAST") val transition: InfiniteTransition = captured2 as InfiniteTransition
                @Suppress("UNCHECKED_CAST") val ref: Ref.FloatRef = captured3 as Ref.FloatRef
                @Suppress("UNCHECKED_CAST") val scope: SheetConfig = captured4 as SheetConfig
                val longValue: Long = p0 as Long
                val latestTimerTimeScale = timeScaleState.value as ValueHolder7?
                val playTimeNanos: Long = if (latestTimerTimeScale != null) (latestTimerTimeScale.value as Number).toLong() else longValue
                val startTimeNanos: Long = transition.c
                val animations: MutableObjectVector = transition.a_4
                // A reset happens when c still holds Long.MIN_VALUE or when ref no longer equals
                // the value f.i returns for the scope's coroutine context. On reset, s is set on
                // every animation and ref takes that new value.
                if (startTimeNanos == Long.MIN_VALUE || ref.element != androidx.compose.animation.core.f.i(scope.coroutineContext)) {
                    // reset started time for new frames
                    transition.c = longValue
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as InfiniteTransition.TransitionAnimationState<*, *>).s = true
                    }
                    ref.element = androidx.compose.animation.core.f.i(scope.coroutineContext)
                }
                val durationScale: Float = ref.element
                if (durationScale == 0f) {
                    // zero duration scale, jump every animation to its target value
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val animation = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        animation.e.value = animation.g.c
                        animation.s = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, with c = 1000, a play
                    // time of 3000 and a scale of 2.0, playTime is (3000 - 1000) / 2.0 = 1000.
                    val playTime: Long = (((playTimeNanos - transition.c) / durationScale).toLong())
                    val content = animations.content
                    val size = animations.size
                    var allFinished: Boolean = true
                    for (index in 0 until size) {
                        val animation = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        // Animations that already have p set are not advanced. Each animation that
                        // is advanced sets b_3 to false.
                        if (!animation.p) {
                            transition.b_3.value = false
                            // An animation with s set takes the current playTime as its base u, so
                            // its local time playTime - u starts at 0 on this frame.
                            if (animation.s) {
                                animation.s = false
                                animation.u = playTime
                            }
                            val playTimeNanos = playTime - animation.u
                            val animationValue = animation.g.f(playTimeNanos)
                            animation.e.value = animationValue
                            animation.p = animation.g.c(playTimeNanos)
                        }
                        // allFinished stays true only if p is set on every animation, and d
                        // receives its negation. With no animations allFinished stays true, so d
                        // becomes false.
                        allFinished = allFinished && animation.p
                    }
                    transition.d.value = !allFinished
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val layoutState: LazyLayoutState = captured1 as LazyLayoutState
                @Suppress("UNCHECKED_CAST") val cache: LazyItemComposableCache = captured2 as LazyItemComposableCache
                @Suppress("UNCHECKED_CAST") val state: SubcomposeLayoutState = captured3 as SubcomposeLayoutState
                @Suppress("UNCHECKED_CAST") val scheduler: PrefetchScheduler = captured4 as PrefetchScheduler
                // The provider is attached to root before the disposer is built; the returned
                // SubscriptionDisposer receives the same layoutState.
                layoutState.root = PrefetchHandleProvider(cache, state, scheduler)
                return SubscriptionDisposer(layoutState)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST") val ref: Ref.BooleanRef = captured1 as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST") val viewModel: GeofencingRuleSetViewModel = captured2 as GeofencingRuleSetViewModel
                @Suppress("UNCHECKED_CAST") val entry: GeofencingRuleEntry = captured3 as GeofencingRuleEntry
                @Suppress("UNCHECKED_CAST") val bundle: Bundle = captured4 as Bundle
                @Suppress("UNCHECKED_CAST") val controlUnitsState: ControlUnitsState = p0 as ControlUnitsState
                // ref becomes true before the update runs, and update gets an empty list as its
                // last argument.
                ref.element = true
                viewModel.update(entry, bundle, controlUnitsState, emptyList())
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val state: VentilationBypassOptions.ViewState = captured1 as VentilationBypassOptions.ViewState
                @Suppress("UNCHECKED_CAST") val function: Function1<BypassOperatingMode, Unit> = captured2 as Function1<BypassOperatingMode, Unit>
                @Suppress("UNCHECKED_CAST") val function1: Function1<VentilationBypassWorkingMode, Unit> = captured3 as Function1<VentilationBypassWorkingMode, Unit>
                @Suppress("UNCHECKED_CAST") val function2: Function1<String, Unit> = captured4 as Function1<String, Unit>
                @Suppress("UNCHECKED_CAST") val builder: LazyListBuilder = p0 as LazyListBuilder
                // Sections are added in a fixed order: operating modes, working modes, options,
                // position, then the footer, which is added in every case.
                val operatingMode: BypassOperatingMode? = state.operatingMode
                val options: List<BypassOptionsData> = state.options
                val availableWorkingModes: List<BypassWorkingModeData> = state.availableWorkingModes
                val workingMode: VentilationBypassWorkingMode? = state.workingMode
                val availableOperatingModes: List<BypassOperatingModeData> = state.availableOperatingModes
                // A mode section needs both a current mode and at least one available mode; if
                // either is missing, its header and rows are left out.
                if (operatingMode != null && availableOperatingModes.isNotEmpty()) {
                    val bypassOperatingMode: BypassOperatingMode? = state.operatingMode
                    LazyListBuilder.addItem(builder, null, BypassOptionsComposables.operatingModesHeader, 3)
                    val size = availableOperatingModes.size
                    val itemKey = OperatingModeItemKey(availableOperatingModes)
                    val itemContent = OperatingModeItemContent(availableOperatingModes, bypassOperatingMode, function, availableOperatingModes)
                    // One row per available operating mode. Keys come from OperatingModeItemKey,
                    // and each row's content also gets the current mode and the selection
                    // callback.
                    builder.addItems(size, null, itemKey, composableLambdaInstance(2039820996, true, itemContent))
                }
                if (workingMode != null && availableWorkingModes.isNotEmpty()) {
                    LazyListBuilder.addItem(builder, null, BypassOptionsComposables.workingModesHeader, 3)
                    val size = availableWorkingModes.size
                    val itemKey = ListItemKeyProvider(availableWorkingModes, 2)
                    val itemContent = BypassModeListItemContent(availableWorkingModes, workingMode, function1, availableWorkingModes)
                    builder.addItems(size, null, itemKey, composableLambdaInstance(2039820996, true, itemContent))
                }
                // Options appear whenever the list is non-empty, with no current value required.
                if (options.isNotEmpty()) {
                    LazyListBuilder.addItem(builder, null, BypassOptionsComposables.optionsHeader, 3)
                    val size = options.size
                    val itemKey = OptionKeyProvider(options, 2)
                    val itemContent = SectionListLazyListBuilderExtensions(options, function2, options)
                    builder.addItems(size, null, itemKey, composableLambdaInstance(2039820996, true, itemContent))
                }
                val bypassPosition: String? = state.bypassPosition
                // The position section is one header plus one text row showing bypassPosition.
                if (bypassPosition != null) {
                    LazyListBuilder.addItem(builder, null, BypassOptionsComposables.positionHeader, 3)
                    val positionContent = TextItemContent(bypassPosition, 3)
                    LazyListBuilder.addItem(builder, null, composableLambdaInstance(-1650795459, true, positionContent), 3)
                }
                LazyListBuilder.addItem(builder, null, BypassOptionsComposables.footer, 3)
            }
        }
        return Unit
    }

}
