/*
 * View contract with a single callback that shows a given battery replacement type.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.batteryinfo.BatteryReplacementScreen;

public interface BatteryReplacementView extends ComposedContract {
    void showReplacementType(final BatteryReplacementScreen.Type p0);
}
