/*
 * Drives a subscription purchase screen: it loads the store subscriptions for one plan into a
 * selectable list, fetches legal documents for the selected installation's country, and lets the
 * user buy or restore a subscription. The confirm action is enabled only when a subscription is
 * selected and both the agreement and policies checkboxes are ticked. Those three values and the
 * loaded rows are saved in instance state, so a restored screen skips reloading. Purchase and
 * restore outcomes are sent to analytics and then either navigate back or show an error, and an
 * already-owned item falls back to a restore.
 */
package com.zenbetor.vicare.screen.monetization.subscribesavingsassistant

import android.app.Activity
import android.os.Bundle

import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import unnamed.NavigationManager
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.util.extension.indexOfIf
import com.zenbetor.vicare.view.checkbox.ClickableLink
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentManager
import com.zenbetor.viconnect.logic.monetization.exception.MonetizationError
import com.zenbetor.viconnect.logic.monetization.exception.MonetizationException
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreSubscription
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

import subscription.SubscriptionItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import com.zenbetor.common.rxobserver.SafeCompletableObserver as CallbackObserver
import com.zenbetor.common.rxobserver.ObserverBuilder

import installation.InstallationManager

import javax.inject.Inject
import unnamed.ServiceLocator

/**
 * The plan picks which subscriptions are loaded, and the activity is handed to the purchase call.
 */
