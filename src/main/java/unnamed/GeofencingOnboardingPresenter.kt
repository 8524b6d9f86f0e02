package unnamed

/**
 * Presenter of a mode page of the geofencing onboarding (GeoWizardHomePresenter for the home
 * page): the key of its mode description, back, and the continue button
 * (GeofencingOnboardingHomeFragment).
 */
interface GeofencingOnboardingPresenter {
    val descriptionKey: String?

    fun onBackPressed()

    fun onContinue()
}
