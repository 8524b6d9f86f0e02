/*
 * Hosts up to three child screens in one container and switches between them by hiding and showing
 * them rather than replacing them, so each child keeps its state. showSetupOptions must run before
 * the other view callbacks. It creates or recovers the three children by tag, adds the ones that
 * have data as hidden children, and wires the tab listener. The later callbacks then decide which
 * children stay attached and which parts of the layout are visible. currentFragment tracks the
 * visible child that showFragment hides next, and selectedTab is saved so the same tab returns
 * after recreation.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.energy.main.HemsEnergyDataAnalysisFragment
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.analysis.advancedreports.newInstance

class AnalysisTabsFragment :
    BackNavigationFragment<AnalysisScreenContract.Presenter, AnalysisRootBinding>(),
    GatewayVerificationView {

    /**
     * Set once in showSetupOptions; any other method that reads these three fields relies on that
     * call having happened first, or the lateinit access throws.
     */
    lateinit var energyFragment: HemsEnergyDataAnalysisFragment
    lateinit var thermalFragment: ThermalAnalysisFragment
    lateinit var advancedReportsFragment: AdvancedReportsFragment

    /**
     * The child now shown; null until the first showFragment, or until showSetupOptions finds a
     * visible child again after recreation.
     */
    var currentFragment: Fragment? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Index of the last chosen tab; written in onTabSelected, saved in onSaveInstanceState and
     * restored in onCreate.
     */
    var selectedTab: Int = DEFAULT_TAB_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // Falls back to the current value, 0 by default, when the bundle lacks the key.
            selectedTab = it.getInt("SELECTED_TAB_POSITION", selectedTab)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("SELECTED_TAB_POSITION", selectedTab)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        AnalysisRootBinding.inflate(inflater, parent, false)

    override fun onBindBinding(binding: AnalysisRootBinding, savedInstanceState: Bundle?) {
        super.onBindBinding(binding, savedInstanceState)

        binding.initializeToolbar()
        binding.initializeListeners()

        animateFragmentElements()
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        DaggerScreenComponent.builder().appComponent(appComponent)
            .view(this).build().inject(this)
    }

    override fun showSetupOptions(
        hasEnergyData: Boolean,
        hasThermalData: Boolean,
        hasAdvancedData: Boolean,
        @StringRes advancedTitleResId: Int?
    ) {
        // True only when both kinds of data exist; it decides whether the tabs row shows and the
        // value of each new child's "TOP_LARGE_SPACE" argument.
        val hasEnergyOrThermal = hasEnergyData && hasThermalData

        // After recreation the child manager has already restored the child, so it is looked up by
        // tag first and a new instance is made only when none exists; the guard stops repeated
        // calls from swapping the instance.
        if (!::energyFragment.isInitialized) {
            this.energyFragment =
                this.childFragmentManager.findFragmentByTag("HemsEnergyDataAnalysisFragment") as HemsEnergyDataAnalysisFragment?
                    ?: HemsEnergyDataAnalysisFragment().apply {
                        getOrCreateArguments().putBoolean(
                            "TOP_LARGE_SPACE",
                            hasEnergyOrThermal
                        )
                    }
        }

        if (!::thermalFragment.isInitialized) {
            this.thermalFragment =
                this.childFragmentManager.findFragmentByTag("ThermalAnalysisFragment") as ThermalAnalysisFragment?
                    ?: ThermalAnalysisFragment().apply {
                        getOrCreateArguments().putBoolean(
                            "TOP_LARGE_SPACE",
                            hasEnergyOrThermal
                        )
                    }
        }

        if (!::advancedReportsFragment.isInitialized) {
            this.advancedReportsFragment =
                this.childFragmentManager.findFragmentByTag("AdvancedReportsFragment") as AdvancedReportsFragment?
                    ?: AdvancedReportsFragment.newInstance().apply {
                        // This child is hosted inside this screen, so it is told not to offer its
                        // own back button.
                        getOrCreateArguments().putBoolean("backNavigationButtonSupported", false)
                    }
        }

        // Recovers which child was visible before recreation, so the branches below don't switch
        // away from it.
        this.currentFragment = this.childFragmentManager.fragments.find { !it.isHidden && it.isAdded }

        this.childFragmentManager.commit {
            // A child is added only when its data exists and no fragment with its tag is attached.
            // It is added hidden, so showFragment or a tab selection decides what appears, and all
            // additions go into one transaction.
            if (hasEnergyData && childFragmentManager.findFragmentByTag("HemsEnergyDataAnalysisFragment") == null) {
                this.add(R.id.fragmentContainer, this@AnalysisTabsFragment.energyFragment, "HemsEnergyDataAnalysisFragment")
                this.hide(this@AnalysisTabsFragment.energyFragment)
            }

            if (hasThermalData && childFragmentManager.findFragmentByTag("ThermalAnalysisFragment") == null) {
                this.add(R.id.fragmentContainer, this@AnalysisTabsFragment.thermalFragment, "ThermalAnalysisFragment")
                this.hide(this@AnalysisTabsFragment.thermalFragment)
            }

            if (hasAdvancedData && childFragmentManager.findFragmentByTag("AdvancedReportsFragment") == null) {
                this.add(
                    R.id.fragmentContainer,
                    this@AnalysisTabsFragment.advancedReportsFragment,
                    "AdvancedReportsFragment"
                )
                this.hide(this@AnalysisTabsFragment.advancedReportsFragment)
            }
        }

        // The previous listener is removed first, so repeated calls don't stack listeners that
        // each switch children.
        this.tabSelectedListener?.let(this.binding.contentSelectionTabLayout::removeOnTabSelectedListener)
        this.binding.contentSelectionTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                this@AnalysisTabsFragment.selectedTab = tab.position
                // Only two positions are handled, and any other position throws, so the tab layout
                // must hold exactly the energy and thermal tabs.
                when (tab.position) {
                    0 -> showFragment(this@AnalysisTabsFragment.energyFragment)
                    1 -> showFragment(this@AnalysisTabsFragment.thermalFragment)
                    else -> error("invalid tab position ${tab.position}")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // A reselected tab switches the content only while no child is shown yet.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Calling selectTabAt on a tab that is already selected fires only
                // onTabReselected, so this path is how the first child appears when the saved tab
                // is already the selected one.
                if (this@AnalysisTabsFragment.currentFragment == null) {
                    onTabSelected(tab)
                }
            }
        }.also { this.tabSelectedListener = it })

        this.binding.tabsContainer.isVisible = hasEnergyOrThermal

        // With both data kinds, the saved tab is selected through the listener. Otherwise, if
        // nothing is shown yet, the first available child is shown in the order energy, thermal,
        // advanced. For example, with only thermal data the tabs stay hidden and thermalFragment
        // is shown directly.
        when {
            hasEnergyOrThermal -> this.selectTabAt(this.selectedTab)
            this.currentFragment == null -> when {
                hasEnergyData -> this.showFragment(this.energyFragment)
                hasThermalData -> this.showFragment(this.thermalFragment)
                hasAdvancedData -> this.showFragment(this.advancedReportsFragment)
            }
        }

        advancedTitleResId?.let {
            this.binding.toolbarWithBack.title = getString(it)
        }

        // The app bar hides when advanced data exists or when this fragment's own arguments set
        // the back-navigation flag.
        this.binding.appBarLayout.isGone =
            hasAdvancedData || getOrCreateArguments().getBoolean("backNavigationButtonSupported", false)
    }

    /**
     * Also called from the help button's click listener.
     */
    override fun showLoading() {
        this.showDialogIfAbsentWithDefaults("HelpDialog") {
            HelpDialog.newInstance()
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        this.binding.helpButton.isVisible = true
    }

    override fun showSuccess() {
        // Hides all content and removes all three children; a later showRetry re-adds energy and
        // thermal but not advanced reports.
        this.binding.tabsContainer.isGone = true
        this.binding.fragmentContainer.isGone = true
        this.binding.appBarLayout.isGone = true

        this.removeFragment(this.energyFragment)
        this.removeFragment(this.thermalFragment)
        this.removeFragment(this.advancedReportsFragment)
    }

    override fun showRetry() {
        this.binding.tabsContainer.isVisible = true
        this.binding.fragmentContainer.isVisible = true
        this.binding.appBarLayout.isVisible =
            !getOrCreateArguments().getBoolean("backNavigationButtonSupported", false)

        // Re-adds energy and thermal if they are missing, then hides the child that is not current
        // and selects the matching tab. For example, if current is thermalFragment, energy is
        // hidden and tab 1 is selected; in every other case thermal is hidden and tab 0 is
        // selected.
        this.childFragmentManager.commit {
            if (this@AnalysisTabsFragment.childFragmentManager.findFragmentByTag(
                    "HemsEnergyDataAnalysisFragment"
                ) == null
            ) {
                this.add(R.id.fragmentContainer, this@AnalysisTabsFragment.energyFragment, "HemsEnergyDataAnalysisFragment")
            }

            if (this@AnalysisTabsFragment.childFragmentManager.findFragmentByTag(
                    "ThermalAnalysisFragment"
                ) == null
            ) {
                this.add(R.id.fragmentContainer, this@AnalysisTabsFragment.thermalFragment, "ThermalAnalysisFragment")
            }

            if (this@AnalysisTabsFragment.currentFragment == this@AnalysisTabsFragment.thermalFragment) {
                this.hide(this@AnalysisTabsFragment.energyFragment)
                this@AnalysisTabsFragment.selectTabAt(1)
            } else {
                this.hide(this@AnalysisTabsFragment.thermalFragment)
                this@AnalysisTabsFragment.selectTabAt(0)
            }
        }

        this.removeFragment(this.advancedReportsFragment)
    }

    override fun showError() {
        this.binding.tabsContainer.isGone = true
        this.binding.fragmentContainer.isVisible = true
        this.binding.appBarLayout.isVisible =
            !getOrCreateArguments().getBoolean("backNavigationButtonSupported", false)

        // Energy and thermal are removed, not just hidden, leaving advanced reports as the only
        // child shown.
        this.removeFragment(this.thermalFragment)
        this.removeFragment(this.energyFragment)
        this.showFragment(this.advancedReportsFragment)
    }

    override fun setEnabled2(enabled: Boolean) {
        // The toolbar and the app bar are always set to opposite visibility.
        this.binding.toolbarWithBack.isVisible = enabled
        this.binding.appBarLayout.isVisible = !enabled
    }

    override fun goBack() {
        this.binding.tabsContainer.isGone = true
        this.binding.fragmentContainer.isVisible = true
        this.binding.appBarLayout.isVisible =
            !getOrCreateArguments().getBoolean("backNavigationButtonSupported", false)

        // Thermal is shown before the others are removed, so showFragment still hides the previous
        // child and currentFragment points at thermal afterwards.
        this.showFragment(this.thermalFragment)

        this.removeFragment(this.energyFragment)
        this.removeFragment(this.advancedReportsFragment)
    }

    override fun showNextStep() {
        this.binding.tabsContainer.isGone = true
        this.binding.fragmentContainer.isVisible = true
        this.binding.appBarLayout.isVisible =
            !getOrCreateArguments().getBoolean("backNavigationButtonSupported", false)

        // The same pattern as goBack, with energy kept and thermal removed.
        this.showFragment(this.energyFragment)

        this.removeFragment(this.thermalFragment)
        this.removeFragment(this.advancedReportsFragment)
    }

    /**
     * Lets the root animate its children's changes: the tabs row, app bar and child container are
     * shown and hidden with the default layout transition instead of jumping.
     */
    private fun animateFragmentElements() {
        binding.root.layoutTransition = LayoutTransition()
    }

    private fun AnalysisRootBinding.initializeToolbar() {
        this.toolbarWithBack.bindNavigationClick(this@AnalysisTabsFragment)
    }

    private fun AnalysisRootBinding.initializeListeners() {
        this.helpButton.setOnClickListener {
            this@AnalysisTabsFragment.showLoading()
        }
    }

    fun selectTabAt(position: Int) {
        // Does nothing until showSetupOptions has set both tab children, because a selection makes
        // the listener show one of them.
        if (this::energyFragment.isInitialized && this::thermalFragment.isInitialized) {
            this.binding.contentSelectionTabLayout.selectTab(
                this.binding.contentSelectionTabLayout.getTabAt(position)
            )
        }
    }

    fun showFragment(fragment: Fragment) {
        // Showing the child that is already current does nothing, which is why onTabReselected
        // forwards only while no child is shown.
        if (this.currentFragment != fragment) {
            this.childFragmentManager.commit {
                // Hides the previous child in the same transaction as the show, so at most one
                // child becomes visible; with no current child, only the show runs.
                this@AnalysisTabsFragment.currentFragment?.let(this::hide)
                this.show(fragment)
            }

            // Updated as soon as the transaction is scheduled, since commit runs it
            // asynchronously, so a following call already sees the new current child.
            this.currentFragment = fragment
        }
    }

    fun removeFragment(fragment: Fragment) {
        this.childFragmentManager.commit {
            this.remove(fragment)
        }
    }

    private companion object {
        const val DEFAULT_TAB_POSITION = 0
    }
}
