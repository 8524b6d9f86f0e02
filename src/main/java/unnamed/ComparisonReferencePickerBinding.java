/*
 * View binding for the reference-period picker layout of the comparison wizard. It has no inflate
 * methods: a caller inflates the layout and passes its root to bind(). bind() finds the continue
 * button, the two date pickers, the help button and the toolbar, in the order the fields are
 * declared. The first view that is absent ends binding with an exception naming its ID.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComparisonDatePickerView;

/**
 * Binds the views of layout fragment_comparison_wizard_reference_picker.
 */
public final class ComparisonReferencePickerBinding implements ViewBinding {
    /**
     * This is the view passed to bind(), cast to LinearLayout; a root of another type throws
     * ClassCastException in bind().
     */
    public final LinearLayout rootView;
    public final Button continueButton;
    public final ComparisonDatePickerView endPicker;
    public final ImageView helpButton;
    public final ComparisonDatePickerView startPicker;
    public final MaterialToolbar toolbar;

    public ComparisonReferencePickerBinding(LinearLayout rootView, Button continueButton, ComparisonDatePickerView endPicker, ImageView helpButton, ComparisonDatePickerView startPicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.endPicker = endPicker;
        this.helpButton = helpButton;
        this.startPicker = startPicker;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComparisonReferencePickerBinding bind(View view) {
        // id holds the ID of the current lookup, so on a break it is the missing one.
        int id;
        missingId: {
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.endPicker;
            ComparisonDatePickerView endPicker = ViewBindings.findChildViewById(view, id);
            if (endPicker == null) {
                break missingId;
            }
            id = R.id.helpButton;
            // findChildViewById is generic, so if the layout gives this ID to a view that is not
            // an ImageView, the assignment fails with ClassCastException.
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.startPicker;
            ComparisonDatePickerView startPicker = ViewBindings.findChildViewById(view, id);
            if (startPicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ComparisonReferencePickerBinding((LinearLayout) view, continueButton, endPicker, helpButton, startPicker, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // For example, if helpButton is missing, continueButton and endPicker are found, the third
        // lookup breaks, and the message names the help button's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
