/*
 * Hosts the installation main screen: a tab layout whose tabs mirror the presenter's navigation
 * items, with each tab's sub-screen shown as a child fragment in a shared container. The presenter
 * pushes the item list, the selection, badge levels and popup notifications into this view. Tab
 * clicks go back to the presenter through the tab listener. The `navigationItems` list is the link
 * between the two directions, because its indexes must match the tab positions. `showSubScreen`
 * does the fragment swapping with a synchronous child transaction.
 */
package com.zenbetor.vicare.screen.main.installation

import android.os.Bundle
import unnamed.getOrCreateArguments
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen.NavigationItem
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen.ViewState
import com.zenbetor.vicare.view.ShortcutExtendedFab
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import unnamed.BaseFragment2
import unnamed.InstallationMainBinding
import unnamed.InstallationMainScreenView
import unnamed.NavigationTabView

class InstallationMainFragment : BaseFragment2<InstallationMainPresenter, InstallationMainBinding>(),
    InstallationMainScreenView {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Index i holds the item shown by tab i. It is cleared in `onDestroyBinding`, so a recreated
     * binding rebuilds its tabs even when the presenter sends an equal list.
     */
    private var navigationItems: List<InstallationMainScreen.NavigationItem> = emptyList()

    private val tabSelectedListener: OnTabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            // Reads the layout's selected position rather than the passed tab, and maps it through
            // `navigationItems`. This only works while the list and the tabs are kept in the same
            // order.
            val selectedNavItem = navigationItems[binding.tabLayout.selectedTabPosition]
            presenter.showNavigationItem(selectedNavItem)
        }

        override fun onTabUnselected(tab: Tab) {
        }

        override fun onTabReselected(tab: Tab) {
        }
    }

    override fun isSelectable(): Boolean = true

    override fun setNavigationItems(items: List<InstallationMainScreen.NavigationItem>, refresh: Boolean) {
        val tabLayout = binding.tabLayout
        // An equal list leaves the existing tabs, selection and badges untouched. A different list
        // replaces every tab.
        if (navigationItems != items) {
            tabLayout.removeAllTabs()
            navigationItems = items
            items.forEach { navigationItem ->
                tabLayout.newTab().apply {
                    customView = NavigationTabView(tabLayout.context!!).apply {
                        tabBinding.title.setText(navigationItem.nameId)
                        tabBinding.icon.setImageResource(navigationItem.iconId)
                        id = navigationItem.id
                        contentDescription = tabBinding.title.text
                        id = navigationItem.id
                    }
                    // Only the tab matching the presenter's current selection is added as
                    // selected. Its sub-screen is also shown directly just below.
                    tabLayout.addTab(
                        this,
                        presenter.selectedNavigationItem == navigationItem
                    )
                    if (presenter.selectedNavigationItem == navigationItem) {
                        showSubScreen(navigationItem)
                    }
                }
            }
        }
    }

    override fun selectNavigationItem(navigationItem: InstallationMainScreen.NavigationItem) {
        val tabLayout = binding.tabLayout
        // An item missing from the list gives `indexOf` -1. `getTabAt(-1)` then returns null.
        tabLayout.selectTab(tabLayout.getTabAt(navigationItems.indexOf(navigationItem)), true)
        showSubScreen(navigationItem)
    }

    override fun setNewsfeedNotificationLevel(level: NotificationLevel?) {
        // Messages, Settings and DiscoveryChannel tabs each carry one badge source. A null level
        // is passed through to `setBadgeLevel` unchanged.
        updateTabBadge(NavigationItem.Messages, level)
    }

    override fun setDeviceNotificationLevel(level: NotificationLevel?) {
        updateTabBadge(NavigationItem.Settings, level)
    }

    override fun setDiscoveryChannelBadge(level: NotificationLevel) {
        updateTabBadge(NavigationItem.DiscoveryChannel, level)
    }

    override fun setNavigationEnabled(enabled: Boolean) {
        val tabLayout = binding.tabLayout
        // Enables or disables each tab's own view, leaving the tab layout itself as it is.
        for (index in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(index)?.view?.isEnabled = enabled
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): InstallationMainBinding {
        // The enter transition waits until `onBindingCreated` registers a pre-draw callback that
        // resumes it.
        postponeEnterTransition()
        return InstallationMainBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        DaggerInstallationMainFragmentComponent.builder()
            .appComponent(appComponent)
            .fragment(this)
            .view(this)
            .screen(
                if (savedInstanceState == null) {
                    getOrCreateArguments()
                        .getSerializable("initialTab") as InstallationMainScreen.NavigationItem?
                } else {
                    null
                }
            )
            .viewState(
                getSavedState<ViewState>(savedInstanceState)
                    ?: ViewState()
            )
            .build()
            .inject(this)
    }

    override fun onBindingCreated(viewBinding: InstallationMainBinding, savedInstanceState: Bundle?) {
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        val root = viewBinding.root
        // Resume the postponed enter transition once the layout is about to be drawn
        root.doOnPreDraw { startPostponedEnterTransition() }
        // The listener is registered before `refresh`, so tabs created during the refresh are
        // already wired to the presenter.
        presenter.refresh()
        // The view-ready hook (notification permission, plans refetch, onboarding) gets true on a
        // fresh creation only, as OptionListPresenter's firstRun.
        presenter.onViewReady(savedInstanceState == null)
    }

    override fun onDestroyBinding(viewBinding: InstallationMainBinding) {
        navigationItems = emptyList()
        // Pairs with the `addOnTabSelectedListener` call in `onBindingCreated`.
        viewBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun showPopupNotification(popupNotification: PopupNotification, text: SpannableString) {
        // When the quick-selection button is showing its label, the snackbar is shown 1000 ms
        // later rather than at once, as set at the end of this method.
        val fabExpanded = binding.layout.findViewById<ShortcutExtendedFab>(R.id.quickSelection)?.labelVisible ?: false

        val bar = InfoSnackbar.Builder.createWithSpannable(
            binding.snackbarContainer as ViewGroup,
            text
        )
        val barView = bar.view

        bar.apply {
            // Anchors the snackbar to the tab layout so it appears above the tabs rather than over
            // them.
            anchorView = this@InstallationMainFragment.binding.tabLayout
            // Block showing notification popup until the Snackbar disappear
            addCallback(object : BaseTransientBottomBar.BaseCallback<InfoSnackbar>() {
                override fun onDismissed(transientBottomBar: InfoSnackbar, event: Int) {
                    // The notification goes back to the presenter only after the snackbar is gone,
                    // however it was dismissed.
                    presenter.showPopup(popupNotification)
                }

                override fun onShown(transientBottomBar: InfoSnackbar) {
                    transientBottomBar.view?.apply {
                        // The bar cannot be clicked. An assertive live region plus an explicit
                        // announcement makes screen readers read the text at once.
                        isClickable = false
                        accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
                        announceForAccessibility(text)
                    }
                }
            })
        }
        // Horizontal margins use `R.dimen.margin`, the top margin is kept, and the bottom margin
        // is the negative of that dimension. For example, 16 px gives (16, top, 16, -16). If there
        // is no context, every value becomes 0. Non-FrameLayout params are left as they were.
        val params = (barView.layoutParams as? FrameLayout.LayoutParams)?.apply {
            setMargins(
                context?.resources?.getDimensionPixelSize(R.dimen.margin) ?: 0,
                topMargin,
                context?.resources?.getDimensionPixelSize(R.dimen.margin) ?: 0,
                -(context?.resources?.getDimensionPixelSize(R.dimen.margin) ?: 0))
        }
        if (params != null) {
            barView.layoutParams = params
        }
        if (fabExpanded) {
            binding.root.postDelayed({ bar.show() }, 1000)
        } else {
            bar.show()
        }
    }

    private fun updateTabBadge(
        navigationItem: InstallationMainScreen.NavigationItem,
        level: NotificationLevel?
    ) {
        val tabIndex = navigationItems.indexOf(navigationItem)
        // An item that is not a tab gives index -1, so `getTabAt` returns null and no badge
        // changes. A custom view that is not a `NavigationTabView` is skipped as well.
        binding.tabLayout.getTabAt(tabIndex)?.customView.let { it as? NavigationTabView }
            ?.setBadgeLevel(level)
    }

    private fun showSubScreen(navigationItem: InstallationMainScreen.NavigationItem) {
        val childFragmentManager = childFragmentManager

        val ft = childFragmentManager.beginTransaction()
        // `first` throws if no factory entry matches the item, so every navigation item needs a
        // factory entry.
        InstallationSubScreenFactory.entries.first { it.navigationItem == navigationItem }.let {
            val resolvedScreen =
                it.resolveForNavigation(childFragmentManager)

            ft.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out
            )

            with(resolvedScreen) {
                // A new fragment is added under its tag. An existing one, which an earlier switch
                // left detached, is reattached instead.
                if (!alreadyAdded) {
                    ft.add(
                        R.id.fragmentContainer,
                        fragment,
                        tag
                    )
                } else {
                    ft.attach(fragment)
                }

                // Take the other visible installation subscreens out of view
                childFragmentManager.fragments.filter { it != fragment }.filter { existingFragment ->
                    InstallationSubScreenFactory.childSubScreensClasses.any { subScreenClass ->
                        subScreenClass.isInstance(existingFragment)
                    }
                }.filter { it.isVisible }.forEach {
                    // Other visible sub-screens are detached and capped at STARTED. Only the shown
                    // fragment can reach RESUMED.
                    ft.detach(it)
                    ft.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
                ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)

                // Making it the primary navigation fragment gives it first handling of back-stack
                // pops.
                ft.setPrimaryNavigationFragment(fragment)
            }
            // A commit after the state is saved is only logged, not blocked. The transaction still
            // proceeds, and it may be lost on restore.
            if (childFragmentManager.isStateSaved) {
                val exception = Exception("Calling commit after save state of FragmentManager!")
                Logger.logError("FragmentExt", exception.message ?: "Exception doesn't have message", exception)
            }
            // Committing synchronously means `fragments` and `alreadyAdded` already reflect this
            // switch when the next one runs.
            ft.commitNowAllowingStateLoss()
        }
    }
}
