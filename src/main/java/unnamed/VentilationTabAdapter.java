/*
 * Supplies the ventilation details pager with one fragment per tab, or a single page when tabs are
 * disabled.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenDelegate;

public final class VentilationTabAdapter extends FragmentTabAdapter {
    public final boolean tabsEnabled;

    public VentilationTabAdapter(VentilationDetailsFragment ventilationDetailsFragment, boolean tabsEnabled) {
        super(ventilationDetailsFragment);
        this.tabsEnabled = tabsEnabled;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Positions map to tabs by enum ordinal, so reordering Tab changes which fragment each
        // position gets.
        if (i == VentilationDetailsScreen.Tab.Control.ordinal()) {
            return new VentilationDetailsFragment2();
        }
        if (i == VentilationDetailsScreen.Tab.Information.ordinal()) {
            return new VentilationDetailsInformationScreenDelegate();
        }
        // Any position matching neither tab is logged as an error and returns null.
        TextBuilder.logError(StringBuilders.concat(i, "Not implemented position "));
        return null;
    }

    @Override
    public final int getItemCount() {
        // When tabs are disabled, only position 0 is requested, whichever tab has ordinal 0.
        return this.tabsEnabled ? VentilationDetailsScreen.Tab.getEntries().size() : 1;
    }
}
