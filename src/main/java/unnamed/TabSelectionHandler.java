package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesignedDetailsFragment;

/**
 * Tab listener for the savings details fragment. Only one callback forwards anything.
 */
public final class TabSelectionHandler implements TabLayout.d {
    public final SavingsOverviewRedesignedDetailsFragment fragment;

    public TabSelectionHandler(SavingsOverviewRedesignedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TabLayout.g tab) {
        // tab.getClass() throws on a null tab. The presenter must be a ScheduleSelectionView or
        // the cast fails.
        tab.getClass();
        ((ScheduleSelectionView) this.fragment.getPresenter()).setSelectedIndex(tab.e);
    }

    @Override
    public final void b(TabLayout.g tab) {
        // The other two callbacks only check the tab for null.
        tab.getClass();
    }

    @Override
    public final void c(TabLayout.g tab) {
        tab.getClass();
    }
}
