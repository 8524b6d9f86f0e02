package com.zenbetor.vicare.screen.monetization.packagedetails

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.util.branding.StringLocator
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
    ) : ViewState {

        companion object {
            /**
             * Java form of copy. It takes every field but showBackNavigation and monetizationPlan,
             * which always keep their current values. A set bit in mask keeps the current value
             * of the field at that position of the constructor: bit 0 isLoading, 2 plan,
             * 3 sections, 4 hasFirmwareUpdateNeededFeature, 5 unsupportedFeaturesVisible,
             * 6 purchaseAcknowledgementEmail, 8 title, 9 showLearnMoreBottomSheet, 10 showCta,
             * 11 ctaButtonTextExperiment, 12 showCancelBundleSubscriptionButton, 13 dialogToShow;
             * e.g. 8191 sets only dialogToShow.
             */
            @JvmStatic
            fun copy(
                state: ScreenState,
                isLoading: Boolean,
                plan: PlanViewModel?,
                sections: List<DataSection>?,
                hasFirmwareUpdateNeededFeature: Boolean,
                unsupportedFeaturesVisible: Boolean,
                purchaseAcknowledgementEmail: String?,
                title: String?,
                showLearnMoreBottomSheet: Boolean,
                showCta: Boolean,
                ctaButtonTextExperiment: Boolean,
                showCancelBundleSubscriptionButton: Boolean,
                dialogToShow: DialogToShow?,
                mask: Int,
            ): ScreenState = ScreenState(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                showBackNavigation = state.showBackNavigation,
                plan = if (mask and 4 != 0) state.plan else plan,
                sections = if (mask and 8 != 0) state.sections else sections!!,
                hasFirmwareUpdateNeededFeature = if (mask and 16 != 0) state.hasFirmwareUpdateNeededFeature else hasFirmwareUpdateNeededFeature,
                unsupportedFeaturesVisible = if (mask and 32 != 0) state.unsupportedFeaturesVisible else unsupportedFeaturesVisible,
                purchaseAcknowledgementEmail = if (mask and 64 != 0) state.purchaseAcknowledgementEmail else purchaseAcknowledgementEmail,
                monetizationPlan = state.monetizationPlan,
                title = if (mask and 256 != 0) state.title else title,
                showLearnMoreBottomSheet = if (mask and 512 != 0) state.showLearnMoreBottomSheet else showLearnMoreBottomSheet,
                showCta = if (mask and 1024 != 0) state.showCta else showCta,
                ctaButtonTextExperiment = if (mask and 2048 != 0) state.ctaButtonTextExperiment else ctaButtonTextExperiment,
                showCancelBundleSubscriptionButton = if (mask and 4096 != 0) state.showCancelBundleSubscriptionButton else showCancelBundleSubscriptionButton,
                dialogToShow = if (mask and 8192 != 0) state.dialogToShow else dialogToShow,
            )
        }
    }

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

        /**
         * A section headline: a string resource title with an optional icon before it. The flag is
         * set only for the dynamic insights headline (InsertHeadlineFunction).
         */
        @Parcelize
        data class Headline(
            @StringRes
            val text: Int,
            @DrawableRes
            val iconRes: Int?,
            val isHighlighted: Boolean,
        ) : DataSection

        /**
         * The coloured strip at the top of the page: a left text, an info icon when the package
         * has an info message, an optional right text, and the colour (success colours when null).
         */
        @Parcelize
        data class TopColoredLabel(
            val left: String,
            val iconVisible: Boolean,
            val right: String?,
            val color: ColorType?,
        ) : DataSection {

            enum class ColorType {
                SUCCESS,
                WARNING,
                ERROR,
            }
        }

        /** A paragraph of plain text. */
        @Parcelize
        data class TextSection(val text: String) : DataSection

        /** The help block: FAQ with the "was this helpful" feedback state. */
        @Parcelize
        data class FAQFeedback(
            val feedbackVisible: Boolean,
            val helpfulSelected: Boolean,
            val notHelpfulSelected: Boolean,
        ) : DataSection

        /** A row of image-and-text cards (the plan's benefits). */
        @Parcelize
        data class ImageAndTextCards(val cards: List<ImageAndTextCard>) : DataSection

        /** The grid of the package's supported features. */
        @Parcelize
        data class FeatureSet(val features: List<Feature>) : DataSection

        /** The package's unsupported features, shown under UnsupportedFeaturesToggle. */
        @Parcelize
        data class UnsupportedFeatureSet(val features: List<Feature>) : DataSection

        /** The expand toggle of the unsupported features, labelled with their total. */
        @Parcelize
        data class UnsupportedFeaturesToggle(val total: Int) : DataSection

        /** The "learn more" link section. */
        @Parcelize
        data object LearnMore : DataSection

        /** The "redeem a promo code" button section. */
        @Parcelize
        data object PromoCode : DataSection

        /**
         * The header of a bought subscription: plan title, product name, renewal period and price
         * lines, whether it was bought outside the app store or through a bundle, and the reactivate
         * button when one applies.
         */
        @Parcelize
        data class SubscriptionDetails(
            val title: String,
            val subtitle: String?,
            val renewalDuration: String?,
            val price: String?,
            val isOtherSource: Boolean,
            val reactivateButton: ReactivateButton?,
            val isBundle: Boolean,
        ) : DataSection

        /** The card that leads to the savings activation of the dynamic assistant. */
        @Parcelize
        data object DynamicAssistantSavingsActivationCard : DataSection

        /**
         * The page header: an optional title, the hero image, the description, an optional caption and
         * the subtitle line under them (the trial offer, or the plan's header subtitle).
         */
        @Parcelize
        data class TopSection(
            val title: com.zenbetor.vicare.util.branding.StringLocator?,
            @DrawableRes
            val imageRes: Int,
            val description: com.zenbetor.vicare.util.branding.StringLocator,
            val caption: com.zenbetor.vicare.util.branding.StringLocator? = null,
            val subtitle: String? = null,
        ) : DataSection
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

        // The five dialogs the package details screen shows (PackageDetailsContentLambda): the
        // generic error, the three end-of-free-period steps and the software update prompt.
        GENERIC_ERROR,
        BUNDLE_CANCELLATION_1,
        BUNDLE_CANCELLATION_2,
        BUNDLE_CANCELLATION_3,
        SOFTWARE_UPDATE_REQUIRED,
    }

    @Parcelize
    data class ImageAndTextCard(
        @DrawableRes
        val icon: Int,
        val value: String,
        val description: String,
    ) : Parcelable
}

/** The feature grid's name for hasClickAction: only such cards forward taps. */
val PackageDetails.Feature.isClickable: Boolean get() = hasClickAction

/** The feature grid's name for feature, the feature a tap opens. */
val PackageDetails.Feature.monetizationFeature: MonetizationFeature get() = feature

/** The package screen's name for localize(): the locator's text in the current composition. */
@Composable
fun StringLocator.resolve(): String = localize()
