/*
 * Acts as one two-argument function object that picks one of eight bodies by variant. Seven bodies
 * render Compose screen content from the captured first/second pair, with p1 as the Composer.
 * Variant 6 instead accumulates a point offset. Variants 1, 3, 7 and the else branch read p2 as
 * change flags and may skip composition. Variants 0, 2, 4 and 5 delegate straight to a content
 * function. Every branch returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeScreenKt
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailScreenKt
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeListScreenContent
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeListTopBar
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.DynamicRegulationContent
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.DynamicRegulationTitleBar
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.TemperatureChooserContent
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.TemperatureChooserTitleBar
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialToggleLambda
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialTopBarLambda
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.AccessPointScreens
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.FirmwareAccessPoint
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoing
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingScaffold
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambda

// Several screen lambdas share this class; variant selects the body
class ScreenContentLambda48(
    val variant: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The ignored Int is dropped, and the parcelable becomes first. Here variant is the last
     * argument, unlike the primary constructor.
     */
    constructor(parcelable: Parcelable, second: Any?, ignored: Int, variant: Int) : this(variant, parcelable, second)

    /**
     * Pins variant 3, whose branch casts first to ModeListActions and second to ScreenState in
     * exactly this order.
     */
    constructor(actions: ComfortEnsuringModeList.ModeListActions, state: ComfortEnsuringModeList.ScreenState) : this(3, actions, state)

    /**
     * Pins variant 1, whose branch casts first to the presenter and second to the screen state.
     */
    constructor(actions: ActivateFullPotentialPresenter, state: ActivateFullPotentialSettings.ScreenState) : this(1, actions, state)

    /**
     * Each branch casts first and second to fixed types, so pairing a variant with other objects
     * throws ClassCastException. Any variant outside 0 to 7 falls into the temperature chooser
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val state = first as AccountEditEmail.ViewState
                val actions = second as AccountEditEmailActions
                val composer = p1 as Composer
                // In variants 0, 2, 4 and 5, p2 is never read; a fixed AppUtils2.updateChangedFlags(1)
                // value is passed instead of the caller's flags.
                AccountEditEmailScreenKt.AccountEditEmailContent(state, actions, composer, AppUtils2.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val actions = first as ActivateFullPotentialPresenter
                val state = second as ActivateFullPotentialSettings.ScreenState
                val composer = p1 as Composer
                val changed = p2 as Int
                // Take changed = 6: 6 and 3 is 2, so the first argument is false and the composer
                // may skip. With changed = 1, 1 and 3 is 1, so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The constant keys identify each lambda's group to the composer; they must
                    // stay distinct and unchanged between compositions.
                    val topBar = composableLambda(composer, 500823106, true, ActivateFullPotentialTopBarLambda(actions))
                    // The background comes from the theme composition local cast to ThemeColors3.
                    // Variant 3 casts to ThemeColors and uses listBackground instead.
                    val background = (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).background()
                    val content = composableLambda(composer, 1104565389, true, ActivateFullPotentialToggleLambda(actions, state))
                    // Variant 3 passes the same flag constants. Variants 7 and else pass a null
                    // modifier, a 0L background and 509.
                    ScreenScaffold.layout(Modifier, topBar, null, null, null, 0, background, 0L, null, content, composer, 805306416, 444)
                } else {
                    // When skipped, the group keeps the content it emitted last time.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val type = first as BatteryCascade.DeviceType
                @Suppress("UNCHECKED_CAST")
                val onSelect = second as (BatteryCascade.DeviceType) -> Unit
                val composer = p1 as Composer
                BatteryCascadeScreenKt.DeviceTypeFilter(type, onSelect, composer, AppUtils2.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val actions = first as ComfortEnsuringModeList.ModeListActions
                val state = second as ComfortEnsuringModeList.ScreenState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val background = (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors).listBackground()
                    val topBar = composableLambda(composer, -1509577265, true, ComfortEnsuringModeListTopBar(actions, state))
                    val content = composableLambda(composer, -373013414, true, ComfortEnsuringModeListScreenContent(actions, state))
                    ScreenScaffold.layout(Modifier, topBar, null, null, null, 0, background, 0L, null, content, composer, 805306416, 444)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val state = first as FirmwareAccessPoint.ScreenState
                val actions = second as FirmwareAccessPoint.Actions
                val composer = p1 as Composer
                AccessPointScreens.FirmwareAccessPointContent(state, actions, composer, AppUtils2.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val state = first as FirmwareUpdateOngoing.ScreenState
                val actions = second as FirmwareUpdateOngoing.Actions
                val composer = p1 as Composer
                FirmwareUpdateOngoingScaffold.Content(state, actions, composer, AppUtils2.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                // total holds the running packed offset. The handler receives only the part of the
                // new offset not yet accounted for, and whatever it returns is added to total.
                // Example: total is (0,0), offset is (10,5) and the handler returns (4,5), so
                // total becomes (4,5). A later call with (10,5) then passes (6,0).
                val total = first as Ref.LongRef
                val handler = second as OffsetHandler
                val offset = p1 as PointOffset
                val consumed = handler.handle(PointOffset.minus(offset.packedValue, total.element))
                total.element = PointOffset.plus(total.element, consumed)
                return Unit
            }
            7 -> {
                val actions = first as VentilationBypassDynamicRegulationChooser.ChooserCallbacks
                val state = second as VentilationBypassDynamicRegulationChooser.ViewState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike variants 1 and 3, no theme background is read here.
                    ScreenScaffold.layout(
                        null,
                        composableLambda(composer, 1931387365, true, DynamicRegulationTitleBar(actions)),
                        null, null, null, 0, 0L, 0L, null,
                        composableLambda(composer, -328654662, true, DynamicRegulationContent(state, actions)),
                        composer, 805306416, 509
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Covers variant 8 and any other value not matched above.
                val state = first as VentilationBypassTemperatureChooser.ViewState
                val actions = second as VentilationBypassTemperatureChooser.TemperatureChooserListener
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ScreenScaffold.layout(
                        null,
                        composableLambda(composer, 1480882768, true, TemperatureChooserTitleBar(state, actions)),
                        null, null, null, 0, 0L, 0L, null,
                        composableLambda(composer, 1906275429, true, TemperatureChooserContent(state, actions)),
                        composer, 805306416, 509
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
