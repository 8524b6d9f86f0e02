/*
 * Binds the date range picker layout. bind takes an inflated root, looks up five children below it
 * by id and stores them through the constructor. It has no inflate method, so the root comes from
 * an enclosing binding or from code that has already inflated the layout. Any missing id stops
 * bind with a NullPointerException before a binding exists.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout advanced_reports_time_range_picker.
 * The start and end date fields and the range button of the advanced reports screen
 * (AdvancedReportsFragment.onBindBinding / showDateRange).
 */
public final class AdvancedReportsTimeRangePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * startDate, endDate and range are typed as plain View, so any view type under those ids
     * satisfies bind. Only the two text fields must be TextViews.
     */
    public final View startDate;
    public final TextView startDateText;
    public final View endDate;
    public final TextView endDateText;
    public final View range;

    public AdvancedReportsTimeRangePickerBinding(LinearLayout rootView, View startDate, TextView startDateText, View endDate, TextView endDateText, View range) {
        this.rootView = rootView;
        this.startDate = startDate;
        this.startDateText = startDateText;
        this.endDate = endDate;
        this.endDateText = endDateText;
        this.range = range;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AdvancedReportsTimeRangePickerBinding bind(View view) {
        // id stays in scope past the labeled block, so the error path can name whichever lookup
        // broke out of it.
        int id;
        missingId: {
            id = R.id.startDate;
            View startDate = ViewBindings.findChildViewById(view, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.startDateText;
            TextView startDateText = ViewBindings.findChildViewById(view, id);
            if (startDateText == null) {
                break missingId;
            }
            id = R.id.endDate;
            View endDate = ViewBindings.findChildViewById(view, id);
            if (endDate == null) {
                break missingId;
            }
            id = R.id.endDateText;
            TextView endDateText = ViewBindings.findChildViewById(view, id);
            if (endDateText == null) {
                break missingId;
            }
            id = R.id.range;
            View range = ViewBindings.findChildViewById(view, id);
            if (range == null) {
                break missingId;
            }
            // This is reached only after all five lookups succeed. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new AdvancedReportsTimeRangePickerBinding((LinearLayout) view, startDate, startDateText, endDate, endDateText, range);
        }
        // For example, if the two start fields are found but endDate is not, id still holds
        // R.id.endDate, and the message names that resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
