/*
 * Wraps the wizard listener as a no-argument callback that forwards to onFinish.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class FinishReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onFinish()
    }
}
