package com.zenbetor.vicare.screen.settings.subscreen.gateway.description

import androidx.lifecycle.createSavedStateHandle
import com.zenbetor.mvi.StateStore
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.StringArg
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import unnamed.ComposeLambdaInvoker2
import unnamed.Preconditions5
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Edits one gateway's description. The StringArg value and the saved-state store are handed to the
 * view model.
 */
internal class GatewayDescriptionChangeFragment : BaseViewModelFragment<GatewayDescriptionChange.ViewState, GatewayDescriptionChange.GatewayDescriptionChangeCallbacks>() {

    companion object {
        val FACTORY = GatewayFragmentFactory(0, ::GatewayDescriptionChangeFragment)
    }

    override fun createViewModelWith(extras: CreationExtras, appComponent: AppComponent): StateViewModel {
        // The fragment argument must be a StringArg. Any other argument type throws
        // ClassCastException here, before the view model exists.
        return GatewayDescriptionChangeViewModel(
            StateStore.SavedStateHandleStore(extras.createSavedStateHandle()),
            (FACTORY.argument(this) as StringArg).value,
            appComponent.gatewayRepository().also { Preconditions5.checkNotNull(it) },
            appComponent.networkMonitor().also { Preconditions5.checkNotNull(it) }
        )
    }

    override fun renderScreen(state: GatewayDescriptionChange.ViewState, callbacks: GatewayDescriptionChange.GatewayDescriptionChangeCallbacks, parentComposer: androidx.compose.runtime.Composer, changed: Int) {
        val composer = parentComposer.startRestartGroup(-1493297817)
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(state)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(callbacks)) 32 else 16
        }
        // 0x13 keeps bit 0 and the low bit of both slots. It equals 18 only when state and
        // callbacks are both unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            GatewayDescriptionChangeScreen(state, callbacks, composer, dirty and 0x7e)
        } else {
            composer.skipToGroupEnd()
        }
        // Re-invokes this screen when the scope is recomposed
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart captures the original changed, so the dirty bits are computed again on
            // the next run.
            scope.updateScope(ComposeLambdaInvoker2(this, state, callbacks, changed, 5))
        }
    }

    class GatewayFragmentFactory(mode: Int, function: () -> Any) :
        ParcelableArgFragmentFactory(mode, function)
}
