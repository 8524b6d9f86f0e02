package unnamed

/**
 * The warm-up page's presenter: the next button checks the phone settings and the user's role
 * before the onboarding goes on.
 */
interface GeofencingOnboardingWarmupPresenterContract {
    fun onNextClicked()
}
