package unnamed;

import java.util.ArrayList;

import com.zenbetor.vicare.screen.legend.LegendFragment;

/**
 * Settings view that takes a replacement list of legend items (the modes' help sheet).
 */
public interface ItemsUpdatable extends SettingsView10 {
    void updateItems(ArrayList<LegendFragment.LegendItem> legendItems);
}
