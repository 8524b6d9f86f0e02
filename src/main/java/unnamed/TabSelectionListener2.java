/*
 * Tab listener that reports each newly selected tab's position to the fragment's presenter as an
 * index change; unselect and reselect do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.screen.energy.ComplexHistoryFragment;

public final class TabSelectionListener2 implements TabLayout.OnTabSelectedListener {

    public final ComplexHistoryFragment screen;

    public TabSelectionListener2(ComplexHistoryFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab throws NullPointerException. The presenter must implement IndexListener, or
        // the cast throws ClassCastException.
        tab.getClass();
        ((IndexListener)screen.getPresenter()).onIndexChanged(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}
}
