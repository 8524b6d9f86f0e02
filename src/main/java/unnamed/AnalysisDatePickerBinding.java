/*
 * Wraps an inflated analysis date picker layout, keeping its root and the date picker child; the
 * child is held as a plain View, so callers cast it to the type they need.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout analysis_date_picker.
 */
public final class AnalysisDatePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View datePicker;

    public AnalysisDatePickerBinding(LinearLayout rootView, View datePicker) {
        this.rootView = rootView;
        this.datePicker = datePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AnalysisDatePickerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.datePicker;
            View datePicker = ViewBindings.findChildViewById(view, id);
            if (datePicker == null) {
                break missingId;
            }
            // Unchecked cast: bind throws ClassCastException when the given root is not a
            // LinearLayout.
            return new AnalysisDatePickerBinding((LinearLayout) view, datePicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
