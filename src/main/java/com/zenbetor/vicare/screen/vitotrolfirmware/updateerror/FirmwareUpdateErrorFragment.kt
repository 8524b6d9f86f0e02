/*
 * Shows the screen reached when a firmware update fails. renderState draws
 * FirmwareUpdateErrorScaffold with only the refresh listener and ignores the view state.
 * createViewModelWith builds a SoftwareUpdateErrorViewModel that starts from EmptyViewState and
 * uses the app's navigation manager.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updateerror

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.EmptyViewState
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import unnamed.BaseViewModelFragment
import unnamed.AppComponent
import unnamed.ScreenRefreshListener
import unnamed.SoftwareUpdateErrorViewModel
import unnamed.FirmwareUpdateErrorScaffold
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

class FirmwareUpdateErrorFragment : BaseViewModelFragment<ViewState, ScreenRefreshListener>() {

    /**
     * The companion supplies create(), which FirmwareUpdateOngoingViewModel calls when an update
     * ends in an error.
     */
    companion object : ParcelableArgFragmentFactory(1, ::FirmwareUpdateErrorFragment)

    @Composable
    override fun renderState(
        state: ViewState,
        screenRefreshListener: ScreenRefreshListener
    ) {
        FirmwareUpdateErrorScaffold(
            screenRefreshListener = screenRefreshListener
        )
    }

    override fun createViewModelWith(
        creationExtras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<ViewState> {
        return SoftwareUpdateErrorViewModel(
            EmptyViewState,
            appComponent.navigationManager
        )
    }
}
