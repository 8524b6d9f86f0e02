package unnamed

/**
 * The smart climate commissioning's circuit selection (SelectCircuitFragment) as its presenter
 * drives it: the circuit list of ChooseCircuitView plus the step's message, the error dialog and
 * the navigation out of the step.
 */
interface SelectCircuitView : ChooseCircuitView {
    /**
     * Shows the (HTML) message above the circuits.
     */
    fun setMessage(message: String)

    /**
     * Goes back to the device selection step.
     */
    fun openSelectDevice()

    /**
     * Goes on to the room assignment step.
     */
    fun openAssignRoom()

    fun showErrorDialog(title: Int, message: Int)

    fun hideErrorDialog()

    /**
     * Leaves the commissioning flow.
     */
    fun onFinish()
}
