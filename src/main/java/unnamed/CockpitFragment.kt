/*
 * Shows a power balance and a thermal balance child fragment in one container, switching between
 * them with show and hide transactions on the child fragment manager. injectDependencies builds
 * the presenter, onViewBound wires the tabs, toolbar and help button and restores the tab saved by
 * onSaveInstanceState, and setControls creates or reuses both children and picks the visible one.
 * onRetry, onRefresh4, onClose and hideEmpty read both lateinit child fields, so setControls must
 * run before them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.cockpit.CockpitBalanceFragment
import com.zenbetor.vicare.view.alert.AlertListWidget
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.AnalysisFeaturePresenter as CockpitViewModel
import unnamed.ManagerSupplier3 as ManagerComponentProvider
import unnamed.ServiceFactory14 as RepositoryComponentProvider
import unnamed.ServiceFactory14 as SourceComponentProvider
import unnamed.ViewModelFactory2 as CockpitViewModelFactory

class CockpitFragment : BindingFragment<FragmentCockpitRootBinding>(), AlertListView {

    companion object {
        private const val SELECTED_TAB_POSITION = "SELECTED_TAB_POSITION"

        private const val CHILD_TAG_POWER = "CockpitPowerBalanceFragment"
        private const val CHILD_TAG_THERMAL = "CockpitThermalBalanceFragment"

        private const val HELP_DIALOG_TAG = "HelpDialog"

        private const val DEFAULT_TAB_POSITION = 0
    }

    /**
     * Set only by selectTab and written out on state save, so a recreated fragment reopens the
     * same tab.
     */
    internal var selectedTabPosition: Int = DEFAULT_TAB_POSITION
    internal lateinit var energyFragmentPower: PowerBalanceFragment
    internal lateinit var fragmentThermal: CockpitThermalBalanceFragment
    private var currentFragment: Fragment? = null

    val helpEnabled = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCockpitRootBinding = FragmentCockpitRootBinding.inflate(inflater, container, false)

    /**
     * The tab listener is added before selectTab runs, so the restored selection reaches it too.
     */
    override fun onViewBound(binding: FragmentCockpitRootBinding, savedInstanceState: Bundle?) {
        this.binding.run {
            contentSelectionTabLayout.run {
                addOnTabSelectedListener(TabSelectionListener(this@CockpitFragment, this))
            }
            toolbar.bindNavigationClick(this@CockpitFragment)
            helpButton.setOnClickListener { showEmpty() }
        }
        // A null bundle on first creation gives tab 0; after recreation the saved position
        // returns, e.g. 1 if onClose last selected the thermal tab.
        val selectedTab = savedInstanceState?.getInt(SELECTED_TAB_POSITION, DEFAULT_TAB_POSITION) ?: DEFAULT_TAB_POSITION
        selectTab(selectedTab)
        setupSharedElementTransition(this)
    }

    /**
     * get is called once on the DoubleCheck wrapper, so each injection yields one presenter;
     * InstanceFactory.of(this) passes this fragment itself into the factory.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = screenComponent
        val appProvider = AppComponentProvider(component, 3)
        val dataProvider = ServiceFactory15(component, 1)
        val fragmentProvider = InstanceFactory.of(this)
        val serviceProvider = ServiceComponentProvider(component, 2)
        val repositoryProvider = RepositoryComponentProvider(component, 4)
        val managerProvider = ManagerComponentProvider(component, 3)
        val sourceProvider = SourceComponentProvider(component, 3)
        val mappedSourceProvider = ProviderFactory42(sourceProvider, 7)
        presenter = DoubleCheck.provider(
            CockpitViewModelFactory(
                appProvider,
                dataProvider,
                fragmentProvider,
                serviceProvider,
                repositoryProvider,
                managerProvider,
                mappedSourceProvider
            )
        ).get() as CockpitViewModel
    }

    /**
     * Asking for the current child commits nothing; otherwise the old child is hidden and the new
     * one shown in one transaction. currentFragment changes at once, while commit only schedules
     * the transaction.
     */
    fun showFragment(fragment: Fragment) {
        if (currentFragment == fragment) {
            return
        } else {
            childFragmentManager.beginTransaction().run {
                val current = currentFragment
                if (current != null) {
                    hide(current)
                }
                show(fragment)
                commit()
            }
            currentFragment = fragment
        }
    }

    override fun setControls(shouldDisplayPower: Boolean, shouldDisplayThermals: Boolean) {
        // The isInitialized check keeps the same instances across calls, and the tag lookup reuses
        // a child restored after recreation instead of making a second one.
        if (!this::energyFragmentPower.isInitialized) {
            energyFragmentPower = childFragmentManager.findFragmentByTag(CHILD_TAG_POWER) as PowerBalanceFragment?
                    ?: PowerBalanceFragment()
        }

        if (!this::fragmentThermal.isInitialized) {
            fragmentThermal = childFragmentManager.findFragmentByTag(CHILD_TAG_THERMAL) as CockpitThermalBalanceFragment?
                    ?: CockpitThermalBalanceFragment()
        }

        // A child that is added and not hidden, such as one restored after recreation, stays
        // current whatever the flags say; power is checked first.
        val showingFragment = arrayOf<CockpitBalanceFragment<*>>(energyFragmentPower, fragmentThermal)
            .find { !it.isHidden && it.isAdded }

        // Power wins when both are allowed. With neither allowed, the method returns before any
        // transaction of its own; onRetry hides the tabs and the container and attaches both children.
        currentFragment = showingFragment ?: when {
            shouldDisplayPower -> energyFragmentPower
            shouldDisplayThermals -> fragmentThermal
            else -> {
                onRetry()
                return
            }
        }

        childFragmentManager.beginTransaction().run {
            // The tag check skips children already registered, so repeated calls add no second
            // copy.
            if (shouldDisplayPower && childFragmentManager.findFragmentByTag(CHILD_TAG_POWER) == null) {
                add(R.id.fragmentContainer, energyFragmentPower, CHILD_TAG_POWER)
            }
            // When both balances are shown, the thermal balance starts hidden behind the power balance.
            if (shouldDisplayThermals && childFragmentManager.findFragmentByTag(CHILD_TAG_THERMAL) == null) {
                add(R.id.fragmentContainer, fragmentThermal, CHILD_TAG_THERMAL)

                if (shouldDisplayPower) {
                    hide(fragmentThermal)
                }
            }
            commit()
        }

        // Only reached with at least one balance allowed, so the tabs vanish when exactly one is,
        // e.g. power true and thermal false; with both true their visibility is left unchanged.
        if (!shouldDisplayPower || !shouldDisplayThermals) {
            binding.tabsContainer.isVisible = false
        }
    }

    /**
     * An empty list hides the alerts.
     */
    override fun showAlerts(alerts: List<AlertListWidget.AlertItem>) {
        binding.alerts.run {
            items = alerts
            isVisible = alerts.isNotEmpty()
        }
    }

    fun selectTab(tab: Int) {
        selectedTabPosition = tab
        binding.contentSelectionTabLayout.run {
            selectTab(getTabAt(tab), true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAB_POSITION, selectedTabPosition)
    }

    /**
     * Each child is attached in its own transaction through addChildFragment.
     */
    override fun onRetry() {
        with(binding) {
            tabsContainer.visibility = View.GONE
            fragmentContainer.visibility = View.GONE
            addChildFragment(energyFragmentPower)
            addChildFragment(fragmentThermal)
        }
    }

    override fun onRefresh4() {
        with(binding) {
            tabsContainer.isVisible = false
            fragmentContainer.visibility = View.VISIBLE
            showFragment(energyFragmentPower)
            addChildFragment(fragmentThermal)
        }
    }

    /**
     * Attaches only; the fragment is neither added nor shown here.
     */
    fun addChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().run {
            attach(fragment)
            commit()
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.helpButton.isVisible = true
    }

    /**
     * Adds any child missing under its tag, hides the one that is not current and selects its tab:
     * 1 when thermal is current, otherwise 0, which also covers a null currentFragment. selectTab
     * runs before commit, so the tab changes before the hide executes.
     */
    override fun onClose() {
        with(binding) {
            with(childFragmentManager.beginTransaction()) {
                val visibleFragment = childFragmentManager.findFragmentByTag(CHILD_TAG_POWER)
                if (visibleFragment == null) {
                    add(R.id.fragmentContainer, energyFragmentPower, CHILD_TAG_POWER)
                }
                val hiddenFragment = childFragmentManager.findFragmentByTag(CHILD_TAG_THERMAL)
                if (hiddenFragment == null) {
                    add(R.id.fragmentContainer, fragmentThermal, CHILD_TAG_THERMAL)
                }
                if (currentFragment == fragmentThermal) {
                    hide(energyFragmentPower)
                    selectTab(1)
                } else {
                    hide(fragmentThermal)
                    selectTab(0)
                }
                commit()
            }
        }
    }

    /**
     * Opens the help dialog only when none is already present under HELP_DIALOG_TAG.
     */
    override fun showEmpty() {
        showDialogIfAbsentWithDefaults(HELP_DIALOG_TAG, createDialog = DispatchingFunction0(this, 6))
    }

    /**
     * Thermal counterpart of onRefresh4: thermal shown through showFragment, power attached.
     */
    override fun hideEmpty() {
        with(binding) {
            tabsContainer.isVisible = false
            fragmentContainer.isVisible = true

            showFragment(fragmentThermal)
            addChildFragment(energyFragmentPower)
        }
    }
}
