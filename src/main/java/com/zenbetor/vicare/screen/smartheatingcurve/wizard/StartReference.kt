/*
 * Wraps the wizard listener as a no-argument callback that forwards to onStart.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class StartReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}
