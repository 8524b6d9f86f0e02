package com.zenbetor.vicare.screen.main.installation

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenbetor.vicare.screen.analysis.dashboard.AnalysisDashboardFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.newsfeed.NewsFeedFragment
import com.zenbetor.vicare.screen.settings.SettingsFragment
import unnamed.DiscoverTabLoaderFragment

/**
 * The subscreens of a single installation, one for each navigation item
 */
@Keep
internal enum class InstallationSubScreenFactory(
    val navigationItem: InstallationMainScreen.NavigationItem,
    private val fragmentClass: Class<out Fragment>,
    val tag: String,
    val factory: () -> Fragment
) {
    /**
     * Each entry pairs a navigation item with its fragment class, a tag unique among the entries,
     * and a constructor reference that builds a new instance.
     */
    Home(
        InstallationMainScreen.NavigationItem.Home,
        DashboardFragment::class.java,
        "DashboardFragment",
        DashboardFragment.Companion::newInstance
    ),
    Messages(
        InstallationMainScreen.NavigationItem.Messages,
        NewsFeedFragment::class.java,
        "NewsFeedFragment",
        NewsFeedFragment.Companion::newInstance
    ),
    Analysis(
        InstallationMainScreen.NavigationItem.Analysis,
        AnalysisDashboardFragment::class.java,
        "AnalysisDashboardFragment",
        AnalysisDashboardFragment.Companion::newInstance
    ),
    DiscoveryChannel(
        InstallationMainScreen.NavigationItem.DiscoveryChannel,
        DiscoverTabLoaderFragment::class.java,
        "DiscoverTabLoaderFragment",
        DiscoverTabLoaderFragment.Companion::newInstance
    ),
    Settings(
        InstallationMainScreen.NavigationItem.Settings,
        SettingsFragment::class.java,
        "SettingsFragment",
        SettingsFragment.Companion::newInstance
    );

    /**
     * The list is built from entries in declaration order, so it always holds exactly one fragment
     * class per subscreen and picks up new entries automatically.
     */
    companion object {
        /**
         * The fragment classes of all subscreens
         */
        val childSubScreensClasses: List<Class<out Fragment>> = entries.map { it.fragmentClass }
    }

    /**
     * The subscreen's fragment: the one already in the fragment manager under this entry's tag, or
     * a new one from the factory.
     */
    fun resolveForNavigation(fragmentManager: FragmentManager): ResolvedFragmentForNavigation {
        val existing = fragmentManager.findFragmentByTag(tag)
        return if (existing != null) {
            ResolvedFragmentForNavigation(existing, tag, true)
        } else {
            ResolvedFragmentForNavigation(factory(), tag, false)
        }
    }

    /**
     * @param alreadyAdded true if the fragment has already been added, false if it was newly created
     */
    internal data class ResolvedFragmentForNavigation(
        val fragment: Fragment,
        val tag: String,
        val alreadyAdded: Boolean
    )
}
