package com.zenbetor.vicare.screen.monetization.packagedetails

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
