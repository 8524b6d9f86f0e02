/*
 * Runs a bottom sheet that shows thermal output either per device or per usage, each in its own
 * child fragment in child_container under a fixed tag. A child is built only when none is present
 * under its tag, using the Timestamp from the sheet's arguments; the per-usage child also gets
 * HasSystemConsolidator. switchFragment then makes one child visible and hides the other. When
 * HasSystemConsolidator is set, the tab layout is shown and tab selections reach the presenter as
 * DEVICE or USAGE. Without it, only the per-usage child appears, under a subtitle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.thermal.ThermalOutputAnalysisBottomSheetScreen
import java.time.Instant
import dagger.internal.DoubleCheck

class ThermalOutputBottomSheetFragment : BaseViewBindingSheet<ThermalOutputTabListener, TabsViewHolder>(), ThermalTabSelectionView {
    @JvmField
    val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tab?.position ?: 0) {
                0 -> (presenter as ThermalOutputTabListener).onThermalOutputTabSelected(ThermalOutputAnalysisBottomSheetScreen.ThermalOutputTab.DEVICE)
                else -> (presenter as ThermalOutputTabListener).onThermalOutputTabSelected(ThermalOutputAnalysisBottomSheetScreen.ThermalOutputTab.USAGE)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun selectTab(tab: ThermalOutputAnalysisBottomSheetScreen.ThermalOutputTab) {
        when (tab) {
            ThermalOutputAnalysisBottomSheetScreen.ThermalOutputTab.DEVICE -> showDeviceFragment()
            ThermalOutputAnalysisBottomSheetScreen.ThermalOutputTab.USAGE -> {
                // The per-usage child is built only when childFragmentManager.H returns null for
                // its tag.
                if (childFragmentManager.H("PerUsageThermalOutputFragment") == null) {
                    SharedHelpers.createTransaction(
                        childFragmentManager,
                        childFragmentManager
                    ).apply {
                        val fragmentId = TimestampedConsolidatorFragment.fragmentId
                        // The cast needs an Instant stored as Timestamp in the sheet's arguments;
                        // that value and HasSystemConsolidator are copied into the new child's
                        // arguments.
                        val timestamp = ensureArguments().getSerializable("Timestamp") as Instant
                        val hasSystemConsolidator = ensureArguments().getBoolean("HasSystemConsolidator")
                        val timestampedConsolidatorFragment: BaseArgumentsFragment = TimestampedConsolidatorFragment()
                        timestampedConsolidatorFragment.ensureArguments().putSerializable("Timestamp", timestamp)
                        timestampedConsolidatorFragment.ensureArguments().putBoolean("HasSystemConsolidator", hasSystemConsolidator)
                        e(R.id.child_container, timestampedConsolidatorFragment, "PerUsageThermalOutputFragment", 1)
                        i()
                    }
                }
                // This runs whether or not a child was just built, so an existing per-usage child
                // is shown again too.
                switchFragment("PerUsageThermalOutputFragment", "PerDeviceThermalOutputFragment")
            }

            else -> {
                ErrorReporter.unexpectedBranch()
            }
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        setUpInjection()
        // The presenter comes from a SwitchingProvider on a component created for this fragment,
        // after the base injection and setUpInjection have run.
        val component = FragmentComponent.create(this)
        presenter = DoubleCheck.provider(SwitchingProvider(component, 1)).get() as ThermalOutputTabListener
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view: View = inflater.inflate(R.layout.fragment_thermal_output_analysis_bottom_sheet, container, false)
        // id tracks the view being checked, so the error names child_container when that view is
        // missing, and contentSelectionTabLayout when only the tab layout is missing.
        var id = R.id.child_container
        if (ViewBindings.findChildViewById(view, R.id.child_container) as FragmentContainerView? != null) {
            id = R.id.contentSelectionTabLayout
            val contentSelectionTabLayout: TabLayout? = ViewBindings.findChildViewById(view, R.id.contentSelectionTabLayout) as TabLayout?
            if (contentSelectionTabLayout != null) {
                // The root view is cast to LinearLayout, so the inflated layout's root must be
                // one.
                return attachBinding(TabsViewHolder(view as LinearLayout, contentSelectionTabLayout))
            }
        }
        ErrorReporter.raise("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(resources.getString(R.string.analysis_thermalEnergyBalance_thermalOutput))
        // The tab layout is visible only with a system consolidator; without one it is GONE and
        // the tab listener is never added.
        requireBinding().tabLayout.visibility = when {
            ensureArguments().getBoolean("HasSystemConsolidator") -> View.VISIBLE
            else -> View.GONE
        }
        if (ensureArguments().getBoolean("HasSystemConsolidator")) {
            // With a system consolidator, showResult gets no subtitle, the tab listener is added,
            // and the per-device child is shown first.
            showResult(null, null)
            requireBinding().tabLayout.a(tabListener)
            showDeviceFragment()
        } else {
            // Without a system consolidator, the sheet gets the thermal output subtitle and shows
            // only the per-usage child, built the same way as in selectTab.
            showResult(null, resources.getString(R.string.analysis_thermal_thermalOutput_subtitle))
            if (childFragmentManager.H("PerUsageThermalOutputFragment") == null) {
                SharedHelpers.createTransaction(
                    childFragmentManager,
                    childFragmentManager
                ).apply {
                    val fragmentId = TimestampedConsolidatorFragment.fragmentId
                    val timestamp = ensureArguments().getSerializable("Timestamp") as Instant
                    val hasSystemConsolidator = ensureArguments().getBoolean("HasSystemConsolidator")
                    val timestampedConsolidatorFragment: BaseArgumentsFragment = TimestampedConsolidatorFragment()
                    timestampedConsolidatorFragment.ensureArguments().putSerializable("Timestamp", timestamp)
                    timestampedConsolidatorFragment.ensureArguments().putBoolean("HasSystemConsolidator", hasSystemConsolidator)
                    e(R.id.child_container, timestampedConsolidatorFragment, "PerUsageThermalOutputFragment", 1)
                    i()
                }
            }
            switchFragment("PerUsageThermalOutputFragment", "PerDeviceThermalOutputFragment")
        }
    }

    // Shows the fragment tagged visibleTag and hides the one tagged hiddenTag
    fun switchFragment(visibleTag: String, hiddenTag: String) {
        val t = SharedHelpers.createTransaction(
            childFragmentManager,
            childFragmentManager
        )
        // A tag with no fragment behind it is skipped, so the call also works while only one child
        // exists.
        val visibleFragment: Fragment? = childFragmentManager.H(visibleTag)
        if (visibleFragment != null) {
            t.p(visibleFragment)
        }
        val hiddenFragment: Fragment? = childFragmentManager.H(hiddenTag)
        if (hiddenFragment != null) {
            t.l(hiddenFragment)
        }
        t.i()
    }

    fun showDeviceFragment() {
        // The per-device child receives only the Timestamp, not HasSystemConsolidator.
        if (childFragmentManager.H("PerDeviceThermalOutputFragment") == null) {
            SharedHelpers.createTransaction(
                childFragmentManager,
                childFragmentManager
            ).apply {
                val fragmentId = TimestampFragment.fragmentId
                val timestamp = ensureArguments().getSerializable("Timestamp") as Instant
                val timestampFragment: BaseArgumentsFragment = TimestampFragment()
                timestampFragment.ensureArguments().putSerializable("Timestamp", timestamp)
                e(R.id.child_container, timestampFragment, "PerDeviceThermalOutputFragment", 1)
                i()
            }
        }
        switchFragment("PerDeviceThermalOutputFragment", "PerUsageThermalOutputFragment")
    }
}
