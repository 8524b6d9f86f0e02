/*
 * A fragment that builds the edit-address view model from the app component and renders its state
 * with the EditAddressScreen composable. createViewModelForInstallation reads the address
 * argument, takes each service from the app component, checks that it is non-null and passes them
 * all to EditAddressViewModel. renderState draws each ViewState and passes user actions on through
 * the dispatch function.
 */
package unnamed

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressScreen
import dagger.internal.Preconditions
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * This fragment allow to edit an address.
 */
class EditAddressFragment : ScopedViewFragment<EditAddress.ViewState, DispatchFunction>() {
  override fun createViewModelForInstallation(
    extras: CreationExtras,
    appComponent: AppComponent,
    installationModelSource: InstallationGatewayProvider
  ): StateViewModel<EditAddress.ViewState> {
    // A missing "address" argument, or one that is not an AddressItem, makes this cast throw
    // before any service is fetched.
    val address = getOrCreateArguments().getSerializable("address") as AddressItem
    val installationModelManager = installationModelSource.installationModelManager
    // Each service is checked right after it is fetched, so a null one fails at that point with
    // the NullPointerException that Dagger's check throws.
    Preconditions.checkNotNullFromComponent(installationModelManager)
    val resources = appComponent.resources
    Preconditions.checkNotNullFromComponent(resources)
    // The view model gets the EditAddressResources wrapper, not the raw resources.
    val addressResources = EditAddressResources(resources)
    val mapFacade = appComponent.mapFacade()
    Preconditions.checkNotNullFromComponent(mapFacade)
    val dispatchers = appComponent.dispatchers()
    Preconditions.checkNotNullFromComponent(dispatchers)
    val logger = appComponent.logger()
    Preconditions.checkNotNullFromComponent(logger)
    val notificationService = appComponent.notificationService()
    Preconditions.checkNotNullFromComponent(notificationService)
    val embargoListService = appComponent.embargoListService()
    Preconditions.checkNotNullFromComponent(embargoListService)
    val phoneDialerService = appComponent.phoneDialerService()
    Preconditions.checkNotNullFromComponent(phoneDialerService)
    val environmentDependentSettingsManager = appComponent.environmentDependentSettingsManager()
    Preconditions.checkNotNullFromComponent(environmentDependentSettingsManager)
    val connectionManager = appComponent.connectionManager
    Preconditions.checkNotNullFromComponent(connectionManager)
    return EditAddressViewModel(
      installationModelManager,
      addressResources,
      address,
      mapFacade,
      dispatchers,
      logger,
      notificationService,
      embargoListService,
      phoneDialerService,
      environmentDependentSettingsManager,
      connectionManager
    )
  }

  @Composable
  override fun renderState(state: EditAddress.ViewState, dispatch: DispatchFunction) =
    EditAddressScreen(state, dispatch)
}
