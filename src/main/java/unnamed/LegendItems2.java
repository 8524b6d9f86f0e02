/*
 * Holds a fixed three-entry legend of help lines for the heating primary factors setting, built
 * once when the class loads.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.List;

public final class LegendItems2
{
  /**
   * The items differ only in their string resource; every other argument, including the trailing
   * 1519, is the same for all three.
   */
  public static final List<LegendFragment.LegendItem> legendItems = ListUtils3.listOf(new LegendFragment.LegendItem[] { new LegendFragment.LegendItem(0, 
      null, R.string.settings_heating_shg_primary_factors_help_first_line, 
      null, LegendFragment.DividerKind.None, null, 1519), new LegendFragment.LegendItem(0, 
      null, R.string.settings_heating_shg_primary_factors_help_second_line, 
      null, LegendFragment.DividerKind.None, null, 1519), new LegendFragment.LegendItem(0, 
      null, R.string.settings_heating_shg_primary_factors_help_third_line, 
      null, LegendFragment.DividerKind.None, null, 1519) });
}
