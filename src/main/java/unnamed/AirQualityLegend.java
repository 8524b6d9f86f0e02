/*
 * Builds the help legend for the air quality screen. Two fixed entries, particulate matter and
 * then VOC, are created once in the static initializer. Each call wraps them with a help title, an
 * information text and two tracking names into a new configuration.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;

public final class AirQualityLegend {
   public static final LegendFragment.LegendItem pmLegendItem;
   public static final LegendFragment.LegendItem vocLegendItem;

   public static LegendFragment.Configuration buildConfiguration() {
      // The items are passed in this order, and the same two static instances are reused by every
      // configuration this method returns.
      return new LegendFragment.Configuration(ListUtils3.listOf(new LegendFragment.LegendItem[]{pmLegendItem, vocLegendItem}),
              Integer.valueOf(R.string.screen_air_quality_help_title), new LegendFragment.Tracking("air_quality_legend", "air_quality_legend_cancel"), Integer.valueOf(R.string.screen_air_quality_help_information));
   }

   static {
      pmLegendItem = new LegendFragment.LegendItem(R.drawable.ic_particulate_matter_pm_4,
              Integer.valueOf(R.string.screen_air_quality_help_pm), null,
              R.string.screen_air_quality_help_pm_section, "", false, LegendFragment.DividerKind.Regular1dp);
      vocLegendItem = new LegendFragment.LegendItem(R.drawable.ic_voc,
              Integer.valueOf(R.string.screen_air_quality_help_voc), null,
              R.string.screen_air_quality_help_voc_section, "",
              false, LegendFragment.DividerKind.Regular1dp);
   }
}
