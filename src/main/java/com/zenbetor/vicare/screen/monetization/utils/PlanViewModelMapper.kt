/*
 * Builds the view models for the plan and subscription screens from monetization package data.
 * createBenefitViewModel maps a benefit to its locator resources. createPlanViewModel reads one
 * package offer, its package, subscription and related packages, and derives flags from them:
 * active, pending, bundle and end-of-period states. It then builds the ordered feature rows and,
 * when a subscription exists, an ActiveSubscriptionViewModel whose details message is chosen from
 * a chain of cases. Finally it assembles everything into a PlanViewModel. The object keeps no
 * state besides two constants, and several checks read Instant.now(), so the same input can give
 * different results depending on when it is mapped.
 */
package com.zenbetor.vicare.screen.monetization.utils

import android.content.res.Resources
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanBenefitViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanFeatureViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus
import com.zenbetor.viconnect.logic.purchases.value.MonetizationBenefit
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus
import java.time.Duration
import java.time.Instant
import java.time.Period
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import unnamed.DateFormats as DateFormatter
import unnamed.FeatureComparator
import unnamed.BundleEntry as MonetizationBundle
import unnamed.MonetizationPackage
import unnamed.MonetizationPackageInformation as MonetizationPackageOffer
import unnamed.MonetizationSubscriptionState as MonetizationSubscription
import unnamed.getFormattedString

object PlanViewModelMapper {

    /**
     * Warning window in days. A subscription counts as near its end once now is after endDate
     * minus 14 days. For example, with an end date of 30 June the check turns true from 16 June
     * on, and it stays true after the end date.
     */
    private const val BUNDLE_EXPIRING_WARNING_DAYS = 14L
    /**
     * Subscription source value marking a bundle-based subscription; compared exactly against
     * source strings in the bundle checks below.
     */
    private const val DETAILED_SOURCES_BUNDLE_SOURCE: String = "bundling"

    /**
     * The when is used as an expression, so it must cover every benefit value; a new benefit needs
     * a new branch here before this compiles. The title is passed through as stored, while
     * description and icon go through locator.resolve.
     */
    fun createBenefitViewModel(
        benefit: MonetizationBenefit,
        locator: MonetizationLocator,
    ): PlanBenefitViewModel? {
        val benefitResources = when (benefit) {
            MonetizationBenefit.EnergySavingReports ->
                MonetizationLocator.BenefitResources.EnergySavingReports
            MonetizationBenefit.OneMonthFreeTrial ->
                MonetizationLocator.BenefitResources.OneMonthFreeTrial
            MonetizationBenefit.OneAppManyPossibilities ->
                MonetizationLocator.BenefitResources.OneAppManyPossibilities
            MonetizationBenefit.EasyToUse ->
                MonetizationLocator.BenefitResources.EasyToUse
            MonetizationBenefit.SaveEnergy ->
                MonetizationLocator.BenefitResources.SaveEnergy
            MonetizationBenefit.GetInsights ->
                MonetizationLocator.BenefitResources.GetInsights
            MonetizationBenefit.IncreaseComfort ->
                MonetizationLocator.BenefitResources.IncreaseComfort
            MonetizationBenefit.UpdatesIncluded ->
                MonetizationLocator.BenefitResources.UpdatesIncluded
            MonetizationBenefit.SaveMoney ->
                MonetizationLocator.BenefitResources.SaveMoney
            MonetizationBenefit.LessEffort ->
                MonetizationLocator.BenefitResources.LessEffort
            MonetizationBenefit.MaintainComfort ->
                MonetizationLocator.BenefitResources.MaintainComfort
            MonetizationBenefit.EasyControl ->
                MonetizationLocator.BenefitResources.EasyControl
            MonetizationBenefit.FlexibleSettings ->
                MonetizationLocator.BenefitResources.FlexibleSettings
            MonetizationBenefit.SmartInsights ->
                MonetizationLocator.BenefitResources.SmartInsights
        }

        return PlanBenefitViewModel(
            title = benefitResources.title,
            description = locator.resolve(benefitResources.description),
            icon = locator.resolve(benefitResources.icon),
        )
    }