class SubscribeSavingsAssistantPresenter @Inject constructor(
    view: SubscribeSavingsAssistantContract.View,
    private val plan: MonetizationPlan,
    private val navigationManager: NavigationManager,
    private val monetizationManager: MonetizationManager,
    private val installationManager: InstallationManager,
    private val legalDocumentManager: LegalDocumentManager,
    private val session: Session,
    private val activity: Activity,
    private val locator: ServiceLocator
) : AbstractScreenPresenter<SubscribeSavingsAssistantContract.View>(view),
    SubscribeSavingsAssistantContract.Presenter {

    /**
     * Rows currently shown. selectSubscription changes isSelected on these items in place and then
     * asks the view to refresh only the affected rows.
     */
    private val subscriptions: ArrayList<SubscriptionItem> = ArrayList()

    /**
     * Null until the user picks a row. It drives both each item's selected flag and the confirm
     * button.
     */
    private var selectedSubscriptionId: String? = null

    private var agreementAccepted: Boolean = false
    private var policiesAccepted: Boolean = false

    /**
     * Collects the purchase and restore subscriptions alike.
     */
    private val disposables = CompositeDisposable()


    override fun getScreenName(): String = "subscribe_saving_assistant"

    /**
     * Runs from onResume only while no rows are held, and from onRetry. Success replaces the rows,
     * and any failure shows the error state.
     */
    private fun loadSubscriptions() = monetizationManager.getSubscriptions(plan)
        .B { toSubscriptionItems(it) }
        .h { scheduleSingle(it) }
        .a(
            ObserverBuilder<List<SubscriptionItem>>()
                .onSubscribe { addPauseDisposable(it) }
                .onSuccess { showSubscriptions(it) }
                .onError { onLoadError(it) }
        )


    /**
     * Maps the selected installation to its country code and fetches that country's legal
     * documents. Failures go to the navigation manager, not to the screen's error state.
     */
    private fun observeInstallation() = installationManager.getSelectedInstallation()
        .B { it.address().countryCode() }
        .w { loadLegalDocuments(it) }
        .h { scheduleSingle(it) }
        .a(
            ObserverBuilder<List<LegalDocument>>()
                .onSubscribe { addPauseDisposable(it) }
                .onSuccess(view::showLegalDocuments)
                .onError(navigationManager::handleError)
        )

    /**
     * Flattens the fetched list into single items and gathers them back sorted by natural order,
     * so LegalDocument must be comparable.
     */
    private fun loadLegalDocuments(countryCode: String) =
        legalDocumentManager.getLegalDocuments(session.getUserId(), countryCode)
            .w { Observable.fromIterable(it) }
            .toSortedList()

    /**
     * Reached from the restore button and also after a purchase reports the item as already owned.
     * On completion it navigates back, just as a purchase does.
     */
    private fun restorePurchases() = monetizationManager.restore()
        .v { onRestoreStarted(it) }
        .j { scheduleCompletable(it) }
        .a(
            CallbackObserver()
                .doOnSubscribe { addRestoreDisposable(it) }
                .doOnComplete { handleRestoreSuccess() }
                .doOnError { onRestoreError(it) }
        )

    private fun onLoadError(ex: Throwable) {
        showLoadError()
    }

    private fun showLoadError() = view.showError(true)

    /**
     * Copies the items rather than keeping the caller's list, then clears the error state. The
     * recommended hint shows only if at least one item is recommended, so an empty list hides it.
     */
    private fun showSubscriptions(subscriptions: List<SubscriptionItem>) {
        this.subscriptions.clear()
        this.subscriptions.addAll(subscriptions)

        view.showRecommendedHint(subscriptions.any { it.isRecommended })
        view.showError(false)
        view.setSubscriptions(this.subscriptions)
    }

    private fun handlePurchaseError(ex: Throwable) {
        if (ex is MonetizationException) {
            when (ex.error) {
                // The store already holds this purchase, so it is restored instead of being
                // reported as an error.
                MonetizationError.ItemAlreadyOwned -> {
                    restorePurchases()
                }
                // Cancelling is only tracked, and no error is shown.
                MonetizationError.UserCancelled -> {
                    trackAction(PURCHASE_CANCELED)
                }
                else -> {
                    trackAction(PURCHASE_FAILED)
                    view.showMonetizationError(ex.error)
                }
            }
        } else {
            // Errors outside MonetizationException get no on-screen monetization error; they are
            // tracked and reported instead.
            trackAction(PURCHASE_FAILED)
            navigationManager.reportThrowable(ex)
        }
    }

    private fun handlePurchaseSuccess() {
        trackAction(PURCHASE_SUCCESS)
        navigationManager.goBack()
    }

    private fun handleRestoreError() {
        trackAction(RESTORE_FAILED)
        view.showMonetizationError(MonetizationError.RestoreError)
    }

    private fun handleRestoreSuccess() {
        trackAction(RESTORE_SUCCESS)
        navigationManager.goBack()
    }

    /**
     * Sorts the subscriptions and uses the first sorted entry as the reference for every price
     * description. An empty list maps to an empty result without touching first().
     */
    private fun toSubscriptionItems(list: List<MonetizationStoreSubscription>): List<SubscriptionItem> {
        val sortedList = list.sorted()
        return sortedList.map {
            SubscriptionItem(
                it.id(),
                locator.getIconRes(it),
                it.title(),
                locator.getPrice(it),
                locator.getPriceDescription(it, sortedList.first()),
                it.recommended(),
                it.id().isSelected()
            )
        }
    }

    private fun indexOfSubscription(subscriptionId: String?) =
        subscriptions.indexOfIf { it.id == subscriptionId }

    /**
     * Every item's selected flag comes from this check, so items rebuilt after a reload still show
     * the current choice.
     */
    private fun String.isSelected() = selectedSubscriptionId == this

    private fun trackAction(action: String) {
        AnalyticsTracker.trackNamed(SUBSCRIBE_SAVING_ASSISTANT_ACTION, action)
    }

    /**
     * For example, with a row selected and the agreement ticked but the policies unticked, the
     * button stays disabled.
     */
    private fun updateConfirmEnabled() = view.setConfirmEnabled(
        selectedSubscriptionId != null && agreementAccepted && policiesAccepted
    )


    private fun addPurchaseDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun addRestoreDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun onPurchaseStarted(disposable: Disposable) {
        this@SubscribeSavingsAssistantPresenter.trackAction(PURCHASE_START)
    }

    private fun onRestoreStarted(disposable: Disposable) {
        this@SubscribeSavingsAssistantPresenter.trackAction(PURCHASE_RESTORE)
    }

    private fun onRestoreError(error: Throwable) {
        this@SubscribeSavingsAssistantPresenter.handleRestoreError()
    }


    override fun selectSubscription(subscriptionId: String) {
        // Both indices are taken before the selection changes, so the old and new rows are both
        // refreshed. Moving from row 0 to row 2 refreshes [0, 2]. On the first pick the old index
        // is null and gets dropped.
        val indecesToUpdate = listOf(
            indexOfSubscription(selectedSubscriptionId),
            indexOfSubscription(subscriptionId)
        )

        selectedSubscriptionId = subscriptionId
        subscriptions.forEach { it.isSelected = it.id.isSelected() }

        view.refreshSubscriptions(indecesToUpdate.filterNotNull())
        updateConfirmEnabled()

        // If the chosen item has analyticsName "annual", the tracked action is
        // "annual_plan_selected". Without an analyticsName, nothing is tracked.
        val selectedItem = subscriptions.firstOrNull { it.id == selectedSubscriptionId }
        selectedItem
            ?.analyticsName
            ?.let { String.format("%s_plan_selected", it) }
            ?.let { trackAction(it) }
    }

    override fun onRestoreClicked() {
        restorePurchases()
    }

    override fun onConfirmPurchase() {
        // Confirming without a selection only logs a warning and starts no purchase.
        val selectedSubscriptionId =
            this.selectedSubscriptionId ?: run {
                Logger.warn("User confirmed purchase, but there is no selected subscription")
                return
            }

        monetizationManager.purchase(activity, selectedSubscriptionId)
            .v { onPurchaseStarted(it) }
            .j { scheduleCompletable(it) }
            .a(
                CallbackObserver()
                    .doOnSubscribe { addPurchaseDisposable(it) }
                    .doOnComplete { handlePurchaseSuccess() }
                    .doOnError { handlePurchaseError(it) }
            )
    }

    override fun onSubscribeClicked() {
        trackAction(SUBSCRIBE_CLICKED)
        view.showPurchaseConfirmation()
    }

    override fun onAgreementChanged(isChecked: Boolean) {
        agreementAccepted = isChecked
        updateConfirmEnabled()
    }

    /**
     * Runs on every visibility change, hidden as well as shown, and reloads the legal documents
     * each time.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)

        observeInstallation()
    }

    override fun onBackClicked() {
        navigationManager.goBack()
    }

    /**
     * Saves the list itself as well as the selection, so a restore can rebuild the rows without a
     * network load.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putString(KEY_SELECTED_SUBSCRIPTION, selectedSubscriptionId)
        bundle.putBoolean(KEY_AGREEMENT, agreementAccepted)
        bundle.putBoolean(KEY_POLICIES, policiesAccepted)
        bundle.putParcelableArrayList(KEY_SUBSCRIPTIONS, subscriptions)

        super.onSaveInstanceState(bundle)
    }

    /**
     * The rows go through showSubscriptions, so onResume later finds them non-empty and skips
     * loading. A bundle without the list yields an empty list, and the rows are then reloaded.
     */
    override fun onRestoreInstanceState(bundle: Bundle) {
        agreementAccepted = bundle.getBoolean(KEY_AGREEMENT)
        policiesAccepted = bundle.getBoolean(KEY_POLICIES)
        selectedSubscriptionId = bundle.getString(KEY_SELECTED_SUBSCRIPTION)
        val subscriptionItems: List<SubscriptionItem> =
            bundle.getParcelableArrayList(KEY_SUBSCRIPTIONS) ?: emptyList()
        showSubscriptions(subscriptionItems)

        super.onRestoreInstanceState(bundle)
    }

    override fun onLinkClicked(link: ClickableLink) {
        // open the link in a web view
        val webViewData = WebViewData(
            link.url,
            link.title
        )
        view.openWebView(webViewData)
    }

    override fun onPoliciesChanged(isChecked: Boolean) {
        policiesAccepted = isChecked
        updateConfirmEnabled()
    }

    override fun onResume() {
        super.onResume()

        // Loads only when there are no rows, so rows restored from state or loaded earlier are
        // kept.
        if (subscriptions.isEmpty())
            loadSubscriptions()
    }

    override fun onRetry() {
        loadSubscriptions()
    }

    companion object {
        /**
         * Bundle keys for onSaveInstanceState and onRestoreInstanceState. The analytics names
         * follow below.
         */
        private const val KEY_SELECTED_SUBSCRIPTION = "KEY_SELECTED_SUBSCRIPTION"
        private const val KEY_AGREEMENT = "KEY_AGREEMENT"
        private const val KEY_POLICIES = "KEY_POLICIES"
        private const val KEY_SUBSCRIPTIONS = "KEY_SUBSCRIPTIONS"

        private const val SUBSCRIBE_SAVING_ASSISTANT_ACTION = "subscribe_saving_assistant_action"
        private const val SUBSCRIBE_CLICKED = "subscribe_clicked"
        private const val PURCHASE_START = "purchase_started"
        private const val PURCHASE_SUCCESS = "purchase_successful"
        private const val PURCHASE_FAILED = "purchase_failed"
        private const val PURCHASE_CANCELED = "purchase_cancelled"
        private const val PURCHASE_RESTORE = "purchase_restore"
        private const val RESTORE_SUCCESS = "purchase_restore_successful"
        private const val RESTORE_FAILED = "purchase_restore_failed"
    }
}
