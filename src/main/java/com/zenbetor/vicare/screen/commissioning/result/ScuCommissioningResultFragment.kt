/*
 * Shows the commissioning result named by the navigation arguments. The state's content and
 * loading flag are passed to a shared result composable, and the two button clicks are routed to
 * the listener. The view model starts from the success template, with status and content
 * overwritten from the arguments. It also gets a coordinator taken from the host presenter.
 */
package com.zenbetor.vicare.screen.commissioning.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.fragment.navArgs
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.CommissioningResultScreen
import unnamed.DeviceCommissioningPresenter
import unnamed.MultiFunctionAdapter
import unnamed.ScuCommissioningResultArgs
import unnamed.StateViewModelScreen
import unnamed.toResultContent
import androidx.lifecycle.viewmodel.CreationExtras

class ScuCommissioningResultFragment :
    StateViewModelScreen<ScuCommissioningResult.ScreenState, ScuCommissioningResult.Listener>() {
    /**
     * navArgs reads the arguments lazily, so they are first parsed when createViewModelWith uses
     * them.
     */
    private val args by navArgs<ScuCommissioningResultArgs>()

    @Composable
    override fun renderState(
        state: ScuCommissioningResult.ScreenState,
        listener: ScuCommissioningResult.Listener
    ) {
        CommissioningResultScreen.CommissioningResult(
            state.content,
            state.isLoading,
            remember(listener) { listener::onPrimaryClicked },
            remember(listener) { listener::onSecondaryClicked },
            null,
            currentComposer,
            0
        )
    }

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<ScuCommissioningResult.ScreenState> {
        val parent = findHostOf(DeviceCommissioningPresenter::class.java)
        // Only isLoading survives from the template, so it stays false. For example, a FAILURE
        // argument replaces both fields and yields FAILURE content rather than success content.
        val initialState = ScuCommissioningResult.successState.copy(
            status = args.status,
            content = args.status.toResultContent()
        )
        val resultAdapter = MultiFunctionAdapter(this, 5)
        val coordinator = parent.commissioningCoordinator()
        // Throws immediately if the host's coordinator is null.
        Preconditions.checkNotNullFromComponent(coordinator)

        return ScuCommissioningResultViewModel(
            initialState,
            coordinator,
            resultAdapter
        )
    }
}
