package com.zenbetor.vicare.screen.monetization.packagedetails

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlinx.parcelize.Parcelize

/**
 * Holder only.
 */
class PackageDetails {

    /**
     * Every property must be a type Parcelize can write, because the whole state goes into a
     * Parcel; an unsupported type fails at compile time.
     */
    @Parcelize
    data class ScreenState(
        val isLoading: Boolean,
        val showBackNavigation: Boolean,
        val plan: PlanViewModel?,
        val sections: List<DataSection>,
        val hasFirmwareUpdateNeededFeature: Boolean,
        val unsupportedFeaturesVisible: Boolean,
        val purchaseAcknowledgementEmail: String?,
        val monetizationPlan: MonetizationPlan,
        val title: String?,
        val showLearnMoreBottomSheet: Boolean,
        val showCta: Boolean,
        val ctaButtonTextExperiment: Boolean,
        val showCancelBundleSubscriptionButton: Boolean,
        val dialogToShow: DialogToShow?,
    ) : ViewState

    /**
     * Sealed, so all section types live in this module and a when over sections can be exhaustive;
     * extending Parcelable lets them travel inside ScreenState.sections.
     */
    sealed interface DataSection : Parcelable {

        /**
         * A message card section: title and message, and an optional call to action (text and
         * action type; the card shows the action only when both are set).
         */
        @Parcelize
        data class MessageCard(
            val title: String,
            val message: String,
            val ctaText: String?,
            val actionType: ActionType?,
        ) : DataSection {

            enum class ActionType {
                SETUP_TARIFF,
                SETTINGS,
                UPGRADE_PLAN,
            }
        }
    }

    @Parcelize
    data class Feature(
        val feature: MonetizationFeature,
        val configurationState: MonetizationFeatureConfigurationState?,
        val supported: Boolean,
        val title: String,
        val description: String,
        @DrawableRes
        val icon: Int,
        val hasClickAction: Boolean,
        val isSubscriptionBought: Boolean,
    ) : Parcelable

    sealed class ReactivateButton : Parcelable {

        @Parcelize
        object ForBundleToSubscriptionTransfer : ReactivateButton()

        @Parcelize
        object ForCancelled : ReactivateButton()

        @Parcelize
        object ForGracePeriod : ReactivateButton()

        /**
         * A plain class, not data, so two instances with equal fields are not equal.
         */
        @Parcelize
        class ForRelatedPlanTransfer(
            val plan: MonetizationPlan,
            val planName: String,
        ) : ReactivateButton()
    }

    @Parcelize
    enum class DialogToShow : Parcelable {
        TRIAL_DISCLAIMER,
        GRACE_PERIOD_EXTENSION_AVAILABLE,
    }

    @Parcelize
    data class ImageAndTextCard(
        @DrawableRes
        val icon: Int,
        val value: String,
        val description: String,
    ) : Parcelable
}
