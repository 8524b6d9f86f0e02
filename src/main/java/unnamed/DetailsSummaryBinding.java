/*
 * Holds the views of the details summary layout: the activate-manual view, the summary view, and
 * two included sub-layouts that are bound on the spot. bind looks up four children under the
 * LinearLayout root. It hands the two included views to UnregisterSuccessfulBinding.bind and
 * DetailsSummaryScheduleViewBinding.bind, so their own binding runs inside this one. A missing
 * direct child ends in one NullPointerException naming its id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;

/**
 * Binds the views of layout details_summary.
 */
public final class DetailsSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Kept as a plain View rather than a nested binding; bind only checks that it exists.
     */
    public final View detailsSummaryActivateManualView;
    public final DetailsSummaryView summaryView;
    public final UnregisterSuccessfulBinding scheduleModeShortcut;
    public final DetailsSummaryScheduleViewBinding scheduleMode;

    public DetailsSummaryBinding(LinearLayout rootView, View detailsSummaryActivateManualView, DetailsSummaryView summaryView, UnregisterSuccessfulBinding scheduleModeShortcut, DetailsSummaryScheduleViewBinding scheduleMode) {
        this.rootView = rootView;
        this.detailsSummaryActivateManualView = detailsSummaryActivateManualView;
        this.summaryView = summaryView;
        this.scheduleModeShortcut = scheduleModeShortcut;
        this.scheduleMode = scheduleMode;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DetailsSummaryBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.detailsSummaryActivateManualView;
            View detailsSummaryActivateManualView = ViewBindings.findChildViewById(view, id);
            if (detailsSummaryActivateManualView == null) {
                break missingId;
            }
            id = R.id.summaryView;
            DetailsSummaryView summaryView = ViewBindings.findChildViewById(view, id);
            if (summaryView == null) {
                break missingId;
            }
            id = R.id.scheduleModeShortcut;
            View scheduleModeShortcutView = ViewBindings.findChildViewById(view, id);
            if (scheduleModeShortcutView == null) {
                break missingId;
            }
            // The shortcut's nested binding is built here, before scheduleMode is looked up, so
            // any failure in that nested bind surfaces ahead of this method's remaining check.
            UnregisterSuccessfulBinding scheduleModeShortcut = UnregisterSuccessfulBinding.bind(scheduleModeShortcutView);
            id = R.id.scheduleMode;
            View scheduleModeView = ViewBindings.findChildViewById(view, id);
            if (scheduleModeView == null) {
                break missingId;
            }
            DetailsSummaryScheduleViewBinding scheduleMode = DetailsSummaryScheduleViewBinding.bind(scheduleModeView);
            return new DetailsSummaryBinding((LinearLayout) view, detailsSummaryActivateManualView, summaryView, scheduleModeShortcut, scheduleMode);
        }
        // id still holds the last id tried, which is the one whose lookup returned null;
        // getResourceName turns it into the full resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
