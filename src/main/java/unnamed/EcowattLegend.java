package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.List;

/**
 * Legend items for the Ecowatt section.
 */
public final class EcowattLegend {

    /**
     * The first item is a description-only header with no icon or name and an invisible divider.
     * It is followed by four status items, each with an icon, name, description and a 1dp divider.
     */
    public static final List<LegendFragment.LegendItem> legendItems = ListUtils3.asList(
            new LegendFragment.LegendItem(
                    0, null, R.string.ecowatt_signals_legend_description, null, LegendFragment.DividerKind.Invisible, null, 1519),
            new LegendFragment.LegendItem(
                    R.drawable.ic_ecowatt_ecogreen_color,
                    R.string.ecowatt_consumption_status_legend_name_greeneco,
                    R.string.ecowatt_consumption_status_legend_description_greeneco,
                    null,
                    LegendFragment.DividerKind.Regular1dp,
                    null,
                    1512),
            new LegendFragment.LegendItem(
                    R.drawable.ic_ecowatt_ecogaz_green_color,
                    R.string.ecowatt_consumption_status_legend_name_green,
                    R.string.ecowatt_consumption_status_legend_description_green,
                    null,
                    LegendFragment.DividerKind.Regular1dp,
                    null,
                    1512),
            new LegendFragment.LegendItem(
                    R.drawable.ic_ecowatt_ecogaz_signal_orange,
                    R.string.ecowatt_consumption_status_legend_name_orange,
                    R.string.ecowatt_consumption_status_legend_description_orange,
                    null,
                    LegendFragment.DividerKind.Regular1dp,
                    null,
                    1512),
            new LegendFragment.LegendItem(
                    R.drawable.ic_electricity_red,
                    R.string.ecowatt_consumption_status_legend_name_red,
                    R.string.ecowatt_consumption_status_legend_description_red,
                    null,
                    LegendFragment.DividerKind.Regular1dp,
                    null,
                    1512)
    );
}
