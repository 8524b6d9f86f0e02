/*
 * Switches the cockpit between its power and thermal fragments as header tabs are selected.
 */
package unnamed

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
	val fragment: CockpitFragment,
	val tabLayout: TabLayout,
) : TabLayout.OnTabSelectedListener {

	override fun onTabSelected(
		tab: TabLayout.Tab?,
	) {
		// Reads the position from the layout rather than the tab argument, and stores it before
		// switching, so an unknown position is still recorded.
		val selectedTabPosition = tabLayout.selectedTabPosition
		fragment.selectedTabPosition = selectedTabPosition
		when (selectedTabPosition) {
			0 -> fragment.showFragment(fragment.energyFragmentPower)
			1 -> fragment.showFragment(fragment.fragmentThermal)
			else -> ErrorReporter.report("number of tabs in the header changed")
		}
	}

	override fun onTabUnselected(
		tab: TabLayout.Tab?,
	) {
	}

	override fun onTabReselected(
		tab: TabLayout.Tab?,
	) {
	}
}
