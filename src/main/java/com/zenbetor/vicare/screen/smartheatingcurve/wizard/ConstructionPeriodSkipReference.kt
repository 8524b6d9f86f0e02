/*
 * A no-argument callback for the construction-period step that forwards to the listener's onSkip.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class ConstructionPeriodSkipReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    () -> Unit {
    override fun invoke() {
        listener.onSkip()
    }
}
