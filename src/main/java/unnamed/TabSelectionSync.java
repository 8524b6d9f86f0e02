/*
 * Keeps an analysis fragment's selectedTab field in step with a TabLayout and asks the fragment to
 * switch to the chosen tab. Selecting always records the position and calls selectTab. Reselecting
 * records it too, but calls selectTab only when the fragment's currentFragment is null.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionSync implements TabLayout.OnTabSelectedListener {
    public final TabLayout tabLayout;
    public final AnalysisTabsFragment fragment;

    public TabSelectionSync(TabLayout tabLayout, AnalysisTabsFragment fragment) {
        this.tabLayout = tabLayout;
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The position is read from the layout, not the tab argument, so it is the layout's
        // current selection.
        int position = this.tabLayout.getSelectedTabPosition();
        AnalysisTabsFragment fragment = this.fragment;
        fragment.selectedTab = position;
        AnalysisTabsFragment.selectTab(fragment, position);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        int position = this.tabLayout.getSelectedTabPosition();
        AnalysisTabsFragment fragment = this.fragment;
        fragment.selectedTab = position;
        if(fragment.currentFragment == null) {
            AnalysisTabsFragment.selectTab(fragment, position);
        }
    }
}
