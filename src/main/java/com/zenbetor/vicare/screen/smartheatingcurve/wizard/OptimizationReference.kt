/*
 * Wraps the wizard listener as an (Int) -> Unit callback that hands the selected value unchanged
 * to onOptimizationSelected.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

private class OptimizationReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        listener.onOptimizationSelected(p1)
    }
}
