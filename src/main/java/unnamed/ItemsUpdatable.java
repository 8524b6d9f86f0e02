package unnamed;

import java.util.ArrayList;

/**
 * Settings view that takes a replacement list of system info items.
 */
public interface ItemsUpdatable extends SettingsView10 {
    void updateItems(ArrayList systemInfoItemList);
}
