/*
 * A no-argument callback for the heating-type step that forwards to the listener's onStart.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class HeatingTypeStartReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}
