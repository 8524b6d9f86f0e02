/*
 * Edit-name screen for one circuit that builds a CircuitNameEditPresenter from the screen
 * component's services, a view state restored from the saved bundle or a new one, and the circuit
 * index argument.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen

class EditCircuitNameFragment : AbstractEditNameFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = screenComponent
        val viewState = savedInstanceState?.let { getSavedState(it) as EditNameScreen.ViewState? }
            ?: EditNameScreen.ViewState()
        // getInt returns 0 when the argument is missing.
        val circuitIdArg = getOrCreateArguments().getInt("arg_circuit_index")
        presenter = CircuitNameEditPresenter(
            component.getInstallationModelManager(),
            component.getConnectionManager(),
            this,
            component.getNavigationManager(),
            viewState,
            CircuitNameSource(component.getContext()),
            component.getSession(),
            circuitIdArg
        )
    }
}
