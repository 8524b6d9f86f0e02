/*
 * Wraps the wizard listener as a one-argument callback, passing each chosen Insulation value
 * unchanged to onInsulationSelected.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation

private class InsulationReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    (Insulation) -> Unit {
    override fun invoke(p1: Insulation) {
        listener.onInsulationSelected(p1)
    }
}
