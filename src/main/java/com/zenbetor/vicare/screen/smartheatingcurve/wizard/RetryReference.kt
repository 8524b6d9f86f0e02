/*
 * Wraps the wizard listener as a no-argument callback that forwards to onRetry.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class RetryReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onRetry()
    }
}
