package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen.ViewState

/**
 * Presenter state is carried across recreation through the presenter's saved state.
 */
internal class PrimaryEnergyFactorFragment :
    NumberValueSelectionFragment<PrimaryEnergyFactorPresenter>(),
    DashedBorderView {

    /**
     * A null restored state falls back to the arguments; a missing or non-PrimaryEnergyFactorType
     * "type" argument falls back to ELECTRICITY.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // The installation-scope component of the current session holds the model manager.
        val gatewayComponent = requireNotNull(component.sessionGatewayLifecycle.gatewayComponent)
        // Restored state wins; otherwise start from the type passed in the arguments
        val state = getSavedState<ViewState>(savedInstanceState)
            ?: ViewState(
                ensureArguments().getSerializable("type") as? PrimaryEnergyFactorType
                    ?: PrimaryEnergyFactorType.ELECTRICITY,
                0.0f,
                null,
                false
            )
        // The presenter starts from this state, whether restored or freshly built.
        presenter = PrimaryEnergyFactorPresenter(
            gatewayComponent.installationModelManager,
            component.navigationManager,
            component.resources,
            component.connectionManager,
            this,
            state
        )
    }
}
