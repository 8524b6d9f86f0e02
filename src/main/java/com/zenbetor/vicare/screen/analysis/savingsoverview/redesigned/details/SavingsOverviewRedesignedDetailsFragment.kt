/*
 * Runs the redesigned savings overview details screen: a toolbar with back navigation, a help
 * button, and a tab bar linked to a non-swipeable pager with one page per visible tab.
 * DetailsConfig supplies both the tab list and the start tab. injectDependencies builds the
 * presenter from that config, the app component and its installation gateway. createBinding checks
 * every required child view and fails naming the first one it cannot find.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.vicare.R
import unnamed.BaseFragment2
import unnamed.ComponentEntryProvider
import unnamed.ConfigDerivedProvider
import unnamed.DetailsDataProvider
import unnamed.DetailsPagerAdapter
import unnamed.DetailsPresenterProvider
import unnamed.GatewayDerivedProvider
import unnamed.GatewayEntryProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.SavingsOverviewDetailsBinding
import unnamed.SavingsOverviewDetailsPresenter
import unnamed.ScheduleSelectionView
import unnamed.TabSelectionHandler
import unnamed.bindNavigationClick
import unnamed.onClick
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SavingsOverviewRedesignedDetailsFragment :
    BaseFragment2<SavingsOverviewDetailsPresenter, SavingsOverviewDetailsBinding>(),
    ScheduleSelectionView {

    companion object : ParcelableArgFragmentFactory(0, ::SavingsOverviewRedesignedDetailsFragment)

    override val useBackNavigation = true

    /**
     * Delegated to lazyArgument, so it is read from the arguments on first access and reused after
     * that.
     */
    internal val detailsConfig: SavingsOverviewRedesginedDetailsScreen.DetailsConfig by lazyArgument(this)

    /**
     * Passed to getTabAt in onBindBinding, so it has to lie in 0 until visibleTabs.size; e.g. with
     * three tabs, 2 selects the last tab.
     */
    private val selectedTabIndex: Int by lazy { detailsConfig.selectedTabIndex }

    /**
     * Wraps the fragment and the config as fixed instances, builds the other providers from the
     * app component and its installation gateway, and combines them in the presenter provider.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val installationGateway = appComponent.gateways().installationGateway()
        val config = detailsConfig
        val fragmentProvider = InstanceFactory.create(this)
        val configProvider = InstanceFactory.create(config)
        val componentEntryProvider = ComponentEntryProvider(component, 13)
        val gatewayEntryProvider = GatewayEntryProvider(installationGateway, 4)
        val gatewayDerivedProvider = GatewayDerivedProvider(gatewayEntryProvider, 9)
        val configDerivedProvider = ConfigDerivedProvider(configProvider, 1)
        val detailsDataProvider = DetailsDataProvider(gatewayDerivedProvider, configDerivedProvider, 3)
        // DoubleCheck caches what it creates, but it is built fresh and read once here, so each
        // call of injectDependencies produces a new presenter.
        presenter = DoubleCheck.provider(
            DetailsPresenterProvider(fragmentProvider, configProvider, componentEntryProvider, detailsDataProvider, 3)
        ).get()
    }

    /**
     * The start tab is selected only after attach, because the mediator creates the tabs from the
     * pager adapter and getTabAt has nothing to return before that.
     */
    override fun onBindBinding(binding: SavingsOverviewDetailsBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        binding.helpButton.onClick = { presenter.onHelpClicked() }
        with(binding.tabLayout) {
            addOnTabSelectedListener(TabSelectionHandler(this@SavingsOverviewRedesignedDetailsFragment))
        }
        with(binding.navigationPager) {
            // With swiping off, the page changes only when a tab is selected and the mediator
            // moves the pager to match.
            isUserInputEnabled = false
            adapter = DetailsPagerAdapter(this@SavingsOverviewRedesignedDetailsFragment, detailsConfig.visibleTabs)
        }
        // autoRefresh is false, so the tabs are built once at attach and are not rebuilt if the
        // adapter later reports changes.
        TabLayoutMediator(binding.tabLayout, binding.navigationPager, false) { tab, position ->
            tab.setText(detailsConfig.visibleTabs[position].headlineLabel)
        }.attach()
        with(binding.tabLayout) {
            val index = getTabAt(selectedTabIndex)
            selectTab(index, true)
        }
    }

    /**
     * Inflates without attaching to container, then checks children in a fixed order while
     * missingId holds the id under check. appBar is checked but not kept, and the root must be a
     * LinearLayout or the cast throws.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): SavingsOverviewDetailsBinding {
        val root = inflater.inflate(R.layout.fragment_savings_overview_details, container, false)
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? != null) {
            missingId = R.id.contentSelectionTabLayout
            val tabLayout = ViewBindings.findChildViewById(root, R.id.contentSelectionTabLayout) as TabLayout?
            if (tabLayout != null) {
                missingId = R.id.helpButton
                val helpButton = ViewBindings.findChildViewById(root, R.id.helpButton) as ImageView?
                if (helpButton != null) {
                    missingId = R.id.navigationPager
                    val navigationPager = ViewBindings.findChildViewById(root, R.id.navigationPager) as ViewPager2?
                    if (navigationPager != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            return SavingsOverviewDetailsBinding(
                                helpButton,
                                root as LinearLayout,
                                navigationPager,
                                toolbar,
                                tabLayout
                            )
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; e.g. with no helpButton in the layout, missingId is
        // still R.id.helpButton and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun showHelp(params: SavingsOverviewRedesginedDetailsScreen.HelpParams) {
        showDialogIfAbsentWithDefaults(
            "SavingsOverviewRedesignedDetailsFragmentHelp"
        ) {
            SavingsOverviewRedesignedDetailsHelpBottomSheetFragment.create(params)
        }
    }

    override fun closeHelp() {
        binding.tabLayout.isVisible = false
    }

}
