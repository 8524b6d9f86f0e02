package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen

/**
 * The heating circuit picker screen, as ChooseCircuitFragment implements it: the circuit list, the
 * selected circuit, the assignment message and the confirm button.
 */
interface ChooseCircuitView {
    fun showCircuits(circuits: ArrayList<ChooseCircuitScreen.Circuit>)

    fun selectCircuit(circuit: ChooseCircuitScreen.Circuit)

    fun showAssignMessage(name: String)

    fun setButtonText(textRes: Int)

    fun setButtonEnabled(enabled: Boolean)

    fun showProgress()

    fun hideProgress()
}
