/*
 * Supplies the feed-in tariff detail legend for old inverters as a singleton. Four legend items
 * are created once in the static initializer. build() returns them in a fixed order: installation
 * date, feed-in start, annual market value, then remuneration. equals, hashCode and toString treat
 * every instance as the same value, so any other OldInverterLegend equals INSTANCE.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.DetailsLegend;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;

import java.util.List;

public final class OldInverterLegend implements DetailsLegend {
    public static final OldInverterLegend INSTANCE;
    public static final LegendFragment.LegendItem installationDateItem;
    public static final LegendFragment.LegendItem feedInStartItem;
    public static final LegendFragment.LegendItem annualMarketValueItem;
    public static final LegendFragment.LegendItem remunerationItem;

    @Override
    public final List<LegendFragment.LegendItem> build() {
        return ListUtils3.listOf(new LegendFragment.LegendItem[]{installationDateItem, feedInStartItem, annualMarketValueItem, remunerationItem});
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OldInverterLegend)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -1361301612;
    }

    @Override
    public final String toString() {
        return "OldInverter";
    }

    static {
        OldInverterLegend instance = new OldInverterLegend();
        INSTANCE = instance;
        installationDateItem = new LegendFragment.LegendItem(null, R.string.tariffs_details_feedin_help_installation_date_title, null, R.string.tariffs_details_feedin_help_installation_date, "", false, LegendFragment.DividerKind.Regular1dp);
        feedInStartItem = new LegendFragment.LegendItem(null, R.string.tariffs_details_feedin_help_feedin_start_date_title, null, R.string.tariffs_details_feedin_help_feedin_start_date, "", false, LegendFragment.DividerKind.Regular1dp);
        annualMarketValueItem = new LegendFragment.LegendItem(null, R.string.tariffs_details_feedin_help_annual_market_value_title, null, R.string.tariffs_details_feedin_help_annual_market_value, "", false, LegendFragment.DividerKind.Regular1dp);
        // The first three items take plain resource ids, but this one uses locator objects: its
        // body text is a parameterised string filled with the app name resource.
        remunerationItem = new LegendFragment.LegendItem(0, new StringResourceLocator(R.string.tariffs_details_feedin_help_remuneration_title), null, new ParameterisedIntStringResourceLocator(R.string.tariffs_summary_feedin_help_remuneration_old_inverter_brand_any, ListBuilders.singletonList(Integer.valueOf(R.string.app_name))), LegendFragment.DividerKind.Regular1dp, 1515);
    }
}
