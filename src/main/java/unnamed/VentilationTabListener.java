/*
 * Forwards tab selection from a TabLayout to the ventilation details presenter, mapping the tab's
 * position to a VentilationDetailsScreen.Tab; unselecting and reselecting a tab do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen;

import java.util.List;

public final class VentilationTabListener implements TabLayout.OnTabSelectedListener
{
    public final VentilationDetailsFragment owner;

    public VentilationTabListener(final VentilationDetailsFragment owner) {
        this.owner = owner;
    }

    /**
     * The tab position indexes VentilationDetailsScreen.Tab.all(), so the tab order must match
     * that list. A null tab fails instead of selecting anything.
     */
    @Override
    public final void onTabSelected(final TabLayout.Tab g) {
        // The owner's presenter must be a VentilationDetailsPresenter, otherwise the cast throws
        // ClassCastException.
        final VentilationDetailsPresenter presenter = (VentilationDetailsPresenter)this.owner.getPresenter();
        final List tabs = VentilationDetailsScreen.Tab.all();
        if (g != null) {
            // A position outside Tab.all(), including -1, throws from List.get.
            presenter.selectTab((VentilationDetailsScreen.Tab)tabs.get(g.getPosition()));
            return;
        }
        Failures.throwIllegalArgument("Required value was null.");
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab g) {
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab g) {
    }
}
