/*
 * Hosts the third filter-change step by building its view model from the fragment's device-type
 * argument and app-wide services, then rendering each FilterChangeThirdStepViewState through
 * Compose. The base class calls createViewModelForInstallation to obtain the state source and
 * renderState to draw it. The view's operations reach the screen content only as method
 * references.
 */
package com.zenbetor.vicare.screen.instructions.filterchange.third

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import unnamed.AppComponent
import unnamed.FilterChangeViewModel
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.ScreenView5
import unnamed.ThemedContent
import androidx.lifecycle.viewmodel.CreationExtras

class FilterChangeThirdStepFragment : ScopedViewFragment<FilterChangeThirdStepViewState, ScreenView5>() {

    /**
     * The companion is the factory for this fragment and receives the constructor reference so it
     * can create new instances.
     */
    companion object : ParcelableArgFragmentFactory(
        0,
        ::FilterChangeThirdStepFragment
    )

    override fun createViewModelForInstallation(
        creationContext: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<FilterChangeThirdStepViewState> {
        /**
         * The fragment must carry a VentilationDeviceType argument, because it is the only
         * per-screen input the view model gets.
         */
        val ventilationDeviceType = getArgument<VentilationDeviceType>(this)
        // Positional, in the Java constructor's order (navigation, popups, model manager, device
        // type, connection manager).
        return FilterChangeViewModel(
            appComponent.navigationManager,
            appComponent.popupNotificationRepository,
            installationGatewayProvider.installationModelManager,
            ventilationDeviceType,
            appComponent.connectionManager
        )
    }

    @Composable
    override fun renderState(viewState: FilterChangeThirdStepViewState, view: ScreenView5) {
        ThemedContent {
            // The arguments are positional: the state first, then the view's refresh, showEmpty,
            // hideDetails, showContent, showDetails and showList as callbacks, so any reordering
            // must match the parameter order of FilterChangeThirdScreenContent.
            FilterChangeThirdScreenContent(
                viewState,
                view::refresh,
                view::showEmpty,
                view::hideDetails,
                view::showContent,
                view::showDetails,
                view::showList,
            )
        }
    }
}
