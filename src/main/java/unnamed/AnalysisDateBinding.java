/*
 * Wraps an inflated date bottom sheet view, resolving its horizontal date picker and done button
 * into final fields. There is no inflate helper here, so callers inflate the layout themselves and
 * pass its root to bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HorizontalDatePicker;

/**
 * Binds the views of layout fragment_advanced_reports_bottom_sheet_date.
 */
public final class AnalysisDateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HorizontalDatePicker datePicker;
    public final Button done;

    public AnalysisDateBinding(LinearLayout rootView, HorizontalDatePicker datePicker, Button done) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.done = done;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AnalysisDateBinding bind(View view) {
        int id;
        missingId: {
            // The date picker is looked up before the done button, so when both are missing the
            // error names the date picker.
            id = R.id.datePicker;
            HorizontalDatePicker datePicker = ViewBindings.findChildViewById(view, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.done;
            Button done = ViewBindings.findChildViewById(view, id);
            if (done == null) {
                break missingId;
            }
            // The root is cast to LinearLayout unchecked, and any other root type throws
            // ClassCastException.
            return new AnalysisDateBinding((LinearLayout) view, datePicker, done);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
