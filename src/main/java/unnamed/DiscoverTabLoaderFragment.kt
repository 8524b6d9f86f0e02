/*
 * Hosts the discover tab: it wires its presenter by hand from the app and data components, then
 * swaps child screens and the progress and error views as the presenter calls back through
 * DiscoverTabView. injectDependencies must run before onViewCreated, because the retry button set
 * up there calls the presenter it assigns. createBinding builds a DiscoverTabLoaderBinding, and
 * every view callback casts the binding to that type, so the layout and the binding class must
 * stay in step. Child screens are looked up by tag first and created only when none is found.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreen
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

internal class DiscoverTabLoaderFragment : BaseFragment2<DiscoverTabPresenter, ViewBinding>(), DiscoverTabView {

    companion object {
        /**
         * Takes no arguments; every input the screen needs comes through injection.
         */
        fun newInstance(): DiscoverTabLoaderFragment = DiscoverTabLoaderFragment()
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // The graph is built bottom-up from two sources, the app component and its data component:
        // data and app providers first, then use-case factories, then the tab factories, then the
        // interactor and finally the presenter.
        val dataComponent = appComponent.coreComponent().dataComponent()
        // Wraps this fragment as a provider so the presenter factory can receive it as the view.
        val fragmentInstance = InstanceFactory.create(this)
        val accountDataProvider = AccountDataProvider(dataComponent, 2)
        val trackingProvider = AppTrackingProvider(component, 6)
        val trackingUseCaseFactory = TrackingUseCaseFactory(trackingProvider, 4)
        val deviceDataProvider = DeviceDataProvider(dataComponent, 5)
        val settingsProvider = AppSettingsProvider(component, 4)
        val deviceUseCaseFactory =
            DeviceUseCaseFactory(accountDataProvider, trackingUseCaseFactory, deviceDataProvider, settingsProvider, 3)
        val deviceTabFactory = DeviceTabFactory(accountDataProvider, trackingUseCaseFactory, deviceUseCaseFactory, 5)
        val contentUseCaseFactory = DiscoverContentUseCaseFactory(
            accountDataProvider,
            trackingUseCaseFactory,
            deviceDataProvider,
            settingsProvider,
            1
        )
        val contentTabFactory =
            DiscoverContentTabFactory(accountDataProvider, trackingUseCaseFactory, contentUseCaseFactory, 1)
        val productUseCaseFactory =
            ProductUseCaseFactory(accountDataProvider, trackingUseCaseFactory, settingsProvider, deviceDataProvider, 3)
        val offerUseCaseFactory =
            OfferUseCaseFactory(accountDataProvider, trackingUseCaseFactory, settingsProvider, deviceDataProvider, 1)
        val productTabFactory = ProductTabFactory(
            accountDataProvider,
            trackingUseCaseFactory,
            productUseCaseFactory,
            offerUseCaseFactory,
            0
        )
        val billingProvider = AppBillingProvider(component, 4)
        val contentDataProvider = ContentDataProvider(dataComponent, 0)
        val billingUseCaseFactory =
            BillingUseCaseFactory(billingProvider, contentDataProvider, settingsProvider, accountDataProvider, 2)
        val navigationProvider = AppNavigationProvider(component, 5)
        val packageTabFactory = PackageTabFactory(
            accountDataProvider,
            billingUseCaseFactory,
            trackingUseCaseFactory,
            navigationProvider,
            0
        )
        // DoubleCheck memoizes the mode provider, so every get on modeProvider returns the same
        // instance.
        val modeProvider = DoubleCheck.provider(DiscoverTabModeFactory.InstanceHolder.INSTANCE)
        val stateUseCaseFactory = DiscoverStateUseCaseFactory(accountDataProvider, modeProvider, 5)
        val stateTabFactory =
            DiscoverStateTabFactory(accountDataProvider, trackingUseCaseFactory, stateUseCaseFactory, 0)
        // Gathers the five tab factories into one, which is all the interactor sees of the tabs.
        val tabsFactory = DiscoverTabsFactory(
            deviceTabFactory,
            contentTabFactory,
            productTabFactory,
            packageTabFactory,
            stateTabFactory,
            0
        )
        val purchaseDataProvider = PurchaseDataProvider(dataComponent, 1)
        val purchaseCheckFactory = PurchaseCheckFactory(purchaseDataProvider, settingsProvider, 2)
        val settingsReaderFactory = SettingsReaderFactory(settingsProvider, 5)
        val interactorFactory = DiscoverTabInteractorFactory(
            accountDataProvider,
            tabsFactory,
            purchaseCheckFactory,
            settingsReaderFactory,
            navigationProvider,
            2
        )
        // A fresh DoubleCheck is read once straight away, so each run of injectDependencies yields
        // exactly one presenter; the cast ties this fragment to DiscoverTabPresenter.
        presenter = DoubleCheck.provider(
            DiscoverTabPresenterFactory(fragmentInstance, accountDataProvider, interactorFactory, 2)
        ).get() as DiscoverTabPresenter
    }

    override fun onViewCreated(
        binding: ViewBinding,
        savedInstanceState: Bundle?
    ) {
        // Smart-casts the binding for the rest of the method, and throws ClassCastException if
        // createBinding ever returns another type; the retry button simply delegates to the
        // presenter's refresh.
        binding as DiscoverTabLoaderBinding
        (binding.error.errorRetry as Button).setOnClickListener {
            (presenter as DiscoverTabPresenter).refresh()
        }
    }

    override fun onPlanSelected(plan: MonetizationPlan) {
        // Reuses the tagged child if one exists, and a reused fragment keeps the arguments it was
        // first created with, so a newly selected plan is not written into it.
        val fragment = childFragmentManager.findFragmentByTag("PackageDetailsFragment")
            ?: PackageDetailsFragment().apply {
                ensureArguments().apply {
                    // Stores the enum ordinal, so reordering the MonetizationPlan entries changes
                    // which plan a stored value refers to.
                    this.putInt("KEY_MONETIZATION_PLAN", plan.ordinal)
                    this.putBoolean("KEY_BACK_NAVIGATION", false)
                    this.putBoolean("KEY_HANDLE_BOTTOM_INSET", false)
                }
            }
        FragmentUtils.showChildFragment(this, fragment, "PackageDetailsFragment")
    }

    /**
     * Only hides the progress bar (8 is View.GONE); the error container is left as it is.
     */
    override fun showPaywall() {
        (binding as DiscoverTabLoaderBinding).progress.setVisibility(8)
    }

    override fun showError() {
        val binding =
            this.binding as DiscoverTabLoaderBinding
        // Replaces the spinner with the error container that holds the retry button (0 is
        // View.VISIBLE).
        binding.progress.setVisibility(8)
        (binding.error.errorContainer as LinearLayout).setVisibility(0)
    }

    /**
     * Shows the discovery channel screen, reusing an existing child that has the same tag.
     */
    override fun purchases() {
        val fragment = childFragmentManager.findFragmentByTag("DiscoveryChannelFragment")
            ?: DiscoveryChannelScreen.newInstance()
        FragmentUtils.showChildFragment(this, fragment, "DiscoveryChannelFragment")
    }

    override fun onPurchaseComplete() {
        val binding =
            this.binding as DiscoverTabLoaderBinding
        // The reverse of showError: the spinner becomes visible again and the error container is
        // hidden.
        binding.progress.setVisibility(0)
        (binding.error.errorContainer as LinearLayout).setVisibility(8)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding? {
        val root = inflater.inflate(R.layout.fragment_discover_tab_loader, container, false)
        // missingId always names the view being looked up, so the error message reports the first
        // required view that was not found.
        var missingId = R.id.error
        val errorView = ViewBindings.findChildViewById<View>(root, R.id.error)
        if (errorView != null) {
            // The included error layout gets its own binding, which provides errorRetry and
            // errorContainer.
            val error = ErrorLayoutBinding.bind(errorView)
            // The root must be a FrameLayout; any other root type fails this cast.
            val layout = root as FrameLayout
            val progress = ViewBindings.findChildViewById<IndeterminateProgressBar>(root, R.id.progress)
            if (progress != null) {
                return DiscoverTabLoaderBinding(layout, error, progress)
            }
            missingId = R.id.progress
        }
        // Reached when either view is missing; the null return follows only if throwNullPointer
        // returns.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }
}