    /**
     * The only null result comes from a plan with no PlanResources; everything else yields a view
     * model. Unknown features are dropped from the list instead of failing the whole plan.
     */
    fun createPlanViewModel(
        plan: MonetizationPackageOffer,
        session: Session,
        locator: MonetizationLocator,
        manager: MonetizationManager,
        orderedFeatures: ArrayList<MonetizationFeature>,
        hasSelectedPlan: Boolean,
        featureComparator: FeatureComparator,
        bundles: List<MonetizationBundle>,
        packages: List<MonetizationPackageOffer>,
        category: String?,
        highestPlan: MonetizationPlan?,
    ): PlanViewModel? {
        val basePlans: List<MonetizationStoreBasePlan> = plan.basePlans
        val resources: Resources = locator.resources
        val packagePlan: MonetizationPackage = plan.monetizationPackage
        val mainPlan: MonetizationPlan = packagePlan.plan
        val planType: MonetizationPlan = packagePlan.plan
        // A non-null scheduled change blocks purchasing and fills the next-package fields at the
        // end.
        val upcomingPlan: MonetizationPackage.ScheduledChange? = packagePlan.scheduledChange
        val subscription: MonetizationSubscription? = packagePlan.subscription
        val isActive: Boolean = packagePlan.isActive
        // Returning here skips all later work, including the subscription section, for plans the
        // locator has no resources for.
        val planResources: MonetizationLocator.PlanResources = MonetizationLocator.planResources(mainPlan)
            ?: return null
        val packageName: String = planType.name
        // Longest base plan, durations compared in approximate days
        val monetizationStorePlan: MonetizationStoreBasePlan? = basePlans.maxByOrNull { basePlan ->
            basePlan.duration?.let { it.years * 360 + it.months * 30 + it.days } ?: 0
        }
        val currentMonetizationPlan: MonetizationPlan = mainPlan
        // Pending only counts while this package is active; a null subscription gives false.
        val isWaitingForSubscription: Boolean = isActive &&
            (subscription?.let { manager.policies.subscriptionPolicy.isPending(it) } ?: false)
        val availableSubscription: MonetizationPackage? = packagePlan.relatedPackages.firstOrNull { it.isActive }
        // True if any related package's subscription is inside the 14-day window or already past
        // its end date.
        val isEndOfFreePeriod: Boolean = packagePlan.relatedPackages.any { sub ->
            sub.subscription?.let {
                Instant.now().isAfter(it.endDate.toInstant().minus(Duration.ofDays(BUNDLE_EXPIRING_WARNING_DAYS)))
            } ?: false
        }
        // Example: an active related package whose subscription ends in 30 days makes this true;
        // at 10 days it turns false unless a pending subscription keeps it true.
        val hasActiveSubscription: Boolean = isWaitingForSubscription || (availableSubscription != null && !isEndOfFreePeriod)

        val isBundled: Boolean = manager.policies.bundlePolicy.isBundled(plan)
        val isPurchased = manager.policies.bundlePolicy.isPurchased(plan)
        // Only checked for inactive packages: true when a related package has a bundle-sourced
        // subscription whose expiresAt is still in the future.
        val hasActiveBundle: Boolean = if (!isActive) packagePlan.relatedPackages.any { sub ->
            (sub.subscription?.let { bundle -> bundle.source == DETAILED_SOURCES_BUNDLE_SOURCE && bundle.expiresAt.after(Date()) } ?: false)
        } else false
        val eligibleForGroupedFeatures: Boolean = manager.policies.bundlePolicy.isEligibleForGroupedFeatures(plan)
        // For inactive packages, the durations of all base plans are formatted, joined with " / "
        // and put into one format string; active packages show no subtitle.
        val headerSubtitle: String? = when {
            isActive -> null
            else -> {
                val separator: String = " / "
                getFormattedString(
                    resources,
                    R.string.vicareplus_subscribe_button_plans_info,
                    basePlans.joinToString(separator) { locator.formatDuration(it.duration) },
                )
            }
        }
        val description: String? = when {
            isActive -> null
            else -> basePlans.firstOrNull()?.description
        }

        // A trial on any base plan makes the package available, but only while it is not active.
        val isAvailable: Boolean = basePlans.any { it.hasTrial } && !isActive
        val priceSubhead: String? = locator.formatDuration(monetizationStorePlan?.duration)

        // Features section
        val activeFeatures: ArrayList<MonetizationFeature> = ArrayList(packagePlan.features)
        // Features are split into two groups, those the offer contains and the rest. Each group is
        // sorted on its own with the comparator and the first group is placed ahead, so the
        // comparator never moves a feature across groups.
        val sortedActiveFeatures: MutableList<MonetizationFeature> = activeFeatures
            .filter { feature -> plan.containsFeature(feature, true) }
            .sortedWith(featureComparator)
            .toMutableList()

        sortedActiveFeatures.addAll(
            ArrayList(activeFeatures)
                .filterNot { feature -> plan.containsFeature(feature, true) }
                .sortedWith(featureComparator)
        )

        val features: List<PlanFeatureViewModel> = sortedActiveFeatures
            .mapNotNull { feature ->
                val featureResources: MonetizationLocator.PlanFeatureResources =
                    MonetizationLocator.featureResources(feature) ?: return@mapNotNull null
                // Takes the first configuration that is fulfilled or needs hardware or a firmware
                // update; configurations in other states are ignored here.
                val realFeatureState: MonetizationFeatureConfigurationState? = plan.featureConfigurations[feature]
                    ?.firstOrNull {
                        it.isFulfilled ||
                            it.state == MonetizationFeatureConfigurationState.HardwareNeeded ||
                            it.state == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded
                    }
                    ?.state

                val featureViewModel: MonetizationFeatureConfigurationState? = realFeatureState

                val title: Int = featureResources.title
                val icon: String? = locator.resolve(featureResources.icon)
                val subtitle: String? = featureResources.subtitle.getString(resources)
                val isOptional: Boolean = plan.containsFeature(feature, true)
                // Messages of the unmet configurations, with blanks removed and duplicates
                // collapsed; toSet keeps first-seen order. A feature with no configurations gets
                // an empty list.
                val features: List<String> = plan.featureConfigurations[feature]
                    ?.filterNot { config -> config.isFulfilled }
                    ?.map { config -> config.message.orEmpty() }
                    ?.filter { message -> message.isNotBlank() }
                    ?.toSet()
                    ?.toList()
                    .orEmpty()

                PlanFeatureViewModel(
                    feature,
                    title,
                    icon,
                    subtitle,
                    isOptional,
                    features,
                    when {
                        isActive -> featureViewModel
                        realFeatureState == MonetizationFeatureConfigurationState.HardwareNeeded -> MonetizationFeatureConfigurationState.HardwareNeeded
                        realFeatureState == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded -> MonetizationFeatureConfigurationState.FirmwareUpdateNeeded
                        else -> null
                    },
                )
            }

        // Every condition must hold, so any single one blocks purchase: demo session, scheduled
        // change, active package, active or pending subscription, bundle, earlier purchase, live
        // bundle, or grouped-feature eligibility.
        val isPurchasable: Boolean = !session.isDemo && upcomingPlan == null && !isActive && !hasActiveSubscription
                    && !isBundled && !isPurchased && !hasActiveBundle && !eligibleForGroupedFeatures

        // Subscription section

        val currentBasePlan: MonetizationStoreBasePlan? = plan.currentBasePlan
        // The subscription section exists only when the package carries a subscription; otherwise
        // subscriptionViewModel stays null.
        val subscriptionViewModel: ActiveSubscriptionViewModel? = subscription?.let { sub ->
            val claimedBundle: MonetizationBundle? = bundles.firstOrNull {
                it.id == sub.details.bundleId && it.status == BundleStatus.Claimed
            }
            // The claimed bundle's ISO-8601 duration is turned into whole months, e.g. "P1Y6M"
            // gives "18", while "P30D" gives "0" because days are not counted. Text that is not a
            // valid period makes Period.parse throw DateTimeParseException.
            val period: String? = claimedBundle?.duration?.let { Period.parse(it).toTotalMonths().toInt().toString() }
            val source: ActiveSubscriptionViewModel.DetailedSource = when {
                // Source values are matched exactly; any unknown source maps to Other.
                sub.source == "googlePlay" -> ActiveSubscriptionViewModel.DetailedSource.GooglePlay
                sub.source == DETAILED_SOURCES_BUNDLE_SOURCE -> ActiveSubscriptionViewModel.DetailedSource.Bundle
                else -> ActiveSubscriptionViewModel.DetailedSource.Other
            }
            val isBundleSubscription: Boolean = source == ActiveSubscriptionViewModel.DetailedSource.Bundle
            // Looks among the given packages for one whose plan matches a related package's plan
            // and which is active with a bundle-sourced subscription. If one is found, the result
            // is whether this subscription is inside the 14-day window; if none is found, it is
            // false.
            val isGroupedBundle: Boolean = packages.filter {
                packagePlan.relatedPackages.map { related -> related.plan }.contains(it.monetizationPackage.plan)
            }
                .find {
                    it.monetizationPackage.isActive &&
                        (it.monetizationPackage.subscription?.let { bundle -> bundle.source == DETAILED_SOURCES_BUNDLE_SOURCE } ?: false)
                }
                ?.let {
                    Instant.now().isAfter(sub.endDate.toInstant().minus(Duration.ofDays(BUNDLE_EXPIRING_WARNING_DAYS)))
                } ?: false
            val isCombined: Boolean = Instant.now()
                .isAfter(sub.endDate.toInstant().minus(Duration.ofDays(BUNDLE_EXPIRING_WARNING_DAYS)))
            // Bundle-sourced subscriptions inside the warning window get the free-period-ending
            // message below.
            val isFreeTrialSource: Boolean = source == ActiveSubscriptionViewModel.DetailedSource.Bundle && isCombined
            // Formatted duration of the first base plan with a trial, or null when no plan offers
            // one.
            val subscriptionPrice: String? = basePlans.firstOrNull { it.hasTrial }?.duration?.let { price ->
                locator.formatDuration(price)
            }
            val downgrade = sub.details.downgrade
            // Bundle id from the subscription, falling back to the scheduled and then the previous change
            val cancelledBundle: MonetizationBundle? = if (isActive && sub.details.isAutoRenewing) {
                val bundleId: String? = sub.details.bundleId?.takeIf { it.isNotEmpty() }
                    ?: upcomingPlan?.bundleId?.takeIf { it.isNotEmpty() }
                    ?: packagePlan.previousChange?.bundleId?.takeIf { it.isNotEmpty() }
                if (!bundleId.isNullOrEmpty()) {
                    packagePlan.relatedBundles.firstOrNull { it.id == bundleId }
                        ?: packagePlan.relatedPackages.map { it.relatedBundles }.flatten().firstOrNull { it.id == bundleId }
                } else {
                    null
                }
            } else {
                null
            }
            // Cases are tried in order: free period ending, cancelled bundle, bundle with a
            // claimed period, no downgrade (text by status), and otherwise the downgrade text. A
            // subscription matching several cases gets only the first.
            val detailsMessage: String = when {
                (isFreeTrialSource || isGroupedBundle) -> {
                    val pricingModel: String? = subscriptionPrice
                    when {
                        (planType == MonetizationPlan.DynamicAssistantPro && highestPlan == MonetizationPlan.DynamicAssistantBasic) -> {
                            getFormattedString(
                                resources,
                                R.string.screen_dynamic_assistant_pro_details_free_period_ending_recommendation_description_brand_zenbetor
                            )
                        }

                        pricingModel != null -> {
                            getFormattedString(resources, R.string.screen_plan_details_free_period_ending_trial, pricingModel)
                        }

                        else -> getFormattedString(resources, R.string.screen_plan_details_free_period_ending_no_trial)
                    }
                }
                cancelledBundle != null -> getFormattedString(
                    resources,
                    R.string.screen_subscription_details_cancelled_description_brand_zenbetor,
                    Period.parse(cancelledBundle.duration).toTotalMonths().toInt()
                )
                isBundleSubscription && period != null -> getFormattedString(
                    resources,
                    R.string.screen_subscription_details_free_period_description_brand_zenbetor,
                    period,
                    DateFormatter.formatDate(null, sub.endDate, 3)
                )
                downgrade == null -> {
                    val endDate = DateFormatter.formatDate(null, sub.endDate, 3)
                    // True only for the "googlePlay" source; those texts name the app store, while
                    // every other source gets the "different account" variants.
                    val isSubscriptionBundle = sub.source == "googlePlay"
                    val appStoreName = resources.getString(R.string.app_store_name)

                    // Statuses not listed, and Ok, both fall back to the active text with the end
                    // date.
                    when(sub.details.status) {
                        SubscriptionStatus.Canceled, SubscriptionStatus.VoucherCanceled -> {
                            if (isSubscriptionBundle) {
                                getFormattedString(
                                    resources,
                                    R.string.monetization_package_details_subscription_state_cancelled,
                                    appStoreName
                                )
                            } else {
                                resources.getString(R.string.monetization_package_details_subscription_state_cancelled_different_account)
                            }
                        }
                        SubscriptionStatus.GracePeriod -> {
                            if (isSubscriptionBundle) {
                                getFormattedString(
                                    resources,
                                    R.string.monetization_package_details_subscription_state_grace_period,
                                    endDate,
                                    appStoreName
                                )
                            } else {
                                getFormattedString(
                                    resources,
                                    R.string.monetization_package_details_subscription_state_grace_period_different_account,
                                    endDate
                                )
                            }
                        }
                        SubscriptionStatus.Ok -> {
                            getFormattedString(
                                resources,
                                R.string.monetization_package_details_subscription_state_active,
                                endDate
                            )
                        }
                        SubscriptionStatus.Trial -> {
                            getFormattedString(
                                resources,
                                R.string.monetization_package_details_subscription_state_trial,
                                endDate
                            )
                        }
                        SubscriptionStatus.Voucher -> {
                            getFormattedString(
                                resources,
                                R.string.monetization_package_details_subscription_state_voucher,
                                endDate
                            )
                        }
                        else -> {
                            getFormattedString(
                                resources,
                                R.string.monetization_package_details_subscription_state_active,
                                endDate
                            )
                        }
                    }
                }
                else -> run {
                    // Current plan title, downgrade date and new plan title fill the downgrade
                    // text. If either plan has no resources, the whole message becomes an empty
                    // string.
                    val targetPlanTitle: String = MonetizationLocator.planResources(currentMonetizationPlan)
                        ?.let { locator.resolve(it.title) } ?: return@run ""
                    val endDate: String = DateFormatter.formatDate(null, downgrade.date, 3)
                    val newPlanTitle: String = MonetizationLocator.planResources(downgrade.plan)
                        ?.let { locator.resolve(it.title) } ?: return@run ""
                    getFormattedString(
                        resources,
                        R.string.monetization_package_details_subscription_state_downgrade,
                        targetPlanTitle,
                        endDate,
                        newPlanTitle
                    )
                }
            }

            // The title comes from the package's plan resources; price and billing period come
            // from the offer's current base plan, so both are null without one.
            ActiveSubscriptionViewModel(
                title = locator.resolve(planResources.title),
                subtitle = currentBasePlan?.formattedPrice,
                subSubtitle = currentBasePlan?.billingPeriod?.let { interval ->
                    val id = if (interval.months == 1) {
                        R.string.common_month_case_sensitive
                    } else {
                        R.string.common_year_case_sensitive
                    }
                    resources.getString(id)
                },
                detailsMessage = detailsMessage,
                link = getFormattedString(
                    resources,
                    R.string.subscription_deep_link,
                    sub.storeProduct.productId,
                    resources.getResourcePackageName(R.id.content)
                ),
                isStoreSource = "googlePlay".equals(sub.source, ignoreCase = true),
                isAutoRenew = sub.details.isAutoRenewing,
                isVoucher = sub.details.status.let { it == SubscriptionStatus.Voucher || it == SubscriptionStatus.VoucherCanceled },
                subscriptionEndAt = sub.endDate,
                graceUntil = sub.expiresAt,
                isInGracePeriod = sub.details.status == SubscriptionStatus.GracePeriod,
                source = source,
            )
        }

        val isSubscriptionAllowed: Boolean = !isActive
        // Details are hidden in demo sessions and for the "savings-assistant" category; a null
        // category keeps them visible.
        val isSubscriptionDetailsVisible: Boolean = !session.isDemo && "savings-assistant" != category

        val nextPackageDate: String? = upcomingPlan?.let {
            // Unlike the other date calls, which pass null, this one formats with the device's
            // default time zone.
            DateFormatter.formatDate(TimeZone.getDefault(), upcomingPlan.date, 3)
        }
        val nextPackageName: MonetizationPlan? = upcomingPlan?.plan
        val nextPackageSubHeadline: String? = upcomingPlan?.bundleId

        // The bundle id is exposed only for an active package whose subscription is
        // bundle-sourced, not auto-renewing and has a bundle id; every other case gives null.
        val targetMonetizationPackage: String? = subscription?.let {
            if (it.details.bundleId != null && isActive && (it.source == DETAILED_SOURCES_BUNDLE_SOURCE && !it.details.isAutoRenewing)) {
                it.details.bundleId
            } else {
                null
            }
        }

        // Arguments are positional and include several Booleans in a row, with isActive passed
        // twice. Reordering them here or in the constructor swaps values without a compile error.
        return PlanViewModel(
            packageName,
            currentMonetizationPlan,
            headerSubtitle,
            description,
            isAvailable,
            priceSubhead,
            features,
            orderedFeatures,
            isActive,
            isPurchasable,
            isSubscriptionAllowed,
            isActive,
            isSubscriptionDetailsVisible,
            subscriptionViewModel,
            hasSelectedPlan,
            nextPackageDate,
            nextPackageName,
            nextPackageSubHeadline,
            targetMonetizationPackage,
        )
    }
}
