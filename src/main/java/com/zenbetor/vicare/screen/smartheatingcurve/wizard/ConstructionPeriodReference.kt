/*
 * Wraps the wizard listener as a one-argument callback, passing each chosen ConstructionPeriod
 * unchanged to onConstructionPeriodSelected.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod

private class ConstructionPeriodReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    (ConstructionPeriod) -> Unit {
    override fun invoke(p1: ConstructionPeriod) {
        listener.onConstructionPeriodSelected(p1)
    }
}
