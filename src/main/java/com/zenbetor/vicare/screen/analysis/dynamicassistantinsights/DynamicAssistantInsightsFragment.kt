/*
 * Hosts the dynamic assistant insights screen: the fragment renders each screen state through a
 * composable and builds the view model that produces those states. The view model gets a fixed
 * starting state, the saved-state handle taken from the creation extras, and services drawn from
 * the app-wide component and the installation-scoped component. A companion factory creates
 * fragment instances.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.ContextHelper
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

class DynamicAssistantInsightsFragment :
    ScopedViewFragment<DynamicAssistantInsights.ScreenState, DynamicAssistantInsightsView>() {

    /**
     * Drawing is passed straight to DynamicAssistantInsightsScreen, so any layout change belongs
     * there rather than in this fragment.
     */
    @Composable
    override fun renderState(state: DynamicAssistantInsights.ScreenState, v: DynamicAssistantInsightsView) {
        DynamicAssistantInsightsScreen(state, v)
    }

    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider,
    ): StateViewModel<DynamicAssistantInsights.ScreenState> {
        // The arguments are positional, so their order must match ScreenState's constructor
        // parameters exactly; moving one value to another slot silently changes which field it
        // fills.
        val initialState = DynamicAssistantInsights.ScreenState(
            DynamicAssistantInsights.ChartValue(),
            DynamicAssistantInsights.ChartValue(),
            DynamicAssistantInsights.ChartValue(),
            DynamicAssistantInsights.ChartValue(),
            DynamicAssistantInsights.ChartValue(),
            null,
            null,
            false,
            false,
            false,
            true,
            "",
            false,
            null,
            DynamicAssistantInsights.ChartDateState(),
            DynamicAssistantInsights.DynamicAssistantData(),
            null,
            null,
            null,
            false,
        )
        // The saved-state handle is built from these creation extras and wrapped as the view
        // model's intent, so arguments and saved values reach the view model through it.
        return DynamicAssistantInsightsViewModel(
            initialState,
            ViewIntent.ValueIntent(creationExtras.createSavedStateHandle()),
            appComponent.navigationManager,
            ContextHelper(appComponent.context),
            installationComponent.dateRangeSource,
            installationComponent.dataSource(),
            appComponent.installationRepository,
            installationComponent.installationModelManager,
            installationComponent.tariffRepository(),
            appComponent.resources,
            installationComponent.monetizationManager,
            appComponent.featureFlagManager,
            installationComponent.tileAnalysis,
        )
    }

    /**
     * Instances are produced by the shared parcelable-argument factory, which is given this
     * fragment's constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(1, ::DynamicAssistantInsightsFragment)
}
