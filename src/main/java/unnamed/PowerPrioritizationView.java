/*
 * Extends SettingsView10 with setters for an auto-enabled flag, a busy flag and the item list.
 */
package unnamed;

import java.util.ArrayList;

public interface PowerPrioritizationView extends SettingsView10 {
    void setAutoEnabled(boolean isEnabled);

    void setBusy(boolean isBusy);

    void setItems2(ArrayList items);
}
