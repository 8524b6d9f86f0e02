package com.zenbetor.vicare.screen.smartheatingcurve.wizard

import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizardFragment as SmartHeatingCurveWizardPresenter

// Constructor reference used by the companion of SmartHeatingCurveWizardFragment.
internal object FragmentFactory : () -> SmartHeatingCurveWizardPresenter {
    /**
     * Every call builds a new fragment, so no instance is shared.
     */
    override fun invoke(): SmartHeatingCurveWizardPresenter = SmartHeatingCurveWizardPresenter()
}
