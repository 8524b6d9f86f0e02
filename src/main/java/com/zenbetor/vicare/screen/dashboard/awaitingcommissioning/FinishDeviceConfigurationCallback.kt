/*
 * Wraps a ScreenViewModelImpl as a file-private function of ActivationResult, so each call
 * forwards the result to handleFinishDeviceConfiguration and returns whatever it returns.
 */
package com.zenbetor.vicare.screen.dashboard.awaitingcommissioning

import unnamed.ActivationResult
import unnamed.ScreenViewModelImpl

private class FinishDeviceConfigurationCallback(private val screenViewModel: ScreenViewModelImpl) :
    (ActivationResult) -> Any? {
    override fun invoke(finishActivationResult: ActivationResult): Any? {
        return screenViewModel.handleFinishDeviceConfiguration(finishActivationResult)
    }
}
