/*
 * Holds three fixed legend entries for an air flow rate legend, built once in the static
 * initializer: a subtitle and one section each for the exhaust fan and the supply fan. Every entry
 * passes an empty string, false and a regular 1dp divider.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;

public final class AirFlowLegendItems {
    public static final LegendFragment.LegendItem EXHAUST_FAN;
    public static final LegendFragment.LegendItem SUBTITLE;
    public static final LegendFragment.LegendItem SUPPLY_FAN;

    static {
        // The subtitle passes null where the fan items pass a drawable and a title string id, so
        // it carries only its description text.
        SUBTITLE = new LegendFragment.LegendItem(null, null, null, R.string.air_flow_rate_legend_subtitle, "", false, LegendFragment.DividerKind.Regular1dp);
        EXHAUST_FAN = new LegendFragment.LegendItem(R.drawable.ic_fan_default_exhausted_air, Integer.valueOf(R.string.air_flow_rate_legend_exhaust_fan_section_title), null, R.string.air_flow_rate_legend_exhaust_fan_section_description, "", false, LegendFragment.DividerKind.Regular1dp);
        SUPPLY_FAN = new LegendFragment.LegendItem(R.drawable.ic_fan_default_supply_air, Integer.valueOf(R.string.air_flow_rate_legend_supply_fan_section_title), null, R.string.air_flow_rate_legend_supply_fan_section_description, "", false, LegendFragment.DividerKind.Regular1dp);
    }
}
