/*
 * A no-argument callback for the optimization step that forwards to the listener's onStart.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class OptimizationStartReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}
