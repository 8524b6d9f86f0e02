/*
 * Wraps the wizard listener as a one-argument callback, passing each chosen HeatingType unchanged
 * to onHeatingTypeSelected.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

import com.zenbetor.viconnect.logic.heatingtype.HeatingType

private class HeatingTypeReference(private val listener: SmartHeatingCurveWizard.WizardListener) :
    (HeatingType) -> Unit {
    override fun invoke(p1: HeatingType) {
        listener.onHeatingTypeSelected(p1)
    }
}
