/*
 * Wraps the wizard listener as a no-argument callback that forwards to onCancel.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class CancelReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onCancel()
    }
}
