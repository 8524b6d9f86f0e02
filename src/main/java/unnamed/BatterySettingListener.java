/*
 * Callback for a changed battery feature, carrying primary and secondary text.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryFeature;

public interface BatterySettingListener extends MessageView2 {
   void onBatterySettingChanged(BatteryFeature feature, String primaryText, String secondaryText);
}
