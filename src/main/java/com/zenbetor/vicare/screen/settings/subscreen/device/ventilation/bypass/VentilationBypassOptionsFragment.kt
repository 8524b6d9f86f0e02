/*
 * Hosts the ventilation bypass options screen. The fragment draws each view state with the Compose
 * screen function and builds its view model from the app and installation components.
 * createViewModelForInstallation reads each dependency from a component and checks it is non-null.
 * It then passes them to the presenter in constructor order, starting from
 * VentilationBypassOptions.DEFAULT. The companion object creates new fragment instances.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.DependencyHolder
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.VentilationBypassLabels
import androidx.lifecycle.viewmodel.CreationExtras

class VentilationBypassOptionsFragment : ScopedViewFragment<VentilationBypassOptions.ViewState, VentilationBypassOptions.Presenter>() {

  @Composable
  override fun renderState(state: VentilationBypassOptions.ViewState, v: VentilationBypassOptions.Presenter) {
    // Passes the state and presenter unchanged to the screen composable, which lays out the whole
    // UI.
    VentilationBypassOptionsScreen(state, v)
  }

  override fun createViewModelForInstallation(
    diLocator: CreationExtras,
    appComponent: AppComponent,
    installationComponent: InstallationGatewayProvider,
  ): StateViewModel<VentilationBypassOptions.ViewState> {
    val initialState = VentilationBypassOptions.DEFAULT
    val installationModelManager = installationComponent.installationModelManager
    // Dagger's check throws as soon as a component hands back null, so the presenter is never
    // built with a missing dependency.
    Preconditions.checkNotNullFromComponent(installationModelManager)
    val resources = appComponent.resources
    Preconditions.checkNotNullFromComponent(resources)
    val ventilationBypassLabels = VentilationBypassLabels(resources)
    val presenterResources = appComponent.resources
    Preconditions.checkNotNullFromComponent(presenterResources)
    val navigationManager = appComponent.navigationManager
    Preconditions.checkNotNullFromComponent(navigationManager)
    val holderResources = appComponent.resources
    Preconditions.checkNotNullFromComponent(holderResources)
    val dependencyHolder = DependencyHolder(VentilationBypassLabels(holderResources))
    val connectionManager = appComponent.connectionManager
    Preconditions.checkNotNullFromComponent(connectionManager)
    // Arguments are positional, so this order must match the presenter constructor. Swapping the
    // three resources-derived arguments would still compile.
    return VentilationBypassOptionsPresenter(initialState, installationModelManager, ventilationBypassLabels, presenterResources, navigationManager, dependencyHolder, connectionManager)
  }

  /**
   * The lambda builds a new fragment each time the factory is asked for one.
   */
  companion object : ParcelableArgFragmentFactory(1, { VentilationBypassOptionsFragment() })
}
