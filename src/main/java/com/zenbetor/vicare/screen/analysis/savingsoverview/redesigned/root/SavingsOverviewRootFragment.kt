/*
 * Hosts two tabs, the savings overview and its history, in a ViewPager2 whose swiping is disabled,
 * and labels the tabs through TabLayoutMediator. injectDependencies builds the presenter from the
 * app component, the installation component and the fragment's shouldShowNavigation argument. Its
 * view methods set or clear the toolbar navigation icon and open the help bottom sheet.
 * inflateBinding checks five child views in a fixed order before building the binding. Both pages
 * get the same parcelable argument that this fragment received.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment
import unnamed.BaseFragment2
import unnamed.ErrorReporter
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPageAdapter
import unnamed.ParcelableArgFragmentFactory
import unnamed.ComponentEntryProvider as RootComponentProvider
import unnamed.RootGatewayProvider
import unnamed.RootPresenterProvider
import unnamed.SavingsOverviewRootBinding
import unnamed.SavingsOverviewRootPresenter
import unnamed.SavingsOverviewRootView
import unnamed.ScopedProvider
import unnamed.bindNavigationClick
import unnamed.setupSharedElementTransition
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SavingsOverviewRootFragment : BaseFragment2<SavingsOverviewRootPresenter, SavingsOverviewRootBinding>(),
    SavingsOverviewRootView {

    override fun hasToolbar(): Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // appComponent and the installation component both come from getAppComponent; the
        // installation component is obtained through the session gateway lifecycle.
        val appComponent = getAppComponent()
        val serviceLocator = getAppComponent().sessionGatewayLifecycle
        val installationGatewayProvider = serviceLocator.requireInstallationComponent()

        // shouldShowNavigation is read once from the fragment argument and handed to the presenter
        // as a fixed instance.
        val showNavigation = argument().shouldShowNavigation
        val fragmentInstance = InstanceFactory.create(this)
        val dependencyProvider = RootComponentProvider(appComponent, 13)
        val showNavigationInstance = InstanceFactory.create(showNavigation)
        val gatewayProvider = RootGatewayProvider(installationGatewayProvider, 2)
        // DoubleCheck memoizes its provider, but get() is called at once and the wrapper is
        // discarded, so each injectDependencies call builds a new presenter.
        presenter = DoubleCheck.provider(
            RootPresenterProvider(fragmentInstance, dependencyProvider, showNavigationInstance, gatewayProvider, 3),
        ).get() as SavingsOverviewRootPresenter
    }

    override fun onRetry() {
        // Opens the help bottom sheet under the given tag; the lambda supplies a new sheet
        // instance when the helper asks for one.
        showDialogIfAbsentWithDefaults(
            tag = "SavingsOverviewRedesignedHelpBottomSheetFragment",
        ) {
            SavingsOverviewRedesignedHelpBottomSheetFragment()
        }
    }

    override fun onSave() {
        // Restores the chevron back icon, loaded without a theme; hideNavigationIcon clears it
        // again, so these two methods switch the icon on and off.
        binding.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_chevron_left, null)
    }

    override fun hideNavigationIcon() {
        binding.toolbar.navigationIcon = null
    }

    override fun bindViews(binding: SavingsOverviewRootBinding, savedInstanceState: Bundle?) {
        val adapter = PagerAdapter(this)
        binding.viewPager.run {
            this.adapter = adapter
            // With user input disabled, pages change only through tab selection, which the
            // mediator forwards to the pager.
            isUserInputEnabled = false
        }
        // The third argument enables auto refresh, so tabs are relabelled when the adapter's data
        // changes. Position 0 gets the overview title and any other position gets the history
        // title, which with two items means position 1.
        TabLayoutMediator(
            binding.contentSelectionTabLayout,
            binding.viewPager,
            true,
        ) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.savings_overview_title else R.string.savings_overview_history_title,
            )
        }.attach()

        // The help button only notifies the presenter; this fragment opens no sheet here itself.
        binding.helpButton.setOnClickListener { presenter.helpClick() }

        binding.toolbar.bindNavigationClick(this)

        setupSharedElementTransition()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): SavingsOverviewRootBinding? {
        val root = inflater.inflate(R.layout.fragment_savings_overview_root, parent, false)
        // Tracks which required child view was not found
        var missingId = R.id.appBar
        // The lookups run in the order appBar, contentSelectionTabLayout, helpButton, toolbar and
        // viewPager. appBar is only checked and not stored, and the root is cast to LinearLayout
        // once the tab layout is found.
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.contentSelectionTabLayout
            val contentSelectionTabLayout =
                ViewBindings.findChildViewById<TabLayout>(root, R.id.contentSelectionTabLayout)
            if (contentSelectionTabLayout != null) {
                val rootLayout = root as LinearLayout
                missingId = R.id.helpButton
                val helpButton = ViewBindings.findChildViewById<ImageView>(root, R.id.helpButton)
                if (helpButton != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                    if (toolbar != null) {
                        missingId = R.id.viewPager
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
                        if (viewPager != null) {
                            return SavingsOverviewRootBinding(
                                helpButton,
                                rootLayout,
                                viewPager,
                                toolbar,
                                contentSelectionTabLayout,
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    /**
     * entryPoint is read from the host fragment's argument once, when the adapter is constructed,
     * and the same value is passed to both pages.
     */
    class PagerAdapter(fragment: SavingsOverviewRootFragment) : FragmentPageAdapter(fragment) {
        val entryPoint = fragment.argument()

        override fun getItemCount() = 2

        /**
         * Position 0 creates the redesigned overview page and every other position creates the
         * history page; with an item count of 2 this covers positions 0 and 1.
         */
        override fun createFragment(position: Int): Fragment {
            return (if (position == 0) SavingsOverviewRedesignedFragment else SavingsOverviewHistoryFragment)
                .newFragmentWithArgument(entryPoint)
        }
    }

    companion object : ParcelableArgFragmentFactory(
        0,
        ::SavingsOverviewRootFragment,
    )
}
