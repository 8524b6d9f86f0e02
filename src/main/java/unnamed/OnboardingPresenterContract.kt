package unnamed

import android.os.Parcelable

/**
 * What the onboarding screen asks of its presenter besides the screen presenter's life cycle:
 * the previous and next buttons, and the state kept over recreation.
 */
interface OnboardingPresenterContract {

    /**
     * Shows the page before the current one; does nothing on the first page.
     */
    fun previousPage()

    /**
     * Shows the next page; on the last page finishes the onboarding.
     */
    fun nextPage()

    /**
     * The state to restore the screen from (the onboarding type and the page index).
     */
    fun onSaveInstanceState(): Parcelable
}
