package model

import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * One plan card of the ViCare Plus screen, as VicarePlusPresenter.buildPlanItem fills it. The id
 * is the plan's enum name.
 */
data class PlanItem(
    val id: String,
    val plan: MonetizationPlan,
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val imageBackground: Int,
    val title: String,
    val description: String,
    val subscriptionLabel: String?,
    val showRestoreSubscription: Boolean,
    val showAbort: Boolean,
    val showSubscribed: Boolean,
    val features: List<FeatureItem>,
    val benefits: List<BenefitItem>,
    val hintSubscriptionSelected: Boolean,
    val hintSavingAssistantSelected: Boolean,
    val showSubscribe: Boolean,
    val showToggle: Boolean,
    val showDarkTitle: Boolean,
    val showOptions: Boolean,
    val planSubscription: PlanSubscription?
) {
    val allFeaturesIncluded: Boolean
        get() = features.all { it.enabled }

    /** The number of included features (argument of the "features included" header). */
    val featureCount: Int
        get() = features.count { it.enabled }
}
