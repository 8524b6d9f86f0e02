/*
 * Hosts the bottom tab bar and swaps one child fragment per navigation item inside
 * `fragmentContainer`. The presenter pushes the item list through `setNavigationItems`, which
 * rebuilds the tabs only when the list changes and shows the presenter's selected item at once. A
 * tab tapped by the user goes through `tabSelectedListener` to the presenter, and the presenter
 * answers with `selectNavigationItem`. Child fragments are found by fixed tags in
 * `childFragmentManager`, so instances restored by the framework are reused instead of duplicated.
 * The `navigationItems` list maps tab positions to items and is cleared when the binding is
 * destroyed. The enter transition waits until the view's first pre-draw.
 */
package com.zenbetor.vicare.screen.main.gateway

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.l_2
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.analysis.loader.AnalysisLoaderFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.monetization.vicareplus.VicarePlusFragment
import com.zenbetor.vicare.screen.newsfeed.NewsFeedFragment
import com.zenbetor.vicare.screen.settings.SettingsFragment
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.NavigationTabView as BadgeTabView
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import unnamed.BaseFragment2
import unnamed.GatewayBinding
import unnamed.HostFragment
import snackbar.CustomSnackbar
import com.zenbetor.vicare.util.systemui.SystemUiController

class GatewayFragment :
        BaseFragment2<GatewayScreen.GatewayPresenter, GatewayBinding>(),
        GatewayScreen.GatewayView, HostFragment {

    /**
     * This is lazy because `resources` needs an attached fragment; the value is the duration of
     * every tab transition.
     */
    private val shortAnimationTime by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

    /**
     * Position `i` in this list is tab `i` in the tab layout; `selectTab`, `updateBadge` and the
     * tab listener all rely on that.
     */
    private var navigationItems: List<GatewayScreen.NavigationItem> = emptyList()

    companion object {

        @JvmStatic
        fun newInstance() = GatewayFragment()
    }

    override fun injectDependencies() {
        super.injectDependencies()
        DaggerGatewayFragmentComponent.builder()
                .appSessionComponent(screenComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): GatewayBinding {
        // The enter transition is held back here and released in `onBindingCreated` at the first
        // pre-draw, so it starts only once the layout exists.
        postponeEnterTransition()
        return GatewayBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `onCreate` runs before the view is built, so the presenter has its restored state before
        // `onViewReady` is called.
        savedInstanceState?.let { presenter.onRestoreInstanceState(it) }
    }

    override fun onBindingCreated(binding: GatewayBinding, savedInstanceState: Bundle?) {
        addTabListener()

        binding.root.doOnPreDraw {
            startPostponedEnterTransition()
        }

        presenter.onViewReady()
    }

    override fun onDestroyBinding(binding: GatewayBinding) {
        // Cleared so that the tabs are rebuilt when the view is created again.
        navigationItems = emptyList()
        binding.tabLayout.F(tabSelectedListener)
        super.onDestroyBinding(binding)
    }

    override fun configureSystemUi(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        systemUiController.setNavigationBarColorAttr(android.R.attr.colorBackground)
        systemUiController.setStatusBarColorAttr(R.attr.colorStatusBar)
    }

    override fun setNavigationItems(navigationItems: List<GatewayScreen.NavigationItem>) {
        // An identical list is ignored by `setupTabs`, so the presenter may push the same list
        // repeatedly.
        setupTabs(binding().tabLayout, navigationItems)
    }

    override fun selectNavigationItem(navigationItem: GatewayScreen.NavigationItem) {
        selectTab(binding().tabLayout, navigationItem)
        showFragment(navigationItem)
    }

    override fun isTabLayoutEnabled() = true

    /**
     * The tab bar at the bottom of the gateway screen; the settings tab shows it again on each start.
     */
    override fun setBottomBarVisible(visible: Boolean) {
        binding().tabLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showNotificationBanner(notificationLevel: NotificationLevel?) {
        with(binding()) {
            // The badge goes on the Messages tab; if that item isn't listed, `updateBadge` finds
            // no tab and nothing changes.
            updateBadge(GatewayScreen.NavigationItem.Messages, notificationLevel)
        }
    }

    override fun hideNotificationBanner(notificationLevel: NotificationLevel?) {
        with(binding()) {
            updateBadge(GatewayScreen.NavigationItem.Settings, notificationLevel)
        }
    }

    override fun showNotificationPopup(notification: PopupNotification, text: SpannableString) {
        // Whatever dismisses the snackbar, the presenter is told which notification it was
        // showing.
        CustomSnackbar.make(binding().root, text)
                .s(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {

                    override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        presenter.onPopupDismissed(notification)
                    }
                })
                .U()
    }

    /**
     * This reuses the fragment found under the item's tag or creates one, and gives it fresh
     * transitions, all in a single child transaction.
     */
    private fun showFragment(item: GatewayScreen.NavigationItem) {
        childFragmentManager.beginTransaction().apply {
            val tab = resolveFragment(item)
            tab.fragment.apply {
                enterTransition = createTransition()
                exitTransition = createTransition()
            }

            // Only a newly created fragment is placed in `fragmentContainer` under its tag; a
            // reused one is already held by the child manager.
            if (!tab.reused) {
                c(R.id.fragmentContainer, tab.fragment, tab.tag)
            }

            childFragmentManager.fragments.forEach {
                s(it)
            }

            C(tab.fragment)
            k()
        }
    }

    /**
     * Each call builds a new transition object lasting `shortAnimationTime`.
     */
    private fun createTransition() = l_2().apply {
        a0(shortAnimationTime)
    }

    private fun resolveFragment(item: GatewayScreen.NavigationItem): FragmentTab {
        return when (item) {
            // Each item has one fixed tag, so at most one instance per item is created, and a
            // recreated instance is found again by that tag.
            GatewayScreen.NavigationItem.Home -> childFragmentManager.getOrCreateFragment<DashboardFragment>("DashboardFragment") { DashboardFragment.newInstance() }
            GatewayScreen.NavigationItem.Messages -> childFragmentManager.getOrCreateFragment<NewsFeedFragment>("NewsFeedFragment") { NewsFeedFragment.newInstance() }
            GatewayScreen.NavigationItem.Settings -> childFragmentManager.getOrCreateFragment<SettingsFragment>("SettingsFragment") { SettingsFragment.newInstance() }
            GatewayScreen.NavigationItem.VicarePlus -> childFragmentManager.getOrCreateFragment<VicarePlusFragment>("VicarePlusFragment") { VicarePlusFragment.newInstance() }
            GatewayScreen.NavigationItem.Analysis -> childFragmentManager.getOrCreateFragment<AnalysisLoaderFragment>("AnalysisLoaderFragment") { AnalysisLoaderFragment.newInstance() }
        }
    }

    /**
     * `reused` is true only when the manager already holds a fragment under the tag, in which case
     * `factory` is never called.
     */
    private inline fun <reified F : Fragment> FragmentManager.getOrCreateFragment(tag: String, factory: () -> F): FragmentTab {
        return when {
            this.findFragmentByTag(tag) != null -> {
                logger.debug("Reusing existing instance of fragment for tag $tag")
                FragmentTab(this.findFragmentByTag(tag)!!, tag, true)
            }
            else -> {
                logger.debug("Cannot find fragment with tag $tag, creating new one.")
                FragmentTab(factory(), tag, false)
            }
        }
    }

    private fun selectTab(tabLayout: TabLayout, item: GatewayScreen.NavigationItem) {
        // If the item isn't in `navigationItems`, `indexOf` gives -1 and `getTabAt` returns null.
        tabLayout.I(tabLayout.getTabAt(navigationItems.indexOf(item)))
    }

    private fun setupTabs(tabLayout: TabLayout, navigationItems: List<GatewayScreen.NavigationItem>) {
        // Equal lists skip the rebuild, which would otherwise reset badges and show the selected
        // fragment again. After `onDestroyBinding` empties the list, the next non-empty list
        // always rebuilds.
        if (this.navigationItems == navigationItems) return

        tabLayout.D()

        this.navigationItems = navigationItems
        for (item in navigationItems) {
            val newTab = tabLayout.newTab()
            // Each tab gets its own badge view, bound to its item and given the item's `tabId` as
            // view id.
            newTab.setCustomView(BadgeTabView(tabLayout.context).apply {
                bind(item)
                id = item.tabId
            })

            // Only the presenter's selected item is added as selected, and its fragment is shown
            // as soon as its tab exists.
            tabLayout.addTab(newTab, presenter.getSelectedItem() == item)

            if (presenter.getSelectedItem() == item) {
                showFragment(item)
            }
        }
    }

    private fun updateBadge(navigationItem: GatewayScreen.NavigationItem, notificationLevel: NotificationLevel?) {
        // A missing item or a tab without a `BadgeTabView` leaves the badge untouched rather than
        // throwing.
        val tab = binding().tabLayout.getTabAt(navigationItems.indexOf(navigationItem))
        (tab?.customView as? BadgeTabView)?.setBadgeLevel(notificationLevel)
    }

    private fun addTabListener() {
        binding().tabLayout.d(tabSelectedListener)
    }

    private class FragmentTab(val fragment: Fragment, val tag: String, val reused: Boolean)

    /**
     * An externally built fragment is placed under its own tag unless it is already added, then
     * given the same transitions as the tabs.
     */
    fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            fragment.apply {
                enterTransition = createTransition()
                exitTransition = createTransition()
            }

            if (!fragment.isAdded) {
                c(R.id.fragmentContainer, fragment, fragment.tag)
            }

            C(fragment)
            k()
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The position is read from the layout instead of the callback argument and used as an
            // index into `navigationItems`, so tab order must match that list.
            val item = navigationItems[binding().tabLayout.selectedTabPosition]
            presenter.onNavigationItemSelected(item)
        }

        // Unselect and reselect are ignored, so tapping the current tab again does not notify the
        // presenter.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
