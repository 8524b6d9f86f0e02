package com.zenbetor.vicare.screen.smartheatingcurve.wizard

// Constructor reference used by the companion of SmartHeatingCurveWizardFragment.
object FragmentFactory : () -> SmartHeatingCurveWizardPresenter {
    /**
     * Every call builds a new presenter, so no instance is shared.
     */
    override fun invoke(): SmartHeatingCurveWizardPresenter = SmartHeatingCurveWizardPresenter()
}
