/*
 * Shows the general information settings screen in Compose and builds its view model by hand. It
 * does this from the app component and the installation component, not through injection. A
 * fragment argument picks the heating or ventilation context. That choice decides which
 * information provider the view model gets. The system information, device title formatter, model
 * manager and connection manager come from the shared components and are the same in both
 * contexts.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.di.GeneralInformationComponent
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationContent
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationScreen
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.internal.DoubleCheck

class GeneralInformationFragment : ScopedViewFragment<GeneralInformation.ViewState, GeneralInformation.Callbacks>() {

    /**
     * Draws the screen purely from the current state and forwards user actions through the
     * callbacks.
     */
    @Composable
    override fun renderState(state: GeneralInformation.ViewState, callback: GeneralInformation.Callbacks) {
        GeneralInformationScreen(state, callback)
    }

    /**
     * requireArguments throws if the fragment was created without arguments. Both argument reads
     * depend on arguments having been set.
     */
    override fun createViewModelForInstallation(extras: CreationExtras, appComponent: AppComponent, installationComponent: InstallationGatewayProvider): StateViewModel<GeneralInformation.ViewState> {

        val viewState = GeneralInformation.Defaults.DEFAULT_STATE
        // Any other value gives the ventilation context, and so does a missing argument.
        val context = if (requireArguments().getString("ARG_INFORMATION_CONTEXT") == "HEATING_CONTEXT") {
            GeneralInformationComponent.InformationContext.HEATING
        } else {
            GeneralInformationComponent.InformationContext.VENTILATION
        }
        // Falls back to an empty id when the argument is absent. The id is only used in the
        // heating context.
        val heatingDeviceId: String = requireArguments().getString("ARG_HEATING_DEVICE_ID", "")

        // Provider graph for the system information
        val appDependencies = AppDependencyProvider(appComponent, 8)
        val dependencyFactory = DependencyFactory(appDependencies, 3)
        val appServices = AppServiceProvider(appComponent, 8)
        val serviceFactory = ServiceFactory(appServices, 2)
        val dependencyAdapter = DependencyAdapter(appDependencies, 5)
        // DoubleCheck wraps the factory so that get creates the provider once and returns that
        // same instance on later calls.
        val systemInformationProvider = DoubleCheck.provider(
            SystemInformationProviderFactory(appDependencies, dependencyFactory, appServices, serviceFactory, dependencyAdapter)
        )

        val manager = installationComponent.installationModelManager
        val deviceTitleFormatter = DeviceTitleFormatterModule.provideDeviceTitleFormatter(manager, appComponent)
        // The cast fails at runtime if the factory ever yields a different type.
        val systemInformation = systemInformationProvider.get() as SystemInformationProvider
        val deviceRepository = installationComponent.deviceRepository

        // Only the heating provider needs the device id and the repository. The ventilation
        // provider takes no inputs.
        val information: GeneralInformationProvider = when (context) {
            GeneralInformationComponent.InformationContext.HEATING -> HeatingInformationProvider(heatingDeviceId, deviceRepository)
            GeneralInformationComponent.InformationContext.VENTILATION -> VentilationInformationProvider()
        }

        // The view model starts from the default state and fills it from the providers passed
        // here.
        return GeneralInformationViewModel(
            viewState,
            manager,
            deviceTitleFormatter,
            systemInformation,
            information,
            appComponent.connectionManager
        )

    }
}
