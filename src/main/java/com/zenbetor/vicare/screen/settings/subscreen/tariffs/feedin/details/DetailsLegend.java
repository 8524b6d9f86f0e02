/*
 * Supplies the help legend for feed-in details: build returns the legend items. The one variant
 * shown, AddLegend, is a stateless singleton whose equality depends only on its type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.List;

import unnamed.ListUtils3;

public interface DetailsLegend {
    List<LegendFragment.LegendItem> build();

    final class AddLegend implements DetailsLegend {
        public final static AddLegend INSTANCE = new AddLegend();
        /**
         * Both items are built once, as static fields, and shared by every build call. Each pairs
         * a title resource with a text resource and a 1dp regular divider.
         */
        public final static LegendFragment.LegendItem installationDateItem = new LegendFragment.LegendItem(null, Integer.valueOf(R.string.tariffs_details_feedin_help_installation_date_title), null, R.string.tariffs_details_feedin_help_installation_date, "", false, LegendFragment.DividerKind.Regular1dp);
        public final static LegendFragment.LegendItem feedinStartDateItem = new LegendFragment.LegendItem(null, Integer.valueOf(R.string.tariffs_details_feedin_help_feedin_start_date_title), null, R.string.tariffs_details_feedin_help_feedin_start_date, "", false, LegendFragment.DividerKind.Regular1dp);

        @Override
        public List<LegendFragment.LegendItem> build() {
            // The order is fixed: installation date first, feed-in start date second.
            return ListUtils3.listOf(new LegendFragment.LegendItem[]{installationDateItem, feedinStartDateItem});
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof AddLegend;
        }

        @Override
        public int hashCode() {
            return -1924987821;
        }

        @Override
        public String toString() {
            return "Add";
        }
    }
}
