/*
 * Acts as a state reducer: from the current purchase screen state it returns a copy with loading
 * finished. The copy also holds the plan name, the selected subscription, one display row per base
 * plan, trial visibility, notification permission status and the bundle disclaimer flag, all taken
 * from the selected package. Each row carries icon, period and price labels, a yearly-as-monthly
 * price, trial texts and a discount badge measured against the plan that sorts highest. Agreement
 * and backend-error flags are reset on every call.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import java.time.Duration
import java.time.Instant

class PurchaseStateUpdater(val basePlan: MonetizationStoreBasePlan?,
                           val screenContext: PurchasePackageViewModel,
                           val planSelection: MonetizationPackageInformation,
                           val existingPlans: List<MonetizationPackage>,
                           val otherPlans: List<MonetizationPackageInformation>) : Function1<PurchasePackage.ScreenState, PurchasePackage.ScreenState> {
    override fun invoke(state: PurchasePackage.ScreenState): PurchasePackage.ScreenState {
        // Null when no base plan was passed in.
        val selectedSubscription = basePlan?.let { PurchasePackage.SelectedSubscription(it.subscriptionId, it.offerToken) }

        val monetizationLocator = screenContext.monetizationLocator
        val monetizationPackageResponse = planSelection.monetizationPackage
        val allBasePlans = planSelection.availableBasePlans
        val plan = monetizationPackageResponse.plan
        val subscription = monetizationPackageResponse.subscription
        val resources = monetizationLocator.resources

        val planResources = MonetizationLocator.getPlanResources(plan)
        val planName = planResources?.let { planResources -> screenContext.resources.getString(planResources.titleRes) }
        val basePlans: List<PurchasePackage.BasePlan> = (allBasePlans.sorted() as Iterable<MonetizationStoreBasePlan>).map { plan ->
            val subscriptionId = plan.subscriptionId
            val offerIdentifier = plan.uniqueOfferIdentifier
            val offerToken = plan.offerToken
            // Only a duration of exactly one month gets the monthly icon and month label; every
            // other duration, for example three months, gets the yearly ones.
            val icon = if (plan.duration.months == 1) R.drawable.ic_vi_care_plus_subscription_monthly else R.drawable.ic_vi_care_plus_subscription_yearly
            val period = monetizationLocator.getDurationLabel(plan.duration.isoPeriod)
            val price = plan.price
            val pricePeriod = resources.getString(if (plan.duration.months == 1) R.string.common_month_case_sensitive else R.string.common_year_case_sensitive)

            // Only plans whose duration has exactly one year get this badge: pricePerMonth divided
            // by one million, two fraction digits, prefixed by the currency and a space; every
            // other plan gets an empty string instead of null.
            val pricingPositionBadgeText =
                (if (plan.duration.years != 1) {
                    null
                }
                else {
                    resources.formatString(R.string.screen_smartcomfort_locked_plan_yearly_price_as_monthly, plan.currency + " " + FloatFormatter.formatWithRounder(plan.pricePerMonth / 1E06f, NumberRounder.TwoFractionDigits))
                })
                        ?: ""
            val trialDateString = plan.trialDuration?.let { monetizationLocator.getTrialLabel(it) }
            // The disclaimer appears only when a trial label exists, and that label is shown
            // upper-cased.
            val trialPromotionText =
                if (trialDateString != null) {
                    resources.formatString(R.string.screen_smartcomfort_locked_plan_trial_disclaimer_dynamic, trialDateString.uppercase())
                }
                else {
                    null
                }
            // Unlike the line above, this passes the trial duration even when it is null.
            val trialDateBadgeText = monetizationLocator.getTrialLabel(plan.trialDuration)
            // Discount against the highest plan, in steps of five percent
            val maxPlan = allBasePlans.max()
            val planPrice = plan.pricePerMonth
            val maxPrice = maxPlan.pricePerMonth
            // For example, maxPrice 1000 and planPrice 800 give 100 - 80 = 20, then 20 / 5 = 4,
            // then -20, shown as "-20"; planPrice 980 gives 2 / 5 = 0, which is not below zero, so
            // the badge is null.
            val discountAsMonthlyBadgeText =
                if (maxPrice != planPrice) {
                    (-5L * ((100L - planPrice * 100L / maxPrice) / 5L)).takeIf { it < 0L }?.toFloat()?.formatRounded(NumberRounder.Integer)
                }
                else {
                    null
                }

            PurchasePackage.BasePlan(subscriptionId, offerIdentifier, offerToken, icon, period, price, pricePeriod, pricingPositionBadgeText, trialPromotionText, trialDateBadgeText, discountAsMonthlyBadgeText)
        }
        // The free-trial section shows if any base plan, not only the selected one, offers a
        // trial.
        val trialAllowed = allBasePlans.any { it.isTrialAvailable }
        // Below Android 13 the POST_NOTIFICATIONS runtime permission does not exist, so
        // notifications are never reported as off there.
        val notificationsTurnedOff = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionHelper.checkSelfPermission(screenContext.pricing.context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED

        val expiryAccountMonetization = Duration.ofDays(14L)
        // True for an active "bundling" subscription from 14 days before expiry onward; an expiry
        // 10 days away already counts.
        val nearlyExpiredBundleSubscription =
            subscription != null && monetizationPackageResponse.isActive && subscription.type == "bundling" && Instant.now().isAfter(subscription.expiryDate.toInstant().minus(expiryAccountMonetization))
        // Also shows the disclaimer when this package has no subscription and is inactive, but one
        // of its related plans matches another package that is active with a "bundling"
        // subscription inside the same 14-day window.
        val nearlyExpiredBundlePackageAvailable = (subscription == null) && !monetizationPackageResponse.isActive && monetizationPackageResponse.relatedPackages.any { relatedPackage -> otherPlans.any { relatedPlan -> relatedPlan.monetizationPackage.plan == relatedPackage.plan && relatedPlan.monetizationPackage.isActive && relatedPlan.monetizationPackage.subscription?.type == "bundling" && relatedPlan.monetizationPackage.subscription?.run { Instant.now().isAfter(expiryDate.toInstant().minus(expiryAccountMonetization)) } == true } }
        val showBundleDisclaimer = nearlyExpiredBundleSubscription || nearlyExpiredBundlePackageAvailable
        // existingPlans becomes the documents list.
        return state.copy(isLoading = false,
                          documents = existingPlans,
                          planName = planName,
                          selectedSubscription = selectedSubscription,
                          basePlans = basePlans,
                          freeTrialSectionVisible = trialAllowed,
                          notificationsTurnedOff = notificationsTurnedOff,
                          agreementsChecked = false,
                          hasNotifyBackendErrorToHandle = false,
                          showBundleDisclaimer = showBundleDisclaimer
        )
    }
}
