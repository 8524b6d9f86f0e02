/*
 * Drives a screen that lists monetization plans. On resume it loads purchases and active features
 * together, turns every purchase that has known resources into a PlanItem, and hands the list to
 * the view. The shared state is planItems and selectedPackageId: planItems is rebuilt on every
 * load, while selectedPackageId survives reloads and is kept in the saved-state Bundle. Every
 * selection goes through selectPlan, which only acts on ids already in planItems, so a selection
 * requested before plans load takes effect when showPlans runs. Button callbacks navigate, track
 * analytics or forward to the view.
 */
package com.zenbetor.vicare.screen.monetization.vicareplus

import android.os.Bundle
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.monetization.subscribesavingsassistant.ServiceLocator
import unnamed.NavigationManager
import com.zenbetor.vicare.service.error.impl.DeviceInfoLocator
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationBenefit
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPurchase
import javax.inject.Inject
import io.reactivex.Single
import model.BenefitItem
import model.FeatureItem
import model.PlanItem
import model.PlanSubscription
import com.zenbetor.common.rxobserver.ObserverBuilder

class VicarePlusPresenter @Inject constructor(view: VicarePlusContract.View2, private val monetizationManager: MonetizationManager, private val vicarePlusLocator: VicarePlusLocator, private val subscriptionSavingsAssistantLocator: ServiceLocator, private val deviceInfoLocator: DeviceInfoLocator, private val navigationManager: NavigationManager) : AbstractScreenPresenter<VicarePlusContract.View2>(view), VicarePlusContract.Presenter {

    /**
     * Id of the plan shown as selected; it matches a PlanItem id, which is the plan's name, and is
     * null until something is selected or restored.
     */
    private var selectedPackageId: String? = null
    /**
     * Rebuilt in place on each successful load; selectPlan and onSubscribeClicked search this
     * list, so it is empty until the first load finishes.
     */
    private val planItems: MutableList<PlanItem> = mutableListOf()

    override val analyticsScreenName: String
        get() = "vistore"

