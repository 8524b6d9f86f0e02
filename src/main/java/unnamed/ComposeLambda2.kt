/*
 * Packs several unrelated two-argument callbacks into one Function2 class: kind picks the branch,
 * and first and second carry the captured values that invoke casts to that branch's types. Kinds
 * 0, 2 and 5 are composable bodies that run or skip by their changed flags. Kinds 3, 7 and 8
 * forward to composables with fixed flags, kinds 1 and 6 combine floats, and kind 4 sorts slot
 * values by type. Any other kind builds the device group list for the summer eco smart note.
 * Captured values that don't match a branch's casts fail with ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails
import com.zenbetor.vicare.screen.helpcenter.smartsearch.LoadingContent
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsTopBar
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceBottomSheetLambda
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceTopBarLambda
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementEmptyStateContent
import com.zenbetor.vicare.util.compose.trackScreen
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import androidx.compose.runtime.internal.composableLambda
import unnamed.InsetsScaffoldKt.InsetsScaffold
import unnamed.SensorValueComposablesKt.SensorDetailsContent
import unnamed.DemoBackendClient as AnalysisUtils

class ComposeLambda2 (
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the same values in another order; the Int parameter is dropped.
     */
    constructor(first: Any?, ignored: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Shortcut for kind 0, the app settings screen body.
     */
    constructor(callbacks: AppSettings.Callbacks, viewState: AppSettings.ViewState) : this(0, callbacks, viewState)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind) {
            0 ->  {
                val callbacks = first as AppSettings.Callbacks
                val viewState = second as AppSettings.ViewState
                val composer = p1 as Composer
                val changed = p2 as Int

                // The body runs unless the two low bits of changed equal 2 and the composer
                // permits skipping; the lowest bit is passed as the force flag. When skipped,
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val colorsLocal = AppThemeKt.localColors
                    // The theme background is read twice: once as the scaffold's container color
                    // and once converted to ARGB for the root's semantics.
                    val containerColor = (composer.consume(colorsLocal) as ThemeColors3).background()
                    val modifier = Modifier.testTag("app_settings_root")
                    val backgroundArgb = ColorConversions.toArgb((composer.consume(colorsLocal) as ThemeColors3).background())
                    // The top bar receives only the callbacks, while the content lambda,
                    // ComposeScreenLambda7 kind 1, receives both the view state and the callbacks.
                    InsetsScaffold(
                        SemanticsModifiers.semantics(modifier, false, BackgroundColorSemantics(backgroundArgb)),
                        composableLambda(composer, -352091956, true, AppSettingsTopBar(callbacks)),
                        null,
                        null,
                        null,
                        0,
                        containerColor,
                        0L,
                        null,
                        composableLambda(
                            composer,
                            1349683095, true,
                            ComposeScreenLambda7(1, viewState, callbacks)
                        ).asComposableLambdaImpl(),
                        composer,
                        805306416,
                        444
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // Merges two temperature values by the aggregation. Outside-min keeps the smaller
            // value, outside-max keeps the larger, and any other property adds them, so 3 and 5
            // give 3, 5 or 8.
            1 -> {
                val subtract = first as AnalysisUtils
                val aggregation = second as AnalysisProperty
                val angle = p1 as Float
                val previousAngle = p2 as Float

                when (aggregation) {
                    ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin -> {
                        min(angle, previousAngle)
                    }
                    ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax -> {
                        max(angle, previousAngle)
                    }
                    else -> angle + previousAngle
                }
            }
            2 -> {
                val viewState = first as DryContactDevice.ViewState
                val callbacks = second as DryContactDevice.Listener
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 3) != 2 || false, changed and 1)) {
                    // Reports the screen to analytics from the view state before the scaffold is
                    // built.
                    invokeComposable(composer, 48) { trackScreen(viewState.analytics, "DryContactDeviceScreen") }

                    InsetsScaffold(
                        null,
                        composableLambda(composer, -867289550, true, DryContactDeviceTopBarLambda(viewState, callbacks)),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        composableLambda( composer,-493157113, true, DryContactDeviceBottomSheetLambda(
                            viewState,
                            callbacks
                        )).asComposableLambdaImpl(),
                        composer,
                        805306416,
                        509
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            // The incoming changed value is ignored and a fixed flag from
            // AppUtils2.updateChangedFlags is passed instead; this branch has no skip check of its
            // own.
            3 -> {
                val modifier = first as Modifier
                val callbacks = second as EnergyManagement.EnergyManagementCallbacks
                val composer = p1 as Composer
                p2 as Int

                EnergyManagementEmptyStateContent(
                    modifier,
                    callbacks,
                    composer,
                    AppUtils2.updateChangedFlags(1)
                )

                Unit
            }
            // Sorts one slot value. Step listeners are collected in scopeHolder and IgnoredValue
            // is left alone. ValueSource4 and ScopeUpdateScope values are released from outputSink
            // at index before their own follow-up call, and any other value is ignored.
            4 -> {
                val scopeHolder = first as ScopeHolder
                val outputSink = second as OutputSink
                val index = p1 as Int
                val scope = p2

                if (scope is StepListener) {
                    scopeHolder.listeners.add(scope)
                } else if (scope !is IgnoredValue) {
                    if (scope is ValueSource4) {
                        SlotHelpers.releaseSlot(outputSink, index, scope)
                        scopeHolder.release(scope)
                    } else if (scope is androidx.compose.runtime.ScopeUpdateScope) {
                        SlotHelpers.releaseSlot(outputSink, index, scope)
                        scope.c()
                    }
                }

                Unit
            }
            // Composes one lazy item after checking that its stored index still points at its key.
            5 -> {
                val cache = first as LazyItemComposableCache
                val entry = second as LazyItemComposableCache.Entry
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 3) != 2 || false, changed and 1)) {
                    val itemProvider = cache.itemProviderFactory.invoke() as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
                    var index = entry.index
                    val key = entry.key
                    // The stored index is kept only when it is below itemProvider.a() and g at
                    // that index equals the key.
                    val isKeyValid = index < itemProvider.a() && itemProvider.g(index).equals(key)

                    if (!isKeyValid) {
                        // Otherwise the index is looked up again by key. A stored 4 whose key now
                        // answers 6 becomes 6, while -1 leaves entry.index unchanged and composes
                        // nothing.
                        index = itemProvider.c(key)
                        if (index != -1) {
                            entry.index = index
                        }
                    }
                    if (index != -1) {
                        // Separate replace group keys keep the item branch and the empty branch
                        // apart in the slot table.
                        composer.startReplaceGroup(-1664741271)
                        AppUtils.LazyItem(itemProvider, cache.saveableStateHolder, index, entry.key, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1664505826)

                        composer.endReplaceGroup()
                    }

                    val invalid = composer.changedInstance(entry)
                    var rememberedValue = composer.rememberedValue()
                    // The StateUpdateLambda is recreated only when the entry instance changed or
                    // nothing was remembered yet; it is then handed with the key to
                    // rememberLambda1.
                    if (invalid || rememberedValue == Composer.Empty) {
                        rememberedValue = StateUpdateLambda(entry, 26)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    rememberLambda1(key, rememberedValue as Function1<*, *>, composer)
                } else composer.skipToGroupEnd()

                Unit
            }
            // Moves floatRef toward delta by the scaled gap: with element 10 and delta 20, scale
            // receives 10 and element becomes 10 plus its result. The second float is ignored.
            6 -> {
                val floatRef = first as Ref.FloatRef
                val scaler = second as FloatScaler
                val delta = p1 as Float
                p2 as Float

                val element = floatRef.element
                floatRef.element = scaler.scale(delta - element) + element
                Unit
            }
            7 -> {
                val modifier = first as Modifier
                val valueDetails = second as SensorValueDetails
                val composer = p1 as Composer
                p2 as Int

                // Like kinds 3 and 8, passes a fixed flag value instead of the incoming one.
                SensorDetailsContent(
                    modifier,
                    valueDetails,
                    composer,
                    AppUtils2.updateChangedFlags(65)
                )

                Unit
            }
            8 -> {
                val screenState = first as SmartSearch.ScreenState
                val viewModel = second as SmartSearchView
                val composer = p1 as Composer
                p2 as Int

                LoadingContent(screenState, viewModel, composer, AppUtils2.updateChangedFlags(1))

                Unit
            }
            else -> {
                // Builds the summer eco note's target list from the note store, session and
                // gateway; the list argument is only type-checked.
                val storage = first as SmartNoteStore
                val session = second as Session
                p1 as List<*>
                val gateway = p2 as GatewayModel
                val installation = gateway.heatingFeature
                // Any one of these gives an empty list: SummerEco counted as dismissed by the
                // store, a limited session, an unavailable gateway, or no heating feature.
                if (storage.isDismissed(type = SmartNoteType.SummerEco) ||
                    session.isLimited() || gateway.isUnavailable() || installation == null
                ) {
                    emptyList<DeviceGroupRoles>()
                } else {
                    // Only offered when at least one circuit reports the eco mode
                    if (installation.circuits?.any { it.isEcoModeOn() } == true) {
                        // Reached only when some circuit's eco check returned true, since null
                        // circuits give null and fall to the empty list; the single entry carries
                        // the heating device's group and its device roles.
                        listOf(
                            DeviceGroupRoles(installation.device.group(), installation.deviceRoles)
                        )
                    } else {
                        emptyList<DeviceGroupRoles>()
                    }
                }

            }
        }
    }
}
