/*
 * Wraps the wizard listener as a no-argument callback that forwards to onNext.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class NextReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onNext()
    }
}
