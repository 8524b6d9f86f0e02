package unnamed

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction

/**
 * Presenter of the E3 "enable access point" screen (E3EnableAccessPointFragment): the fragment
 * shows the progress it gets once its content is bound, asks for the details of an instruction,
 * confirms an instruction step (telling whether another one follows) and continues to the next
 * step from the OK button.
 */
interface EnableAccessPointPresenter {
    fun showProgress(overallProgress: Int)

    fun askInstruction(instruction: DeviceInstruction)

    fun onInstructionStepConfirmed(hasNextStep: Boolean)

    fun continueToNextStep()
}
