/*
 * Builds the view list for a feed-in tariff summary. Each row of the installation yields a pill
 * label item followed by a divider, or nothing when it has no text to show, and the row's views
 * are appended to one result list. Clicks on an item are wired to the summary fragment only when
 * one is passed in.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi.TariffsFeedinSummaryMultiFragment;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.PillLabelItemView;

import java.util.ArrayList;

@ExcludeFromCoverageGeneratedReport
public final class FeedinSummaryViewBuilder {

    public interface TitleChangeListener {
        void onTitleChanged(String title);
    }

    public static ArrayList buildSummaryViews(Context context, FeedInInstallation feedIn, TariffsFeedinSummaryMultiFragment feedInSummaryFragment) {
        Iterable<SummaryRow> rows = (Iterable) feedIn.getRows();
        ArrayList list = new ArrayList<>();
        for (SummaryRow row : rows) {
            String title = context.getString(row.titleRes);
            String etitle = row.titleProvider.invoke(feedIn);
            String subtitle = row.subtitleProvider.invoke(feedIn);
            String detail = row.detailProvider.invoke(feedIn);
            boolean hideNavItem = !row.navigable;
            ArrayList rowList = new ArrayList<>();
            // A row whose title, subtitle and detail providers all return null adds no views,
            // though its title string is still looked up.
            if (etitle != null || subtitle != null || detail != null) {
                PillLabelItemView pillLabelItemView = new PillLabelItemView(context, null, 0, 6, null);
                pillLabelItemView.setTitle(title);
                if (etitle != null) {
                    pillLabelItemView.setSubtitle(etitle);
                    pillLabelItemView.showSubtitle();
                }
                if (subtitle != null) {
                    pillLabelItemView.setUpperValue(subtitle);
                }
                if (detail != null) {
                    pillLabelItemView.setLowerValue(detail);
                }
                // Without a detail line the lower value is hidden and the upper value is given the
                // textColorSecondary attribute.
                if (detail == null) {
                    pillLabelItemView.setLowerValueVisible(false);
                    pillLabelItemView.setUpperValueColor(android.R.attr.textColorSecondary);
                }
                // The start image shows only for navigable rows.
                pillLabelItemView.setStartImageVisible(!hideNavItem);
                if (feedInSummaryFragment != null) {
                    // The click action receives the fragment and the whole installation, not the
                    // single row.
                    ViewClickBinder.bind(pillLabelItemView, new UiActionInvoker(8, feedInSummaryFragment, feedIn));
                }
                rowList.add(pillLabelItemView);
                Divider divider = new Divider(context);
                divider.setStyle(Divider.Style.ColorBackgroundLight);
                rowList.add(divider);
            }
            // The result list is filled only through this call; rowList stays empty for skipped
            // rows.
            CollectionUtils.appendAll(rowList, list);
        }
        return list;
    }
}
