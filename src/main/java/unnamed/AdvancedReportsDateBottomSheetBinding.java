/*
 * Binds the date bottom sheet layout. inflate builds R.layout.advanced_reports_date_bottom_sheet
 * and passes the root to bind. bind looks up the confirm button and the horizontal date picker
 * below that root and throws if either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HorizontalDatePicker;

/**
 * Binds the views of layout advanced_reports_date_bottom_sheet.
 */
public final class AdvancedReportsDateBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button confirmButton;
    /**
     * bind's assignment requires the view under R.id.datePicker to be a HorizontalDatePicker; any
     * other view type fails there with ClassCastException.
     */
    public final HorizontalDatePicker datePicker;

    public AdvancedReportsDateBottomSheetBinding(LinearLayout rootView, Button confirmButton, HorizontalDatePicker datePicker) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AdvancedReportsDateBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params for the root, but the root is added only when
     * attachToParent is true. In that case a null parent makes addView throw NullPointerException.
     */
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
            // confirmButton is checked first, so when both views are missing the message names
            // confirmButton.
            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.datePicker;
            HorizontalDatePicker datePicker = ViewBindings.findChildViewById(view, id);
            if (datePicker == null) {
                break missingId;
            }
            return new AdvancedReportsDateBottomSheetBinding((LinearLayout) view, confirmButton, datePicker);
        }
        // For example, if confirmButton is found but datePicker is not, id still equals
        // R.id.datePicker when the block is left, and that name goes into the exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
