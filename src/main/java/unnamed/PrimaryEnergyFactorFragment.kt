package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen.ViewState
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Presenter state is carried across recreation through StatefulFragment.
 */
internal class PrimaryEnergyFactorFragment :
    StatefulFragment<PrimaryEnergyFactorPresenter>(),
    PrimaryEnergyFactorView {

    /**
     * A null restored state falls back to the arguments; a missing or non-PrimaryEnergyFactorType
     * "type" argument falls back to ELECTRICITY.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val dataComponent = appComponent.coreComponent().dataComponent()
        // Restored state wins; otherwise start from the type passed in the arguments
        val state = savedInstanceState?.let { restoreState(it) as ViewState? }
            ?: ViewState(
                ensureArguments().getSerializable("type") as? PrimaryEnergyFactorType
                    ?: PrimaryEnergyFactorType.ELECTRICITY,
                0.0f,
                null,
                false
            )
        val systemDataProvider = SystemDataProvider(dataComponent, 5)
        val trackingProvider = AppTrackingProvider(component, 12)
        val preferencesProvider = AppPreferencesProvider(component, 7)
        val dispatcherProvider = AppDispatcherProvider(component, 15)
        val fragmentInstance = InstanceFactory.create(this)
        // The presenter starts from this state, whether restored or freshly built.
        val stateInstance = InstanceFactory.create(state)
        presenter = DoubleCheck.provider(
            PrimaryEnergyFactorPresenterFactory(
                systemDataProvider,
                trackingProvider,
                preferencesProvider,
                dispatcherProvider,
                fragmentInstance,
                stateInstance,
                0
            )
        ).get() as PrimaryEnergyFactorPresenter
    }
}
