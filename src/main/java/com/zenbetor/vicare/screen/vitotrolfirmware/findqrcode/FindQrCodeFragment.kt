/*
 * Hosts the find-QR-code step. A view model is built from the app component's navigation manager,
 * and each state is rendered with its actions through the Compose screen.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

class FindQrCodeFragment : BaseViewModelFragment<FindQrCode.ScreenState, FindQrCode.Actions>() {
    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<FindQrCode.ScreenState> {
        // requireNotNull throws IllegalArgumentException if the navigation manager is missing, so
        // construction fails early instead of passing null on.
        return FindQrCodeViewModel(
            requireNotNull(appComponent.navigationManager)
        )
    }

    @Composable
    override fun renderState(
        state: FindQrCode.ScreenState,
        actions: FindQrCode.Actions
    ) {
        // All drawing happens in the screen composable, which gets a plain Modifier.
        FindQrCodeScreenKt.FindQrCodeScreen(state, actions, Modifier, currentComposer, 0)
    }

    /**
     * The companion object makes this fragment available through the shared argument-based
     * factory.
     */
    companion object : ParcelableArgFragmentFactory(1, ::FindQrCodeFragment)
}
