/*
 * Builds the view model for a heating zone's operating-mode chooser by hand. It draws on the
 * fragment component, the required heatingZoneId argument and a view state restored from the saved
 * bundle when one is present.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen
import dagger.internal.DoubleCheck

class OperatingModeChooserFragment8 : OperatingModeChooserFragment2<HeatingZoneOperatingModeViewModel>(),
    OperatingModeChooserPresenterProvider2 {
  override fun injectDependencies(args: Bundle?) {
    super.injectDependencies(args)
    val component = getFragmentComponent()
    // Read from the fragment arguments rather than from args; a missing id skips all wiring and
    // ends in the IllegalArgumentException below.
    val heatingZoneId: String? = getOrCreateArguments().getString("heatingZoneId")
    if (heatingZoneId != null) {
      // A state restored from the saved bundle takes priority; with no bundle, or nothing restored
      // from it, a fresh ViewState(null) is used.
      val state: OperatingModeChooserScreen.ViewState =
          (if (args != null) restoreViewState(args) as OperatingModeChooserScreen.ViewState? else null)
              ?: OperatingModeChooserScreen.ViewState(null)
      val repositoryProvider = ComponentRepositoryProvider(component, 10)
      val serviceProvider = ComponentServiceProvider(component, 11)
      val preferencesProvider = NavigationManagerProvider(component, 11)
      val heatingZoneIdProvider = ConstantProvider(heatingZoneId)
      val contextProvider = ComponentContextProvider(component, 11)
      val mapperFactory = ContextMapperFactory(contextProvider, 5)
      val resourceFactory = ContextResourceFactory(contextProvider, 3)
      // Wrapped in DoubleCheck, so repeated get calls on this provider return the same repository.
      val operatingModeRepository = DoubleCheck.provider(
          OperatingModeRepositoryFactory(contextProvider, mapperFactory, resourceFactory, 3))
      val viewProvider = ConstantProvider(this)
      val stateProvider = ConstantProvider(state)
      val managerProvider = ComponentManagerProvider(component, 11)
      val useCaseFactory = MappedProvider(managerProvider, 1)
      val schedulerProvider = ResourcesProvider(component, 11)
      // get() runs immediately, so the view model is created during injection with this fragment
      // as its view.
      presenter = DoubleCheck.provider(HeatingZoneOperatingModeViewModel_Factory(repositoryProvider, serviceProvider,
          preferencesProvider, heatingZoneIdProvider, operatingModeRepository, viewProvider, stateProvider,
          useCaseFactory, schedulerProvider)).get() as HeatingZoneOperatingModeViewModel
      return
    }
    throw IllegalArgumentException("Required value was null.")
  }
}