    /**
     * Does nothing when the current plan list holds no SavingAssistant item.
     */
    override fun onSelectSavingAssistant() {
        planItems
            .find { it.plan == MonetizationPlan.SavingAssistant }
            ?.let { selectPlan(it.id) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val restoredId = savedInstanceState.getString(KEY_SELECTED_PACKAGE)

        // selectPlan finds nothing while planItems is still empty, so the id is also stored
        // directly; showPlans then selects it once the plans arrive.
        if (restoredId != null) {
            selectPlan(id = restoredId, force = true, animated = false)
            selectedPackageId = restoredId
        } else {
            selectedPackageId = null
        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // onResume and onViewResumed both start a load, and each load clears and refills
        // planItems.
        subscribeToPlans()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null id is stored as-is, and restoring it leaves selectedPackageId null so showPlans
        // falls back to the first plan.
        outState.putString(KEY_SELECTED_PACKAGE, selectedPackageId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewResumed() {
        subscribeToPlans()
    }

    override fun onFaqClicked() {
        val faqData = WebViewData(
            title = vicarePlusLocator.getString(AppResources.StringIds.faqTitle),
            url = vicarePlusLocator.getString(AppResources.StringIds.faqUrl)
        )
        navigationManager.openWebView(faqData)

        AnalyticsTracker.trackUserAction("faq_open", AnalyticsNames.UserAction.PressButton, null)
    }

    override fun onPlanSelected(id: String) {
        selectPlan(id)
    }

    override fun onSubscribeClicked() {
        // Yields null when nothing is selected or when the stored id is not in the current plan
        // list, for example before the first load finishes.
        val monetizationPlan = planItems.firstOrNull { it.id == selectedPackageId }?.plan

        if (monetizationPlan != null)
            navigationManager.openPurchasePackage(monetizationPlan)
        else
            logger.warn("Subscribe clicked without monetization plan selected")
    }

    override fun onFeatureClicked(feature: FeatureItem) {
        view.showUnavailableFeatureDetails(feature)
    }

    override fun onFeedbackClicked() {
        navigationManager.resetMainActivityState()
        AnalyticsTracker.trackUserAction("feedback_open", AnalyticsNames.UserAction.PressButton, null)
    }

    /**
     * Any plan other than Basic counts as paid, whether or not its package is active.
     */
    private fun isPaidPlan(purchase: MonetizationPurchase): Boolean {
        return purchase.monetizationPackage.plan != MonetizationPlan.Basic
    }
    private fun isUnsubscribedPaidPlan(purchase: MonetizationPurchase): Boolean {
        return isPaidPlan(purchase) && !purchase.monetizationPackage.isActive
    }
    private fun isActivePaidPlan(purchase: MonetizationPurchase): Boolean {
        return isPaidPlan(purchase) && purchase.monetizationPackage.isActive
    }
    /**
     * Compares the local platform with the subscription's platform, ignoring case, so "Android"
     * and "android" match.
     */
    private fun isDeviceSubscription(
        subscriptionState: MonetizationSubscriptionState
    ): Boolean {
        return deviceInfoLocator.getPlatform().equals(subscriptionState.platform, ignoreCase = true)
    }

    /**
     * True when a store subscription offers a trial while the package itself is not active.
     */
    private fun hasRestorableSubscription(purchase: MonetizationPurchase): Boolean {
        return hasActiveStoreSubscription(purchase) && !purchase.monetizationPackage.isActive
    }

    /**
     * Despite its name, this checks only whether any store subscription has a trial available, and
     * it is false for an empty list.
     */
    private fun hasActiveStoreSubscription(purchase: MonetizationPurchase): Boolean {
        return purchase.storeSubscriptions.any { it.isTrialAvailable }
    }

    private fun hasSavingAssistantPackage(packages: List<MonetizationPurchase>): Boolean {
        return packages.any { it.monetizationPackage.plan == MonetizationPlan.SavingAssistant }
    }

    /**
     * Looks at the first SavingAssistant package only; it is false when the list holds none.
     */
    private fun hasActiveSavingAssistant(packages: List<MonetizationPurchase>): Boolean {
        return packages.find { it.monetizationPackage.plan == MonetizationPlan.SavingAssistant }?.monetizationPackage?.isActive ?: false
    }

    private fun hasActiveNonBasicPackage(packages: List<MonetizationPurchase>): Boolean {
        return packages.any { it.monetizationPackage.plan != MonetizationPlan.Basic && it.monetizationPackage.isActive }
    }

    /**
     * The two sources are zipped, so the view is updated only after both have emitted, and a
     * failure in either one takes the error path.
     */
    private fun subscribeToPlans() {
        Single.zip(
            monetizationManager.purchases,
            monetizationManager.activeFeatures,
            { purchases: List<MonetizationPurchase>, features: Set<MonetizationFeature> ->
                purchases to features
            }
        )
            .compose { trackSingle(it) }
            .subscribe(
                ObserverBuilder<Pair<List<MonetizationPurchase>, Set<MonetizationFeature>>>()
                    .onSubscribe { addPauseDisposable(it) }
                    .onSuccess { onPackagesLoaded(it) }
                    .onError {
                        // The error path does not reset the loading flag; only a successful load
                        // calls setLoading(false).
                        logger.warn("Loading monetization plans failed: $it")
                        view.showError(true)
                    }
            )
    }

    private fun onPackagesLoaded(data: Pair<List<MonetizationPurchase>, Set<MonetizationFeature>>) {
        val (monetizationDetails, active) = data
        // Falls back to an empty set when the list holds no Basic package, and in that case paid
        // plans list all of their features.
        val basicPlanFeatures = monetizationDetails
            .map { it.monetizationPackage }
            .find { it.plan == MonetizationPlan.Basic }
            ?.features ?: emptySet()
        val basicPlanFeaturesSet = basicPlanFeatures.toSet()

        // Cleared before the rebuild, so plans missing from the new data drop out of the list.
        planItems.clear()
        val hasSavingAssistantPackage = hasSavingAssistantPackage(monetizationDetails)
        val hasActiveSavingAssistant = hasActiveSavingAssistant(monetizationDetails)
        // These three flags are worked out once over all purchases and are shared by every
        // PlanItem built below.
        val hasActiveNonBasicPackage = hasActiveNonBasicPackage(monetizationDetails)

        // mapNotNull drops purchases whose plan has no resources from the locator, so the list can
        // be shorter than the purchase list.
        val plans = monetizationDetails
            .mapNotNull { purchase ->
                buildPlanItem(purchase,
                    hasSavingAssistantPackage = hasSavingAssistantPackage,
                    hasActiveSavingAssistant = hasActiveSavingAssistant,
                    hasActiveNonBasicPackage = hasActiveNonBasicPackage,
                    basicPlanFeatures = basicPlanFeaturesSet,
                    activeFeatures = active)
            }
        planItems.addAll(plans)
        // Selection is reapplied with force, so the view gets the selected plan again even if its
        // id has not changed.
        showPlans(planItems)

        view.showError(false)
        view.setLoading(false)
    }

    private fun showLoading() {
        view.setLoading(true)
    }

    private fun buildPlanItem(
        purchase: MonetizationPurchase,
        hasSavingAssistantPackage: Boolean,
        hasActiveSavingAssistant: Boolean,
        hasActiveNonBasicPackage: Boolean,
        basicPlanFeatures: Set<MonetizationFeature>,
        activeFeatures: Set<MonetizationFeature>
    ): PlanItem? {
        val monetizationPlan = purchase.monetizationPackage.plan
        // A plan with no resources yields no item at all.
        val planResources = vicarePlusLocator.toPlanResources(monetizationPlan) ?: return null
        // The plan name serves as the item id, so the restored, selected and looked-up ids are all
        // plan names.
        val planId = monetizationPlan.name
        val selectedIcon = vicarePlusLocator.getToggleIconResource(purchase.monetizationPackage.isActive)
        val backgroundImage = planResources.imageResource
        val title = vicarePlusLocator.getString(planResources.titleResource)
        val description = vicarePlusLocator.getString(planResources.descriptionResource)
        val subscriptionLabel = getSubscriptionLabel(purchase)
        val showRestoreSubscription = hasRestorableSubscription(purchase)
        // Only the Basic plan shows the abort option.
        val showAbort = !isPaidPlan(purchase)
        val isSubscribed = isActivePaidPlan(purchase)
        val features = buildFeatureItems(purchase, basicPlanFeatures, activeFeatures)
        val benefits = buildBenefitItems(purchase)
        val showSubscriptionHint = isUnsubscribedPaidPlan(purchase)
        val subscription = buildSubscriptionDetails(purchase, purchase, planResources)
        // The hint is shown on every plan other than SavingAssistant when the list holds a
        // SavingAssistant package that is not active.
        val showSavingAssistantHint = shouldShowSavingAssistantHint(
            purchase,
            hasSavingAssistantPackage,
            hasActiveSavingAssistant
        )
        val showDarkTitle = planResources.isShowDarkTitle
        // When any non-Basic package is active, every plan shows the toggle and hides the
        // subscribe button and the options.
        val showSubscribe = !hasActiveNonBasicPackage
        val showToggle = hasActiveNonBasicPackage
        val showOptions = !hasActiveNonBasicPackage

        return PlanItem(
            id = planId,
            plan = monetizationPlan,
            selectedIcon = selectedIcon,
            imageBackground = backgroundImage,
            title = title,
            description = description,
            subscriptionLabel = subscriptionLabel,
            showRestoreSubscription = showRestoreSubscription,
            showAbort = showAbort,
            showSubscribed = isSubscribed,
            features = features,
            benefits = benefits,
            hintSubscriptionSelected = showSubscriptionHint,
            hintSavingAssistantSelected = showSavingAssistantHint,
            showSubscribe = showSubscribe,
            showToggle = showToggle,
            showDarkTitle = showDarkTitle,
            showOptions = showOptions,
            planSubscription = subscription
        )
    }

    private fun getSubscriptionLabel(purchase: MonetizationPurchase): String? {
        // The price label appears only on paid plans that are not active; active or Basic plans
        // get null.
        return if (isPaidPlan(purchase) && !purchase.monetizationPackage.isActive) {
            getEarliestSubscriptionId(purchase)
        } else
            null
    }

    private fun buildFeatureItems(
        purchase: MonetizationPurchase, basicPlanFeatures: Set<MonetizationFeature>,
        activeFeatures: Set<MonetizationFeature>
    ): List<FeatureItem> {
        // Example: Basic has {A, B} and a paid plan has {A, C, D}, with only C included. The paid
        // plan lists C, then D, and never A.
        val packageFeatures: List<MonetizationFeature> = purchase.monetizationPackage.features

        // Paid plans only list the features that the basic plan does not already contain
        val uniqueFeatures = when (purchase.monetizationPackage.plan) {
            MonetizationPlan.Basic -> packageFeatures
            else -> packageFeatures.filterNot { basicPlanFeatures.contains(it) }
        }

        // Included features first, followed by the excluded ones
        val included = uniqueFeatures
            .filter { purchase.isFeatureIncluded(it) }
            .toMutableList()
        val excluded = uniqueFeatures
            .filterNot { purchase.isFeatureIncluded(it) }

        // Keeps the included-then-excluded order; features without resources are dropped
        // afterwards by mapNotNull.
        included.addAll(excluded)

        return included
            .mapNotNull { buildFeatureItem(it, purchase, activeFeatures) }
    }

    private fun buildBenefitItems(
        purchase: MonetizationPurchase
    ): List<BenefitItem> {
        // Starts from every MonetizationBenefit and removes OneMonthFreeTrial when no store
        // subscription offers a trial; benefits with no resources are then dropped.
        return MonetizationBenefit.values()
            .filterNot { !hasActiveStoreSubscription(purchase) && it == MonetizationBenefit.OneMonthFreeTrial }
            .mapNotNull { buildBenefitItem(it) }
    }

    private fun buildFeatureItem(
        feature: MonetizationFeature,
        purchase: MonetizationPurchase,
        activeFeatures: Set<MonetizationFeature>
    ): FeatureItem? {
        val planFeatureResources = vicarePlusLocator.toPlanFeatureResources(feature) ?: return null
        val icon = planFeatureResources.iconResource
        val title = vicarePlusLocator.getString(planFeatureResources.titleResource)
        val description = vicarePlusLocator.getString(planFeatureResources.descriptionResource)
        val inPlan = purchase.isFeatureIncluded(feature)
        // A feature missing from featureLabels gets an empty list; otherwise hidden labels and
        // blank texts are left out.
        val labels = purchase
            .featureLabels[feature]
            ?.filter { !it.isHidden }
            ?.map { it.text }
            ?.filter { !it.isBlank() }
            ?.toList() ?: emptyList()
        // isEnabled comes from the package being active, and isActive from the feature being in
        // the loaded active-feature set.
        val onClick = getDetailsAction(
            feature,
            isEnabled = purchase.monetizationPackage.isActive,
            isActive = activeFeatures.contains(feature)
        )
        return FeatureItem(icon, title, description, inPlan, labels, onClick)
    }

    private fun buildBenefitItem(
        benefit: MonetizationBenefit
    ): BenefitItem? {
        val benefitResources = vicarePlusLocator.toBenefitResources(benefit) ?: return null
        return BenefitItem(
            benefitResources.iconResource,
            vicarePlusLocator.getString(benefitResources.titleResource),
            vicarePlusLocator.getString(benefitResources.descriptionResource)
        )
    }

    private fun showPlans(plans: List<PlanItem>) {
        view.setPlans(plans)

        // A stored selection wins over the first plan. If the stored id is not in the new list,
        // selectPlan changes nothing.
        val planToSelect = selectedPackageId ?: plans.firstOrNull()?.id
        if (planToSelect != null) {
            selectPlan(id = planToSelect, force = true, animated = false)
        }
    }

    // Only features that are active in an active package open a details screen
    private fun getDetailsAction(
        feature: MonetizationFeature,
        isEnabled: Boolean,
        isActive: Boolean
    )
        : (() -> Unit)? {
        return if (isActive && isEnabled) {
            // Only these three features lead to a details screen; every other feature gets no
            // click action.
            when (feature) {
                MonetizationFeature.Geofencing -> {
                    { navigationManager.openGeofencing() }
                }
                MonetizationFeature.FamilyAndFriends -> {
                    { navigationManager.openUsers() }
                }
                MonetizationFeature.HeatingCurveOptimiser -> {
                    { navigationManager.openHeatingCurveDiy(null) }
                }
                else -> null
            }
        } else null
    }

    /**
     * Example: with "Basic" already selected, selectPlan("Basic") does nothing, while force = true
     * sends it to the view again. An unknown id is always ignored.
     */
    private fun selectPlan(id: String, force: Boolean = false, animated: Boolean = true) {
        val foundPlan = planItems.find { it.id == id }
        if (foundPlan != null && (selectedPackageId != id || force)) {
            selectedPackageId = id
            // The view receives the inverse of animated, so a forced restore that passes animated
            // = false sends true.
            view.setPlan(foundPlan, !animated)
        }
    }

    /**
     * Picks the store subscription with the lowest priceAmountInMicros and formats its price;
     * returns null for a null purchase, an empty list or a missing price.
     */
    private fun getEarliestSubscriptionId(monetizationDetails: MonetizationPurchase?): String? {
        val earliestProductSubscription = monetizationDetails
            ?.storeSubscriptions
            ?.minByOrNull { it.priceAmountInMicros }

        return earliestProductSubscription?.price?.let { vicarePlusLocator.getPriceTitle(it) }
    }

    private fun buildSubscriptionDetails(
        purchase: MonetizationPurchase,
        details: MonetizationPurchase?,
        planResources: VicarePlusLocator.PlanResources,
    ): PlanSubscription? {
        // Subscription details exist only for active paid plans; Basic and inactive plans get
        // null.
        return if (!isActivePaidPlan(purchase))
            null
        else if (details == null)
            null
        else {
            val time = vicarePlusLocator.getString(planResources.titleResource)
            // Price and billing period stay null when there is no storeSubscription, while the
            // state, link and device flag come from subscriptionState.
            val price = details.storeSubscription?.price
            val billingPeriod = details.storeSubscription?.let { subscriptionSavingsAssistantLocator.formatSubscription(it) }
            val subscriptionState = details.subscriptionState
            val state = vicarePlusLocator.formatSubscriptionState(subscriptionState)
            val link = vicarePlusLocator.getSubscriptionDeepLink(subscriptionState.subscriptionId)
            val isDevice = isDeviceSubscription(subscriptionState)

            PlanSubscription(time, price, billingPeriod, state, link, isDevice)
        }
    }

    private fun shouldShowSavingAssistantHint(
        purchase: MonetizationPurchase,
        hasNonBasicPlan: Boolean,
        hasSavingAssistantPlan: Boolean
    ): Boolean {
        val planId = purchase.monetizationPackage.plan

        // True only when this purchase is not SavingAssistant, the second argument is true and the
        // third is false.
        return planId != MonetizationPlan.SavingAssistant && hasNonBasicPlan && !hasSavingAssistantPlan
    }

    companion object {
        /**
         * Bundle key under which selectedPackageId is saved and restored.
         */
        private const val KEY_SELECTED_PACKAGE = "KEY_SELECTED_PACKAGE"
    }
}
