/*
 * Implements a two-argument function whose behaviour is chosen by type, with first and second
 * holding the captured values each branch casts back. Types 0, 2, 3 and 4, and any other value,
 * treat the arguments as a Composer and a changed bitmask, then either emit a screen or call
 * skipToGroupEnd. Type 1 returns a list holding a maintenance note or an empty list. Type 5
 * applies a translation and records a value. Each type must be paired with captured values of the
 * types its branch casts to.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt.FullScreenProgress
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsage
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.AddDeviceButtonContent
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.ComponentListContent
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementScreenLambda
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritization
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationScreenContent
import com.zenbetor.vicare.util.compose.trackScreen
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.viconnect.logic.status.BackendStatusManager
import java.util.Date
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambda
import unnamed.InsetsScaffoldKt.InsetsScaffold
import unnamed.ScreenContentLambda57 as ScaffoldContentLambda

class ComposeScreenLambda2(
    val type: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Any {

    /**
     * Builds type 0 with state in first and session in second, the order that branch casts them
     * back in.
     */
    constructor(session: ConnectionSession, state: AccountManageDelete.ScreenState) : this(0, state, session)

    override fun invoke(p1: Any?, p2: Any?): Any {
        // An as-cast that does not match the captured values or the arguments throws
        // ClassCastException, so type and payload must agree.
        when (type) {
            0 -> {
                val state = first as AccountManageDelete.ScreenState
                val session = second as ConnectionSession
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // The low two bits of changed, compared with 2, decide between emitting the
                // progress screen and calling composer.skipToGroupEnd().
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The loading flag comes from state.isLoading. The content is a
                    // composableLambda, keyed by the given integer, that wraps ComposeLambda6
                    // built with session and state.
                    FullScreenProgress(
                        state.isLoading, null, 0L, 0L,
                        composableLambda(composer, -839886106, true, ComposeLambda6(session, state)).asComposableLambdaImpl(),
                        composer, 196608, 30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val noteStore = first as SmartNoteStore
                val statusManager = second as BackendStatusManager
                // p1 and p2 are only cast, never read, but they must still be a List and a
                // BackendStatus.
                p1 as List<*>
                p2 as BackendStatus
                var maintenanceDue = false
                // A note is produced only while the store lacks UpcomingBackendMaintenance and the
                // status has a maintenance date earlier than now. A date yesterday gives a
                // one-element list. A date tomorrow, a null status, maintenance or date, or a note
                // already in the store each give an empty list.
                if (!noteStore.contains(SmartNoteType.UpcomingBackendMaintenance)) {
                    val date = statusManager.currentStatus?.maintenance?.date
                    if (date != null) {
                        maintenanceDue = date.before(Date())
                    }
                    if (maintenanceDue) {
                        return listOf(UpcomingMaintenanceNote())
                    }
                }
                return emptyList<Any>()
            }
            2 -> {
                val state = first as EnergyManagement.ViewState
                val callbacks = second as EnergyManagement.EnergyManagementCallbacks
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The screen is tracked only on the path that emits the scaffold, not on the
                    // composer.skipToGroupEnd() path.
                    invokeComposable(composer, 54) { trackScreen("energy_management", "EnergyManagementScreen") }
                    // The container colour is read from AppThemeKt.localColors at this point of
                    // composition and cast to ThemeColors3.
                    InsetsScaffold(
                        null,
                        composableLambda(composer, 1388262450, true, EnergyManagementScreenLambda(state, callbacks)),
                        null, null, null, 0,
                        (composer.consume(AppThemeKt.localColors) as ThemeColors3).containerColor(), 0L, null,
                        composableLambda(composer, 14857917, true, ScreenContentLambda2(0, state, callbacks)).asComposableLambdaImpl(),
                        composer, 805306416, 445
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val listener = first as PvPowerPrioritization.Listener
                val state = second as PvPowerPrioritization.ViewState
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 54) { trackScreen("pv_power_prioritization", "PvPowerPrioritizationScreen") }
                    // Unlike types 2 and 4, this scaffold gets 0L in the colour slot and a
                    // different last flag value.
                    InsetsScaffold(
                        null,
                        composableLambda(composer, 580186529, true, PvPowerPrioritizationScreenContent(listener)),
                        null, null, null, 0, 0L, 0L, null,
                        composableLambda(composer, -1762613322, true, ScaffoldContentLambda(1, state, listener)).asComposableLambdaImpl(),
                        composer, 805306416, 509
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val actions = first as SelectDevice.ViewActions
                val state = second as SelectDevice.ViewState
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // No screen tracking happens in this branch; only the scaffold is emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    InsetsScaffold(
                        null,
                        composableLambda(composer, -2000703498, true, AddDeviceButtonContent(actions)),
                        null, null, null, 0,
                        (composer.consume(AppThemeKt.localColors) as ThemeColors3).containerColor(), 0L, null,
                        composableLambda(composer, 432527809, true, ComponentListContent(state, actions)).asComposableLambdaImpl(),
                        composer, 805306416, 445
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Type 5 takes no Composer. p1 and p2 become the translation and only p1 is
                // stored, so (12f, 4f) sets translation 12,4 and lastValue 12.
                val positionable = first as Positionable
                val lastValue = second as Ref.FloatRef
                val value = p1 as Float
                positionable.setTranslation(value, p2 as Float)
                lastValue.element = value
                return Unit
            }
            else -> {
                // Any type other than 0 to 5, including negative values, runs this branch.
                val state = first as WaterUsage.ViewState
                val callbacks = second as WaterUsage.WaterUsageCallbacks
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 54) { trackScreen("water_usage", "WaterUsageScreen") }
                    // ComposeLambda6 is built here with a leading 6 and callbacks, not with the
                    // session and state pair used by type 0.
                    FullScreenProgress(
                        state.isLoading, null, 0L, 0L,
                        composableLambda(composer, -1751206790, true, ComposeLambda6(6, callbacks, state)).asComposableLambdaImpl(),
                        composer, 196608, 30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
