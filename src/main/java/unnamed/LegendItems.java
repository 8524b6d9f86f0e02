/*
 * Static lookup from a DHW operating mode to the legend entry shown for it, holding an icon, a
 * label and a description string resource. Four entries cover six modes: efficient shares the eco
 * entry and efficientWithMinComfort shares the comfort entry. Those modes therefore display the
 * same icon, label and text as their partners.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.viconnect.logic.installation.value.mode.DhwOperatingMode;

import java.util.Map;

import kotlin.Pair;

public final class LegendItems {
    public static final Map<DhwOperatingMode, LegendFragment.LegendItem> ITEMS;

    static {
        // The label id is boxed as an Integer. The three nulls and the trailing 2026 are passed
        // identically to all four items, so the entries differ only in their resources.
        LegendFragment.LegendItem eco = new LegendFragment.LegendItem(R.drawable.ic_eco, Integer.valueOf(R.string.value_dhw_operatingMode_eco_mode), R.string.dhw_operatingMode_eco_description, null, null, null, 2026);
        LegendFragment.LegendItem balanced = new LegendFragment.LegendItem(R.drawable.ic_normal, Integer.valueOf(R.string.value_dhw_operatingMode_standard_mode), R.string.dhw_operatingMode_standard_description, null, null, null, 2026);
        LegendFragment.LegendItem comfort = new LegendFragment.LegendItem(R.drawable.ic_comfort, Integer.valueOf(R.string.value_dhw_operatingMode_comfort_mode), R.string.dhw_operatingMode_comfort_description, null, null, null, 2026);
        LegendFragment.LegendItem off = new LegendFragment.LegendItem(R.drawable.ic_off_switch, Integer.valueOf(R.string.value_dhw_operatingMode_off_mode), R.string.dhw_operatingMode_off_description, null, null, null, 2026);

        // With several pairs, mapOf keeps insertion order. get returns null for any mode not
        // listed here.
        ITEMS = kotlin.collections.MapsKt.mapOf(new Pair[] {
            new Pair<>(DhwOperatingMode.eco, eco),
            new Pair<>(DhwOperatingMode.efficient, eco),
            new Pair<>(DhwOperatingMode.balanced, balanced),
            new Pair<>(DhwOperatingMode.comfort, comfort),
            new Pair<>(DhwOperatingMode.efficientWithMinComfort, comfort),
            new Pair<>(DhwOperatingMode.off, off)
        });
    }
}
