/*
 * Holds the views of the time_range_picker layout, found under a view the caller has already
 * inflated. bind looks up nine child views, from the end date text to the range picker, and wraps
 * them with the root. The fields are final and are set only in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;

/**
 * Binds the views of layout time_range_picker.
 */
public final class TimeRangePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView endDate;
    /**
     * endDatePicker, startDatePicker and rangePicker are typed as plain View; bind only checks
     * that they exist, not their class.
     */
    public final View endDatePicker;
    public final TextView endLabel;
    public final HeadlineView headline;
    /**
     * A ConstraintLayout Group, found by id like the other views; bind checks only that it exists.
     */
    public final Group rangePickerGroup;
    public final TextView startDate;
    public final View startDatePicker;
    public final TextView startLabel;
    public final View rangePicker;

    public TimeRangePickerBinding(LinearLayout rootView, TextView endDate, View endDatePicker, TextView endLabel, HeadlineView headline, Group rangePickerGroup, TextView startDate, View startDatePicker, TextView startLabel, View rangePicker) {
        this.rootView = rootView;
        this.endDate = endDate;
        this.endDatePicker = endDatePicker;
        this.endLabel = endLabel;
        this.headline = headline;
        this.rangePickerGroup = rangePickerGroup;
        this.startDate = startDate;
        this.startDatePicker = startDatePicker;
        this.startLabel = startLabel;
        this.rangePicker = rangePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TimeRangePickerBinding bind(View view) {
        int id;
        // Lookups follow the order of the constructor's parameters. id is set before each one, so
        // a break reports the first missing view: for example headline, when endDate,
        // endDatePicker and endLabel were found but headline was not.
        missingId: {
            id = R.id.endDate;
            TextView endDate = ViewBindings.findChildViewById(view, id);
            if (endDate == null) {
                break missingId;
            }
            id = R.id.endDatePicker;
            View endDatePicker = ViewBindings.findChildViewById(view, id);
            if (endDatePicker == null) {
                break missingId;
            }
            id = R.id.endLabel;
            TextView endLabel = ViewBindings.findChildViewById(view, id);
            if (endLabel == null) {
                break missingId;
            }
            id = R.id.headline;
            HeadlineView headline = ViewBindings.findChildViewById(view, id);
            if (headline == null) {
                break missingId;
            }
            id = R.id.rangePickerGroup;
            Group rangePickerGroup = ViewBindings.findChildViewById(view, id);
            if (rangePickerGroup == null) {
                break missingId;
            }
            id = R.id.startDate;
            TextView startDate = ViewBindings.findChildViewById(view, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.startDatePicker;
            View startDatePicker = ViewBindings.findChildViewById(view, id);
            if (startDatePicker == null) {
                break missingId;
            }
            id = R.id.startLabel;
            TextView startLabel = ViewBindings.findChildViewById(view, id);
            if (startLabel == null) {
                break missingId;
            }
            id = R.id.rangePicker;
            View rangePicker = ViewBindings.findChildViewById(view, id);
            if (rangePicker == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // even when all nine views were found.
            return new TimeRangePickerBinding((LinearLayout) view, endDate, endDatePicker, endLabel, headline, rangePickerGroup, startDate, startDatePicker, startLabel, rangePicker);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message;
        // the views already found are discarded.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
