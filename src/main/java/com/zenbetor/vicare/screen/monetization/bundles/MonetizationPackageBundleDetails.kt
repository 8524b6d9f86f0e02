package com.zenbetor.vicare.screen.monetization.bundles

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

/**
 * Contract for the bundle details screen: navigation arguments, rendered state and the user
 * actions the screen forwards.
 */
interface MonetizationPackageBundleDetails {

    /**
     * Parcelable so it can travel in fragment arguments; every plan must be parcelable too.
     */
    @Parcelize
    class Args(
        val bundleId: String,
        val bundleName: String,
        val plans: List<MonetizationPlan>,
        val sourceScreen: String,
    ) : Parcelable

    @Parcelize
    data class ScreenState(
        val analyticsName: String,
        val isLoading: Boolean,
        val durationInMonths: Int,
        val includedPackagesString: String,
        val totalYearlyPrice: String,
        val documents: List<LegalDocument>,
        val showError: Boolean,
        val packageBlockingActivationError: String?,
    ) : ViewState

    interface FreePeriodActions : BaseScreenView {
        fun onLegalClicked()
        fun onTermsClicked()
        fun onPrivacyClicked()
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onBackClicked()
        fun onRetry()

        /** Closes the generic error dialog (its OK button and its dismissal). */
        fun onErrorDismissed()

        /** Closes the active-subscription dialog without cancelling (its second button and its dismissal). */
        fun onPackageBlockingActivationErrorDismissed()
    }

    companion object {
        /**
         * Starts in loading state with empty text, zero months, no documents and no error, so
         * progress shows until real state arrives.
         */
        val DEFAULT = ScreenState("", true, 0, "", "", emptyList(), false, null)
    }
}
