/*
 * A no-argument callback for the retry dialog that forwards to the listener's onRetry.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class DialogRetryReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onRetry()
    }
}
