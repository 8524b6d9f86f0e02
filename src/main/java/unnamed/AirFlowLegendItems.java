package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;

/**
 * Shared legend rows for the air flow screen: a subtitle, then one section per fan with icon,
 * title, description and divider.
 */
public final class AirFlowLegendItems {
    public static final LegendFragment.LegendItem EXHAUST_FAN;
    public static final LegendFragment.LegendItem SUBTITLE;
    public static final LegendFragment.LegendItem SUPPLY_FAN;

    static {
        // The subtitle row has no icon (0) and no title, only its text.
        SUBTITLE = new LegendFragment.LegendItem(0, null, R.string.air_flow_rate_legend_subtitle, null, null, null, 2031);
        EXHAUST_FAN = new LegendFragment.LegendItem(R.drawable.ic_fan_default_exhausted_air, Integer.valueOf(R.string.air_flow_rate_legend_exhaust_fan_section_title), R.string.air_flow_rate_legend_exhaust_fan_section_description, null, LegendFragment.DividerKind.Regular1dp, null, 1514);
        SUPPLY_FAN = new LegendFragment.LegendItem(R.drawable.ic_fan_default_supply_air, Integer.valueOf(R.string.air_flow_rate_legend_supply_fan_section_title), R.string.air_flow_rate_legend_supply_fan_section_description, null, LegendFragment.DividerKind.Regular1dp, null, 1514);
    }
}
