/*
 * Wraps the wizard listener as a no-argument callback that forwards to onBack.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class BackReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onBack()
    }
}
