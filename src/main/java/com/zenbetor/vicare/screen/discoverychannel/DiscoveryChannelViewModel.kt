/*
 * Drives the discovery channel screen. On start it asks the monetization repository four yes/no
 * questions together, picks the opening tab from the answers and hands that tab to the same action
 * a manual tab choice uses. Every state change reads the current ScreenState, copies it with new
 * fields and pushes it to stateProcessor inside synchronized(this), so updates from Rx callbacks
 * and from user actions do not overwrite each other. User actions arriving through the Listener
 * methods log an analytics event, then navigate, open a web view or toggle the contact dialog. Rx
 * subscriptions are handed to the stop disposables.
 */
package com.zenbetor.vicare.screen.discoverychannel

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel.Category
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel.Listener
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel.ScreenState
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.subscribeBy
import unnamed.DispatchAction3
import unnamed.ContractorRepository
import unnamed.MonetizationFeatureNavigator
import unnamed.MonetizationKeys
import unnamed.MonetizationNavigationManager
import unnamed.MonetizationRepository
import unnamed.ResourceProvider
import unnamed.StringParameter

/**
 * Implements Listener itself, so every callback from the screen content lands in one of the
 * override methods below, all sharing the one state stream.
 */
class DiscoveryChannelViewModel(
    savedState: ViewIntent.ValueIntent,
    val navigator: MonetizationNavigationManager,
    val monetizationRepository: MonetizationRepository,
    val contractorRepository: ContractorRepository,
    val connectionManager: ConnectionManager,
    val resourceProvider: ResourceProvider,
    val monetizationManager: MonetizationManager,
    val monetizationFeatureNavigator: MonetizationFeatureNavigator
) : StateViewModel<ScreenState>(DiscoveryChannel.DEFAULT, savedState), Listener {

    // start

    override fun onStart() {
        // The base onStart runs first; loadInitialData then runs on every start, not only the
        // first, though the tab is re-chosen only while no items are shown.
        super.onStart()

        loadInitialData()
    }

    // initialization

    fun loadInitialData() {
        synchronized(this) {
            // Sets loading and clears any earlier error before the requests, so a retry after a
            // failure shows loading instead of the old error.
            stateProcessor.onNext(getViewState().copy(isInitialLoading = true, isInitialError = false))
        }
        // Read once, before any answer arrives: when items are already present, the success
        // handler keeps the current tab instead of picking one.
        val isFirstLoad = getViewState().items.isEmpty()
        // Single.zip waits for all four answers and emits them as one InitialDataInputs; if any of
        // the four fails, the zip fails and the error consumer runs instead.
        val initialDataSingle = Single.zip(
            monetizationRepository.hasAllPlansActive(),
            monetizationRepository.hasProducts(),
            monetizationRepository.hasServices(),
            monetizationRepository.hasAnyPlanAvailable(),
            Function4 { hasAllPlansActive: Boolean, hasProducts: Boolean, hasServices: Boolean, hasAnyPlanAvailable: Boolean ->
                InitialDataInputs(
                    hasAllPlansActive = hasAllPlansActive,
                    hasProducts = hasProducts,
                    hasServices = hasServices,
                    hasAnyPlanAvailable = hasAnyPlanAvailable
                )
            }
        )

        val observer = SafeSingleObserver<InitialDataInputs>()
        observer.addSuccessConsumer { inputs ->
            // The tab is read and written back under one lock, so a tab the user picks meanwhile
            // is not overwritten with the old one.
            synchronized(this) {
                // On first load the three branches cover every answer. If any plan is inactive, no
                // plan is available or there are products, PRODUCTS wins; otherwise services
                // decide. Example: allActive=true, available=true, products=false, services=false
                // gives SERVICES, and services=true gives SUBSCRIPTIONS. The else branch runs only
                // when items were present at call time.
                val category = when {
                    isFirstLoad && (!inputs.hasAllPlansActive || !inputs.hasAnyPlanAvailable || inputs.hasProducts) -> Category.PRODUCTS
                    isFirstLoad && inputs.hasAllPlansActive && !inputs.hasServices -> Category.SERVICES
                    isFirstLoad && inputs.hasAllPlansActive && inputs.hasServices -> Category.SUBSCRIPTIONS
                    else -> getViewState().category
                }
                // showConnectServices is true exactly when not all plans are active, and both
                // loading and error are cleared together.
                stateProcessor.onNext(
                    getViewState().copy(
                        category = category,
                        showConnectServices = !inputs.hasAllPlansActive,
                        hasAnyPlanAvailable = inputs.hasAnyPlanAvailable,
                        isInitialLoading = false,
                        isInitialError = false,
                    )
                )
                // Registers the same action with the chosen category that onCategorySelected
                // registers, so the opening tab goes through the same path as a tab the user
                // selects.
                addOnStopDisposable(DispatchAction3(1, this, category) as () -> Disposable?)
            }
        }
        observer.addErrorConsumer {
            // A failure in any of the four queries is logged and sets the error state, from which
            // onTryAgainClicked can retry.
            log.logException(it)
            synchronized(this) {
                stateProcessor.onNext(getViewState().copy(isInitialLoading = false, isInitialError = true))
            }
        }
        // The zip subscription's disposable is added to stopDisposables as soon as the observer
        // receives it.
        observer.addDisposableConsumer { disposable -> stopDisposables.add(disposable) }
        initialDataSingle.subscribe(observer)
    }

    // actions

    override fun onSubscriptionDetailsClicked(plan: MonetizationPlan) {
        // The plan's purchase action is registered through addOnStopDisposable, like the category
        // action.
        addOnStopDisposable(SubscriptionPurchaseAction(this, plan) as () -> Disposable?)
    }

    override fun onBundleDetailsClicked(args: MonetizationPackageBundleDetailsArgsFactory.Args) {
        // Copies the four fields from the factory's Args into the bundle details screen's own Args
        // type, in bundleId, duration, includedPackages, totalYearlyPrice order.
        val bundleArgs = MonetizationPackageBundleDetails.Args(
            args.bundleId,
            args.duration,
            args.includedPackages,
            args.totalYearlyPrice
        )
        navigator.navigateToBundleDetails(bundleArgs)
    }

    override fun onConsultingClicked() {
        trackContactClick("consulting")
        val viewData = WebViewData(
            title = resourceProvider.getString(R.string.discovery_channel_products_contact_dialog_request_consulting),
            url = resourceProvider.getString(R.string.discovery_channel_request_consulting_url)
        )
        navigator.openWebView(viewData)

        // The contact dialog is closed after the web view is requested, as in the brand contact
        // handler.
        synchronized(this) {
            stateProcessor.onNext(getViewState().copy(showContactDialog = false))
        }
    }

    override fun onServiceLinkClicked(title: String, url: String, name: String) {
        // Service and product link clicks log the same event name and differ only in the type
        // parameter.
        AnalyticsTracker.trackEventWithParams("discovery_channel_action", StringParameter("type", "service_link_clicked"), StringParameter("name", name))

        val webViewData = WebViewData(title = title, url = url)
        navigator.openWebView(webViewData)
    }

    override fun onProductLinkClicked(title: String, url: String, name: String) {
        AnalyticsTracker.trackEventWithParams("discovery_channel_action", StringParameter("type", "product_link_clicked"), StringParameter("name", name))

        val webViewData = WebViewData(title = title, url = url)
        navigator.openWebView(webViewData)
    }

    override fun onContractorClicked() {
        trackContactClick("contractor")
        // The contractor result is consumed once: onSuccess navigates to the contact screen with
        // it, and onError stores a message resource in state for the screen.
        val anyOptimized = contractorRepository
            .watchContractors()
            .doFinally {
                synchronized(this) {
                    stateProcessor.onNext(getViewState().copy(showContactDialog = false))
                }
            }
            .subscribeBy(
                onError = {
                    log.logException(it)
                    synchronized(this) {
                        // Only the error message is set here; the dialog itself is closed by
                        // doFinally above.
                        stateProcessor.onNext(getViewState().copy(contactContractorError = R.string.error_something_went_wrong))
                    }
                },
                onSuccess = {
                    navigator.navigateToContractorContact(it)
                })
        // a disposable that can no longer be tracked is disposed right away
        try {
            stopDisposables.add(anyOptimized)
        } catch (e: IllegalStateException) {
            anyOptimized.dispose()
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
        }
    }

    override fun onBrandContactClicked() {
        trackContactClick("page")
        val viewData = WebViewData(
            title = resourceProvider.getFormattedString(
                intArrayOf(R.string.company_name),
                R.string.discovery_channel_products_contact_dialog_contact_page_brand_any
            ),
            url = resourceProvider.getString(R.string.discovery_channel_request_contact_page_url)
        )
        navigator.openWebView(viewData)
        synchronized(this) {
            stateProcessor.onNext(getViewState().copy(showContactDialog = false))
        }
    }

    override fun onFeatureClick(feature: MonetizationFeature) {
        AnalyticsTracker.trackEventWithParams(
            "discovery_channel_action",
            StringParameter("type", "feature_clicked"),
            StringParameter("name", MonetizationKeys.featureToKey(feature))
        )

        val disposable = monetizationFeatureNavigator
            .loadFeatureDetails(feature, MonetizationPlan.Pro)
            .subscribe(monetizationFeatureNavigator::navigateToMonetizationFeatureDetails) {
                log.logException(it)
                synchronized(this) {
                    // A failed feature load sets the same flags as a failed initial load, so the
                    // screen shows its error state and try again applies.
                    stateProcessor.onNext(getViewState().copy(isInitialLoading = false, isInitialError = true))
                }
            }
        // a disposable that can no longer be tracked is disposed right away
        try {
            stopDisposables.add(disposable)
        } catch (e: IllegalStateException) {
            disposable.dispose()
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
        }
    }

    override fun onTryAgainClicked() {
        AnalyticsTracker.trackNamed("discovery_channel_action", "try_again_clicked")
        // With no items the full load runs, and because isFirstLoad will be true the tab is chosen
        // again; otherwise only the current tab is re-requested, which also logs a tab_selected
        // event.
        if (getViewState().items.isEmpty()) {
            loadInitialData()
        } else {
            onCategorySelected(getViewState().category)
        }
    }

    override fun onPromoBannerClicked() {
        AnalyticsTracker.trackNamed("discovery_channel_action", "promo_banner_clicked")
        navigator.openPromoBanner()
    }

    override fun onCategorySelected(category: Category) {
        // when is an expression over the enum here, so a new Category value fails compilation
        // until it gets an analytics name; note the singular product and service beside the plural
        // subscriptions.
        val categoryName = when (category) {
            Category.SUBSCRIPTIONS -> "subscriptions"
            Category.PRODUCTS -> "product"
            Category.SERVICES -> "service"
        }
        AnalyticsTracker.trackEventWithParams("discovery_channel_action", StringParameter("type", "tab_selected"), StringParameter("name", categoryName))
        synchronized(this) {
            // The tab switch and the loading flag reach state before the tab's action is
            // registered on the next line.
            stateProcessor.onNext(getViewState().copy(category = category, isInitialLoading = true, isInitialError = false))
        }
        addOnStopDisposable(DispatchAction3(1, this, category) as () -> Disposable?)
    }

    override fun onContactClicked() {
        synchronized(this) {
            stateProcessor.onNext(getViewState().copy(showContactDialog = true))
        }
    }

    /**
     * Only showContactDialog changes here; isInitialLoading is left as it is.
     */
    override fun onDismissLoading() {
        synchronized(this) {
            stateProcessor.onNext(getViewState().copy(showContactDialog = false))
        }
    }

    companion object {

        /**
         * Shared event for the three contact options; the callers in this class pass consulting,
         * contractor or page as the name.
         */
        fun trackContactClick(name: String) {
            AnalyticsTracker.trackEventWithParams("discovery_channel_action", StringParameter("type", "contact_clicked"), StringParameter("name", name))
        }
    }

    /**
     * Holds the four zipped answers so the success consumer can read them by name.
     */
    data class InitialDataInputs(
        val hasAllPlansActive: Boolean,
        val hasProducts: Boolean,
        val hasServices: Boolean,
        val hasAnyPlanAvailable: Boolean
    )
}
