/*
 * Drives a bottom sheet of preset time ranges: it reports a picked preset back to its view under
 * the request key from the sheet parameters, and it builds the list of range rows when a custom
 * range is requested. Analytics events for cancel and selection are sent only when the parameters
 * carry tracking with an action event key. Row titles come from string resources resolved through
 * the title resolver's context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AdvancedReportsRangeBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import java.util.ArrayList;

public final class AdvancedReportsRangePresenter extends AbstractScreenPresenter<AdvancedReportsView> implements PresetTimeRangeListener {
    public final InstallationTitleResolver titleResolver;
    public final AdvancedReportsRangeBottomSheetParams params;
    public final String screenName;

    public AdvancedReportsRangePresenter(AdvancedReportsView presetRangeView, AdvancedReportsRangeBottomSheetParams params, InstallationTitleResolver title) {
        super(presetRangeView);
        this.params = params;
        this.titleResolver = title;
        DatePickerTracking tracking = params.getTracking();
        // Stays null when the sheet parameters carry no tracking, so getScreenName returns null
        // too.
        this.screenName = tracking != null ? tracking.getScreenNameKey() : null;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCancel() {
        DatePickerTracking tracking = this.params.getTracking();
        if (tracking != null) {
            String actionEventKey = tracking.getActionEventKey();
            // Both the tracking object and its action key must be present; otherwise cancelling
            // sends nothing.
            if (actionEventKey != null) {
                TaggedLogger logger = AnalyticsTracker.LOG;
                AnalyticsTracker.trackNamed(actionEventKey, tracking.getCancelEventKey());
            }
        }
    }

    @Override
    public final void onPresetSelected(PresetTimeRange preset) {
        DatePickerTracking tracking = this.params.getTracking();
        if (tracking != null) {
            String actionEventKey = tracking.getActionEventKey();
            if (actionEventKey != null) {
                TaggedLogger logger = AnalyticsTracker.LOG;
                // The event name is the set-event key formatted with the preset's enum constant
                // name, such as CurrentWeek.
                AnalyticsTracker.trackNamed(actionEventKey, StringFormatUtilsKt.formatSafely(tracking.getSetEventKey(), preset.name()));
            }
        }
        // The result goes to the view, keyed by the request key from the parameters, before the
        // sheet is dismissed.
        this.view.onRangeSelected(this.params.getRequestKey(), preset);
        this.view.dismissSheet();
    }

    @Override
    public final void onCustomRangeClicked() {
        // Enum entries are walked in declaration order, and excluded ranges are dropped outright,
        // while ranges that are only unavailable stay in the list.
        Iterable ranges = PresetTimeRange.getEntries();
        ArrayList included = new ArrayList<>();
        for (Object element : ranges) {
            PresetTimeRange range = (PresetTimeRange) element;
            if (!this.params.getExcludeRanges().contains(range)) {
                included.add(element);
            }
        }
        // The second pass turns each kept range into a row, and the row list's capacity comes from
        // the filtered list.
        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(included, 10));
        for (PresetTimeRange range : (ArrayList<PresetTimeRange>) included) {
            boolean available = this.params.getAvailableRanges().contains(range);
            Context context = this.titleResolver.context;
            int titleRes;
            switch (range) {
                case CurrentDay:
                    titleRes = R.string.common_period_current_day;
                    break;
                case CurrentWeek:
                    titleRes = R.string.common_period_current_week;
                    break;
                case CurrentMonth:
                    titleRes = R.string.common_period_current_month;
                    break;
                case LastMonth:
                    titleRes = R.string.common_period_last_month;
                    break;
                case Last3Months:
                    titleRes = R.string.common_period_last_three_months;
                    break;
                case Last6Months:
                    titleRes = R.string.common_period_last_six_months;
                    break;
                case CurrentYear:
                    titleRes = R.string.common_period_current_year;
                    break;
                case Total:
                    titleRes = R.string.common_total;
                    break;
                default:
                    // An enum value without a title here ends the method early, so showReports is
                    // not called and no list is shown.
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
            String title = context.getString(titleRes);
            // Availability changes only the row's colour attribute and enabled flag: a kept range
            // missing from the available set gets textColorSecondary and false, and one in it gets
            // textColorPrimary and true.
            int textColorAttr = available ? android.R.attr.textColorPrimary : android.R.attr.textColorSecondary;
            items.add(new PresetRangeItem(title, textColorAttr, available, range));
        }
        this.view.showReports(items);
    }
}
