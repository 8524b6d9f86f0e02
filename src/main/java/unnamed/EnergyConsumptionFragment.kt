/*
 * A sheet with two tabs, each showing one child fragment in child_container: a per-device view and
 * a per-usage view. Tab clicks are passed to the presenter as EnergyConsumptionTab values, and
 * onTabSelected(EnergyConsumptionTab) adds the matching child the first time. Each child is
 * created once under a fixed tag and receives a copy of the sheet's "Timestamp" argument. After
 * that, switching only shows one child and hides the other. The device child is shown as soon as
 * the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption.EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import java.time.Instant
import unnamed.TabsBinding2 as TabsBinding

class EnergyConsumptionFragment : BaseViewBindingSheet<EnergyConsumptionTabListener, TabsBinding>(), EnergyTabListener {

    /**
     * Position 0, or a null tab, maps to DEVICE; any other position maps to USAGE. Unselect and
     * reselect events are ignored.
     */
    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tab?.position ?: 0) {
                0 -> presenter.onTabSelected(EnergyConsumptionTab.DEVICE)
                else -> presenter.onTabSelected(EnergyConsumptionTab.USAGE)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    override fun onTabSelected(tab: EnergyConsumptionTab) = when (tab) {
        EnergyConsumptionTab.DEVICE -> showDeviceFragment()
        EnergyConsumptionTab.USAGE -> {
            // The child is added only when no fragment carries this tag, so selecting the tab
            // again reuses it and keeps its state.
            if (childFragmentManager.findFragmentByTag("PerUsageEnergyConsumptionFragment") == null) {
                childFragmentManager.commit {
                    // The timestamp may be null and is copied through unchanged.
                    val timestamp = getArgumentsOrCreate().getSerializable("Timestamp") as Instant?
                    val fragment = ConsumptionAnalysisFragment()
                    fragment.getArgumentsOrCreate().putSerializable("Timestamp", timestamp)
                    add(
                        R.id.child_container,
                        fragment,
                        "PerUsageEnergyConsumptionFragment"
                    )
                }
            }
            switchFragment("PerUsageEnergyConsumptionFragment", "PerDeviceEnergyConsumptionFragment")
        }
    }

    override fun injectDependencies(arg1: Bundle?) {
        super.injectDependencies(arg1)
        getActivityComponent()
        // The presenter comes from a DoubleCheck-wrapped provider built around this fragment, and
        // is cast to EnergyConsumptionTabListener.
        presenter = DoubleCheck.provider(
            FragmentSwitchingProvider(InstanceFactory.create(this), 3)
        ).get() as EnergyConsumptionTabListener
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return attachBinding(TabsBinding.inflate(inflater, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.energy_consumption))

        // The listener is registered before the device child is shown, and the device child is
        // shown without going through the presenter.
        binding.tabs.addOnTabSelectedListener(tabSelectionListener);
        showDeviceFragment()
    }

    /**
     * Both changes go in one transaction. A tag with no fragment is simply skipped.
     */
    private fun switchFragment(shownTag: String, hiddenTag: String) {
        childFragmentManager.commit {
            childFragmentManager.findFragmentByTag(shownTag)?.let { show(it) }
            childFragmentManager.findFragmentByTag(hiddenTag)?.let { hide(it) }
        }
    }

    private fun showDeviceFragment() {
        if (childFragmentManager.findFragmentByTag("PerDeviceEnergyConsumptionFragment") == null) {
            childFragmentManager.commit {
                val timestamp = getArgumentsOrCreate().getSerializable("Timestamp") as Instant?
                val fragment = DeviceConsumptionFragment()
                fragment.getArgumentsOrCreate().putSerializable("Timestamp", timestamp)
                add(
                    R.id.child_container,
                    fragment,
                    "PerDeviceEnergyConsumptionFragment"
                )
            }
        }
        switchFragment("PerDeviceEnergyConsumptionFragment", "PerUsageEnergyConsumptionFragment")
    }
}
