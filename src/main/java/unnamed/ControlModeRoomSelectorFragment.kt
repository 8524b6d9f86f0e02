/*
 * This fragment shows a room selector for one room control operating mode and renders it with
 * Compose. createViewModelForInstallation reads the mode from the "control_mode" argument and
 * seeds a ScreenState with that mode and empty, false or null defaults. It then hands that state,
 * together with installation services, to ControlModeRoomSelectorPresenter. The generic
 * renderContent casts the state and view and forwards them to the typed renderContent. The typed
 * version posts true under RESULT_KEY when state.returnSuccessResult is set, then draws
 * roomSelectorContent. The companion's result reads that value back from a result bundle.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import androidx.lifecycle.viewmodel.CreationExtras

internal class ControlModeRoomSelectorFragment : ScopedViewFragment() {

    override fun renderContent(state: ViewState, v: BaseScreenView2, composer: Composer, changed: Int) {
        // These casts throw ClassCastException if the base class supplies any other state or view
        // type.
        renderContent(
            state as ControlModeRoomSelector.ScreenState,
            v as RoomControlModeView,
            composer,
            changed,
        )
    }

    override fun createViewModelForInstallation(creationExtras: CreationExtras, appComponent: AppComponent, componentHolder: InstallationGatewayProvider): StateViewModel {
        val installationComponent = appComponent.component().installationComponent()

        // A missing argument, or one of another type, makes this cast throw.
        val mode = getOrCreateArguments().getSerializable("control_mode") as RoomControlOperatingMode
        val state = ControlModeRoomSelector.ScreenState(
            mode,
            "",
            emptyList(),
            emptyList(),
            emptySet(),
            false,
            false,
            false,
            false,
            false,
            null,
        )

        val manager = installationComponent.getInstallationModelManager()
        val model = requireModel(manager, appComponent)

        val context = Preconditions5.checkNotNull(appComponent.getContext())
        val resources = RoomControlModeResources(context)
        val labelContext = Preconditions5.checkNotNull(appComponent.getContext())
        val labels = RoomTypeLabels(labelContext, 2)
        val connectionManager = Preconditions5.checkNotNull(appComponent.getConnectionManager())

        return ControlModeRoomSelectorPresenter(state, manager, model, resources, labels, connectionManager)
    }

    fun renderContent(state: ControlModeRoomSelector.ScreenState, view: RoomControlModeView, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-610203204)
        // Bits 6 hold the caller's change info for state. When they are 0, the composer compares
        // state itself and records 4 for changed or 2 for unchanged.
        val dirtyState = if ((changed and 6) == 0) (if (restartComposer.changed(state)) 4 else 2) or changed else changed
        // Bits 48 do the same job for view, using 32 for changed and 16 for unchanged.
        val dirtyView = if ((changed and 48) == 0) (if (restartComposer.changed(view)) 32 else 16) or dirtyState else dirtyState
        // Bits 384 cover the fragment itself. Bit 512 selects an instance comparison instead of an
        // equality comparison.
        val dirty = if ((changed and 384) == 0) (if ((changed and 512) == 0) (if (restartComposer.changed(this)) 256 else 128) else (if (restartComposer.changedInstance(this)) 256 else 128)) or dirtyView else dirtyView
        // The body is skipped only when all three parameters are known unchanged: the bits for 2,
        // 16 and 128 are set and bit 1 is clear. For example, dirty 146 skips and dirty 148 runs.
        if (restartComposer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // The result is posted on every composition pass where the flag is true, before the
            // content is drawn.
            if (state.returnSuccessResult) {
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to true))
            }

            RoomSelectorScreensKt.roomSelectorContent(
                state,
                view,
                null,
                restartComposer,
                dirty and 126,
            )
        } else {
            restartComposer.skipToGroupEnd()
        }

        // updateScope lets Compose re-run this function later with the same arguments when only
        // this scope recomposes.
        restartComposer.endRestartGroup()?.updateScope(ScreenContentLambda56(this, state, view, changed, 2))
    }


    companion object {
        private const val REQUEST_KEY = "ControlModeRoomSelectorFragment_request"
        const val RESULT_KEY: String = "ControlModeRoomSelectorFragment_result"

        /**
         * Reads the result renderContent posts under RESULT_KEY; null when the bundle carries none.
         */
        fun result(bundle: Bundle): Boolean? =
            if (bundle.containsKey(RESULT_KEY)) bundle.getBoolean(RESULT_KEY) else null
    }
}
