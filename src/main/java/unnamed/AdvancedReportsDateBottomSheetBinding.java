package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout advanced_reports_date_bottom_sheet.
 */
public final class AdvancedReportsDateBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View datePicker;

    public AdvancedReportsDateBottomSheetBinding(LinearLayout rootView, View datePicker) {
        this.rootView = rootView;
        this.datePicker = datePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AdvancedReportsDateBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdvancedReportsDateBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.advanced_reports_date_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AdvancedReportsDateBottomSheetBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.datePicker;
            View datePicker = ViewBindings.findChildViewById(view, id);
            if (datePicker == null) {
                break missingId;
            }
            return new AdvancedReportsDateBottomSheetBinding((LinearLayout) view, datePicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
