/*
 * Forwards tab changes in a date picker bottom sheet to its presenter. On each selection the
 * picker's current instant is stored first, and then the selected position picks one of four tab
 * callbacks. Unselect and reselect do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener3 implements TabLayout.OnTabSelectedListener {
    public final AnalysisDatePickerBottomSheet owner;
    public final TabLayout tabLayout;

    public TabSelectionListener3(AnalysisDatePickerBottomSheet owner, TabLayout tabLayout) {
        this.owner = owner;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        AnalysisDatePickerBottomSheet owner = this.owner;
        owner.getPresenter().setSelectedInstant(owner.requireBinding().datePicker.getInstant());
        // The position is read from tabLayout, not from the tab argument. Positions 0 to 3 map to
        // the first to fourth callbacks; any other, such as 4, goes to ErrorReporter.illegalState.
        int position = tabLayout.getSelectedTabPosition();
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        owner.getPresenter().onFourthTabSelected();
                        return;
                    }

                    ErrorReporter.illegalState("Number of tabs changed");
                    return;
                }

                owner.getPresenter().onThirdTabSelected();
                return;
            }

            owner.getPresenter().onSecondTabSelected();
            return;
        }

        owner.getPresenter().onFirstTabSelected();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
