/*
 * Builds fixed legend entries for the three vehicle charging-station charging modes, each pairing
 * an icon, a title and a description string. It exposes them as a map keyed by mode, plus a direct
 * reference to the smart-mode entry. All values are created once in the static initializer when
 * the class loads, so every caller shares the same item instances.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode;

import java.util.Map;

import kotlin.Pair;

public final class ChargingModeLegend {
    public static final LegendFragment.LegendItem smartChargingLegendItem;
    public static final Map<VehicleChargingStationChargingMode, LegendFragment.LegendItem> chargingModeLegendItems;

    static {
        LegendFragment.LegendItem greenChargingLegendItem = new LegendFragment.LegendItem(R.drawable.ic_eco, R.string.car_charger_select_charging_mode_green_mode, R.string.car_charger_select_charging_mode_green_mode_description, null, null, null, 2026);
        LegendFragment.LegendItem mixedChargingLegendItem = new LegendFragment.LegendItem(R.drawable.ic_wallbox_mixed_charging, R.string.car_charger_select_charging_mode_mixed_mode, R.string.car_charger_select_charging_mode_mixed_mode_description, null, null, null, 2026);
        // Only the smart-mode entry carries an InfoCard with a title, a description and learn-more
        // text; green and mixed pass null in that slot.
        smartChargingLegendItem = new LegendFragment.LegendItem(R.drawable.ic_smart_charging, R.string.car_charger_select_charging_mode_smart_mode, R.string.car_charger_select_charging_mode_smart_mode_description, null, null, new LegendFragment.InfoCard(new StringResourceLocator(R.string.car_charger_charging_mode_help_additionalInfo_title), new StringResourceLocator(R.string.car_charger_charging_mode_help_additionalInfo_description), new StringResourceLocator(R.string.common_learn_more)), 1002);
        // The map holds exactly green, mixed and smart, so looking up any other mode returns null.
        chargingModeLegendItems = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>(VehicleChargingStationChargingMode.green, greenChargingLegendItem), new Pair<>(VehicleChargingStationChargingMode.mixed, mixedChargingLegendItem), new Pair<>(VehicleChargingStationChargingMode.smart, smartChargingLegendItem)});
    }
}
