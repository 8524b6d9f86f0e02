/*
 * Hosts the energy-consumption bottom sheet, which switches between a per-device and a per-usage
 * child fragment through a tab bar. Tab clicks only report DEVICE or USAGE to the presenter, and
 * the content changes when showTab is called on this view. Each child is created once, found again
 * by its tag, and gets the timestamp that newInstance put in the arguments. The per-device child
 * is shown first.
 */
package com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption

import android.os.Bundle
import unnamed.getOrCreateArguments
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption.perdevice.PerDeviceEnergyConsumptionFragment
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption.perusage.PerUsageEnergyConsumptionFragment
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2
import unnamed.EnergyConsumptionBottomSheetBinding
import org.threeten.bp.Instant

class EnergyConsumptionBottomSheetFragment :
    BottomSheetFragment2<EnergyConsumptionBottomSheetScreen.EnergyConsumptionBottomSheetPresenter, EnergyConsumptionBottomSheetBinding>(),
    EnergyConsumptionBottomSheetScreen.EnergyConsumptionBottomSheetView {
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Position 0, or a null tab, maps to DEVICE; every other position maps to USAGE, so
            // any extra tab would also count as USAGE.
            presenter.onTabSelected(
                if ((tab?.position ?: 0) == 0) EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab.DEVICE
                else EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab.USAGE
            )
        }

        // Only selection is reported; tapping the already selected tab sends nothing to the
        // presenter.
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    private fun attachTabListener() {
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    // Shows the fragment tagged showTag and hides the one tagged hideTag, if present.
    private fun swapChildFragments(showTag: String, hideTag: String) {
        // Showing one child and hiding the other happen in a single transaction, so both changes
        // are committed together.
        childFragmentManager.beginTransaction().apply {
            findChildFragment(showTag, childFragmentManager)?.let(::show)
            findChildFragment(hideTag, childFragmentManager)?.let(::hide)
        }.commit()
    }

    private fun showPerDeviceContent() {
        // The factory lambda runs only when no child with this tag exists, so returning to the tab
        // reuses the earlier instance and its state.
        addChildFragmentIfAbsent("PerDeviceEnergyConsumptionFragment") {
            PerDeviceEnergyConsumptionFragment.newInstance(
                getOrCreateArguments().getSerializable("Timestamp") as Instant?
            )
        }

        swapChildFragments("PerDeviceEnergyConsumptionFragment", "PerUsageEnergyConsumptionFragment")
    }

    private fun showPerUsageContent() {
        addChildFragmentIfAbsent("PerUsageEnergyConsumptionFragment") {
            PerUsageEnergyConsumptionFragment.newInstance(
                getOrCreateArguments().getSerializable("Timestamp") as Instant?
            )
        }

        swapChildFragments("PerUsageEnergyConsumptionFragment", "PerDeviceEnergyConsumptionFragment")
    }

    /**
     * Lookup is by tag, so a child that the fragment manager restored after recreation counts as
     * present and is not added a second time.
     */
    private fun addChildFragmentIfAbsent(tag: String, create: () -> Fragment) {
        if (findChildFragment(tag, childFragmentManager) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.energy_consumption_container, create(), tag)
                .commit()
        }
    }

    private fun findChildFragment(tag: String, manager: FragmentManager): Fragment? =
        manager.findFragmentByTag(tag)

    override fun injectDependencies() {
        super.injectDependencies()

        DaggerEnergyConsumptionComponent.builder()
            .appSessionComponent(requireAppSessionComponent())
            .fragment(this)
            .build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(resources.getString(R.string.energy_consumption_title))
        attachTabListener()
        // The per-device content is the default, matching tab position 0.
        showPerDeviceContent()
    }

    /**
     * A value other than DEVICE or USAGE leaves the current content unchanged.
     */
    override fun showTab(selectedTab: EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab) {
        when (selectedTab) {
            EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab.DEVICE -> showPerDeviceContent()
            EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab.USAGE -> showPerUsageContent()
            else -> Unit
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        bindRoot(EnergyConsumptionBottomSheetBinding.inflate(inflater, container, false))

    /**
     * The timestamp is kept under "Timestamp" in the arguments so it survives recreation; null is
     * allowed and is passed unchanged to whichever child is created.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(timestamp: Instant?): EnergyConsumptionBottomSheetFragment =
            EnergyConsumptionBottomSheetFragment().apply {
                getOrCreateArguments().putSerializable("Timestamp", timestamp)
            }
    }
}
