/*
 * A no-argument callback that forwards to the listener's onStart, the same call the other Start
 * wrappers make.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class FinalStartReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}
