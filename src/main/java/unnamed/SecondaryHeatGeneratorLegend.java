/*
 * Maps each of three secondary heat generator modes (fixed, ecological, economical) to its legend
 * item: an icon, the mode's name string and its description string, with the same null, empty
 * string, false flag and regular 1dp divider for all three.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorMode;

import java.util.Map;

import kotlin.Pair;

public final class SecondaryHeatGeneratorLegend {

    /**
     * Kotlin's mapOf keeps the order the pairs are given, so iteration runs fixed, ecological,
     * economical; a mode with no entry yields null from get.
     */
    public static final Map<SecondaryHeatGeneratorMode, LegendFragment.LegendItem> legendItemsByMode;

    static {
        legendItemsByMode = kotlin.collections.MapsKt.mapOf(
                new Pair(
                        SecondaryHeatGeneratorMode.fixed,
                        new LegendFragment.LegendItem(
                                R.drawable.ic_fixed,
                                Integer.valueOf(R.string.value_heating_shg_mode_fixed),
                                null, R.string.settings_heating_shg_mode_fixed_description, "", false, LegendFragment.DividerKind.Regular1dp)),
                new Pair(SecondaryHeatGeneratorMode.ecological,
                        new LegendFragment.LegendItem(
                                R.drawable.ic_eco,
                                Integer.valueOf(R.string.value_heating_shg_mode_ecological),
                                null, R.string.settings_heating_shg_mode_ecological_description, "", false, LegendFragment.DividerKind.Regular1dp)),
                new Pair(SecondaryHeatGeneratorMode.economical,
                        new LegendFragment.LegendItem(
                                R.drawable.ic_money,
                                Integer.valueOf(R.string.value_heating_shg_mode_economical),
                                null, R.string.settings_heating_shg_mode_economical_description, "", false, LegendFragment.DividerKind.Regular1dp)));
    }
}
