/*
 * Drives the subscription purchase screen for one monetization plan, keeping its data in a
 * PurchasePackage.ScreenState changed through updateViewState. On start it checks for an existing
 * paid subscription and runs the legal-documents loader; the view callbacks then select an offer,
 * buy it, restore purchases, open the redeem page or legal documents, and retry notifying the
 * backend. Every purchase-related failure goes through handlePurchaseError, which chooses between
 * tracking, an on-screen error, a restore attempt or a backend-retry flag.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.platform.api.everest.monetization.MonetizationError
import com.zenbetor.platform.api.everest.monetization.MonetizationException
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.monetization.purchasepackage.LegalDocumentsLoader
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId
import com.zenbetor.viconnect.logic.monetization.value.wrappers.UniqueOfferIdentifier
import io.reactivex.rxkotlin.subscribeBy

/**
 * Initial state is empty apart from the screen name, which comes from planNameFor and is null for
 * Basic and Unknown plans.
 */
class PurchasePackageViewModel(
    storeIntent: ViewIntent.ValueIntent,
    internal val plan: MonetizationPlan,
    internal val monetizationManager: MonetizationManager,
    private val appNavigator: NavigationManager,
    private val deviceRepository: InstallationRepository,
    private val legalDocumentRepository: LegalDocumentRepository,
    internal val session: Session,
    internal val monetizationLocator: MonetizationLocator,
    private val deviceStateManager: PricingSource,
    internal val resources: Resources,
    internal val activityHolder: CurrentActivityProvider,
    private val offerFetchRetryPolicy: OfferFetcher,
) : StateViewModel<PurchasePackage.ScreenState>(
    PurchasePackage.ScreenState(
        null, false, null, emptyList(), false, false, emptyList(), false, null, false, false, false,
        plan.planNameFor()
    ),
    storeIntent
),
    OfferSubscriptionView {

    override fun onStart() {
        super.onStart()

        // A successful check clears any shown error through showSuccess; a failure goes to
        // handlePurchaseError.
        monetizationManager.hasPaidSubscription(plan)
            .subscribeBy(
                onError = ::handlePurchaseError,
                onSuccess = { showSuccess() }
            )
            .addToStopDisposables()

        // Runs LegalDocumentsLoader against this view model through addOnStopDisposable; close
        // repeats this when no backend notification is pending.
        addOnStopDisposable { LegalDocumentsLoader(this).invoke() as io.reactivex.disposables.Disposable }
    }

    override fun showOfferPurchase(subscriptionId: SubscriptionId, basePlanId: UniqueOfferIdentifier, offerToken: OfferToken) {
        // Event name is built from the base plan id, e.g. value "monthly" gives
        // "monthly_plan_selected".
        trackPurchaseEvent("%s_plan_selected".format(basePlanId.value))
        // Only the subscription id and offer token are kept; hideLoading later looks the base plan
        // up by these two.
        val selectedSubscription = PurchasePackage.SelectedSubscription(subscriptionId, offerToken)
        updateViewState {
            it.copy(selectedSubscription = selectedSubscription)
        }
    }

    override fun setTrialVisible(visible: Boolean) {
        updateViewState {
            it.copy(freeTrialSectionVisible = visible)
        }
    }

    override fun showLoading() {
        appNavigator.dismissScreen()
    }

    override fun showSuccess() {
        updateViewState {
            it.copy(monetizationError = null)
        }
    }

    override fun showError() {
        // Restores earlier purchases; the error is cleared when the request starts and again on
        // completion, and failures re-enter handlePurchaseError.
        monetizationManager.restorePurchase()
            .doOnSubscribe { updateViewState { it.copy(monetizationError = null) } }
            .subscribeBy(
                onError = ::handlePurchaseError,
                onComplete = {
                    updateViewState {
                        it.copy(monetizationError = null)
                    }
                }
            )
            .addToStopDisposables()
    }

    override fun showEmptyState() {
        monetizationManager.ensureReady()
        appNavigator.openPlayStoreRedeem()
    }

    override fun hideLoading() {
        // Tracked before the selection check, so the click is counted even when nothing is bought.
        trackPurchaseEvent("subscribe_clicked")
        val selectedSubscription = viewState.selectedSubscription
        if (selectedSubscription == null) {
            log.warn("User confirmed purchase, but there is no selected subscription")
            return
        }
        // first throws NoSuchElementException if no base plan matches both the selected id and
        // token.
        val subscription = viewState.basePlans.first {
            it.subscriptionId == selectedSubscription.subscriptionId &&
                it.offerToken == selectedSubscription.offerToken
        }
        // The purchase runs against the current activity; only errors are handled here.
        monetizationManager.purchase(
            id = subscription.subscriptionId,
            token = subscription.offerToken,
                activity = activityHolder.currentActivity
        ).subscribeBy(onError = ::handlePurchaseError)
            .addToStopDisposables()
    }

    override fun showRetry() {
        // Does nothing when the loaded documents contain no privacy policy.
        val privacyPolicy = viewState.documents.firstOrNull { it.type == LegalDocumentType.PrivacyPolicy } ?: return
        appNavigator.openWebView(WebViewData(privacyPolicy.title, privacyPolicy.link))
    }

    override fun close() {
        // Set by handlePurchaseError after a failed backend notification; while set, close retries
        // the notification instead of running the documents loader.
        if (viewState.hasNotifyBackendErrorToHandle) {
            monetizationManager.notifyBackendAboutPurchase().subscribeBy(onError = ::handlePurchaseError).addToStopDisposables()
        } else {
            addOnStopDisposable { LegalDocumentsLoader(this).invoke() as io.reactivex.disposables.Disposable }
        }
    }

    override fun showPrices() {
        val termsOfUse = viewState.documents.firstOrNull { it.type == LegalDocumentType.TermsOfUse } ?: return
        appNavigator.openWebView(WebViewData(termsOfUse.title, termsOfUse.link))
    }

    internal fun handlePurchaseError(throwable: Throwable) {
        when (throwable) {
            is MonetizationException -> {
                // ItemAlreadyOwned triggers a restore through showError, a cancel is only tracked,
                // and every other error is tracked and shown with a title and message mapped from
                // the error.
                when (throwable.error) {
                    MonetizationError.ItemAlreadyOwned -> showError()
                    MonetizationError.UserCancelled -> {
                        trackPurchaseEvent("purchase_cancelled")
                    }

                    else -> {
                        trackPurchaseEvent("purchase_failed")
                        updateViewState {
                            it.copy(monetizationError = PurchasePackage.Error(MonetizationMessages.getErrorTitle(resources, throwable.error), MonetizationMessages.getErrorMessage(resources, throwable.error)))
                        }
                    }
                }
            }

            is MonetizationManager.FailedToNotifyBackendAboutPurchaseException -> {
                // No tracking here; the flag makes the next close retry the backend notification,
                // and showErrorOverlay is set alongside it.
                updateViewState {
                    it.copy(
                        hasNotifyBackendErrorToHandle = true,
                        showErrorOverlay = true,
                    )
                }
            }

            else -> {
                // Errors outside the monetization types are tracked as failed and passed to the
                // navigator's reportThrowable.
                trackPurchaseEvent("purchase_failed")
                appNavigator.reportThrowable(throwable)
            }
        }
    }

    fun trackPurchaseEvent(action: String) {
        // The plan picks the event category, e.g. Plus with "subscribe_clicked" sends
        // trackNamed("subscribe_plus_action", "subscribe_clicked"); Basic and Unknown map to null,
        // so no event is sent.
        when (plan) {
            MonetizationPlan.SavingAssistant -> "subscribe_saving_assistant_action"
            MonetizationPlan.DynamicAssistantPro -> "subscribe_dynamic_assistant_pro_action"
            MonetizationPlan.DynamicAssistantBasic -> "subscribe_dynamic_assistant_basic_action"
            MonetizationPlan.Basic -> null
            MonetizationPlan.Plus -> "subscribe_plus_action"
            MonetizationPlan.Pro -> "subscribe_pro_action"
            MonetizationPlan.Unknown -> null
        }?.let { planName ->
            AnalyticsTracker.trackNamed(planName, action)
        }
    }

    companion object {

        /**
         * Screen name for the initial state; it matches the event categories without the _action
         * suffix, except that Plus and Pro end in _assistant.
         */
        fun MonetizationPlan.planNameFor(): String? {
            return when (this) {
                MonetizationPlan.SavingAssistant -> "subscribe_saving_assistant"
                MonetizationPlan.DynamicAssistantPro -> "subscribe_dynamic_assistant_pro"
                MonetizationPlan.DynamicAssistantBasic -> "subscribe_dynamic_assistant_basic"
                MonetizationPlan.Basic -> null
                MonetizationPlan.Plus -> "subscribe_plus_assistant"
                MonetizationPlan.Pro -> "subscribe_pro_assistant"
                MonetizationPlan.Unknown -> null
            }
        }
    }
}
