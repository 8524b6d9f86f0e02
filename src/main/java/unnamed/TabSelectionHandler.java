/*
 * Passes the selected tab's position to the fragment's presenter as a ScheduleSelectionView;
 * unselect and reselect only null-check the tab.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesignedDetailsFragment;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final SavingsOverviewRedesignedDetailsFragment fragment;

    public TabSelectionHandler(SavingsOverviewRedesignedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The presenter returned by getPresenter must implement ScheduleSelectionView, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // getClass() throws NullPointerException for a null tab before the presenter is touched.
        tab.getClass();
        ((ScheduleSelectionView) this.fragment.getPresenter()).setSelectedIndex(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.getClass();
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        tab.getClass();
    }
}
