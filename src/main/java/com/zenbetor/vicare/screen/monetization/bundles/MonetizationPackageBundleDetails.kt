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
    {
        companion object {
            /**
             * Java form of copy, in the argument list its decompiled caller writes (IndexedFunction): analyticsName
             * always keeps its value; a set bit in mask keeps the current value of the field at that position of the
             * constructor (bit 1 isLoading, 2 durationInMonths, 3 includedPackagesString, 4 totalYearlyPrice,
             * 5 documents, 6 showError, 7 packageBlockingActivationError); e.g. 253 sets only isLoading.
             */
            @JvmStatic
            fun copyWithDefaults(
                state: ScreenState,
                isLoading: Boolean,
                durationInMonths: Int,
                includedPackagesString: String?,
                totalYearlyPrice: String?,
                documents: List<LegalDocument>?,
                showError: Boolean,
                packageBlockingActivationError: String?,
                mask: Int,
            ): ScreenState = ScreenState(
                analyticsName = state.analyticsName,
                isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
                durationInMonths = if (mask and 4 != 0) state.durationInMonths else durationInMonths,
                includedPackagesString = if (mask and 8 != 0) state.includedPackagesString else includedPackagesString!!,
                totalYearlyPrice = if (mask and 16 != 0) state.totalYearlyPrice else totalYearlyPrice!!,
                documents = if (mask and 32 != 0) state.documents else documents!!,
                showError = if (mask and 64 != 0) state.showError else showError,
                packageBlockingActivationError = if (mask and 128 != 0) state.packageBlockingActivationError else packageBlockingActivationError,
            )
        }
    }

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
