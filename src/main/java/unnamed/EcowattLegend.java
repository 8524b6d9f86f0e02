/*
 * Defines the fixed legend shown for an energy-signal section. It is one static list of five items
 * built once when the class loads: a leading description-only entry followed by four signal
 * levels, each with an icon, a name and a description.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.List;

/**
 * Legend items for the Ecowatt section.
 */
public final class EcowattLegend {

    /**
     * Order here is display order. The first item has no icon or name, only a description, and
     * uses an invisible divider. The remaining four pair a drawable with a name string and a
     * description string and use a 1dp divider. Every item passes an empty string and false for
     * the same two arguments.
     */
    public static final List<LegendFragment.LegendItem> legendItems = ListUtils3.asList(
            new LegendFragment.LegendItem(
                    null, null, null, R.string.ecowatt_signals_legend_description, "", false, LegendFragment.DividerKind.Invisible),
            new LegendFragment.LegendItem(
                    R.drawable.ic_ecowatt_ecogreen_color,
                    R.string.ecowatt_consumption_status_legend_name_greeneco,
                    null,
                    R.string.ecowatt_consumption_status_legend_description_greeneco,
                    "",
                    false,
                    LegendFragment.DividerKind.Regular1dp),
            new LegendFragment.LegendItem(
                    R.drawable.ic_ecowatt_ecogaz_green_color,
                    R.string.ecowatt_consumption_status_legend_name_green,
                    null,
                    R.string.ecowatt_consumption_status_legend_description_green,
                    "",
                    false,
                    LegendFragment.DividerKind.Regular1dp),
            new LegendFragment.LegendItem(
                    R.drawable.ic_ecowatt_ecogaz_signal_orange,
                    R.string.ecowatt_consumption_status_legend_name_orange,
                    null,
                    R.string.ecowatt_consumption_status_legend_description_orange,
                    "",
                    false,
                    LegendFragment.DividerKind.Regular1dp),
            new LegendFragment.LegendItem(
                    R.drawable.ic_electricity_red,
                    R.string.ecowatt_consumption_status_legend_name_red,
                    null,
                    R.string.ecowatt_consumption_status_legend_description_red,
                    "",
                    false,
                    LegendFragment.DividerKind.Regular1dp)
    );
}
