package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.screen.energy.ComplexHistoryFragment;

public final class TabSelectionListener2 implements TabLayout.d {

    public final ComplexHistoryFragment screen;

    public TabSelectionListener2(ComplexHistoryFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void a(TabLayout.g tab) {
        // A null tab fails here. Only a reacts, passing the tab's e field to the presenter, which
        // must implement IndexListener or the cast throws; b and c ignore the tab.
        tab.getClass();
        ((IndexListener)screen.getPresenter()).onIndexChanged(tab.e);
    }

    @Override
    public final void b(TabLayout.g tab) {}

    @Override
    public final void c(TabLayout.g tab) {}
}
