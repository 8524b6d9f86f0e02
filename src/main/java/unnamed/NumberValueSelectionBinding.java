/*
 * Wraps the views of a number-value selection screen. bind() finds each required child by id
 * inside the given root and wraps the progress child in its own nested binding. It then returns an
 * object holding the root and the four views, and getRoot() hands the root back.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;

/**
 * Binds the views of layout fragment_number_value_selection.
 */
public final class NumberValueSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button buttonSave;
    public final ScreenBinding progressLayout;
    public final MaterialToolbar toolbar;
    public final FloatPicker valuePicker;

    public NumberValueSelectionBinding(ConstraintLayout rootView, Button buttonSave, ScreenBinding progressLayout, MaterialToolbar toolbar, FloatPicker valuePicker) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
        this.valuePicker = valuePicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static NumberValueSelectionBinding bind(View view) {
        // The labeled block lets each failed lookup jump out with break. Because id is set before
        // each lookup, after a break it still holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(view, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            View progressLayout = ViewBindings.findChildViewById(view, id);
            if (progressLayout == null) {
                break missingId;
            }
            // The progress child is found as a plain View and turned into its nested binding
            // before the next lookup runs.
            ScreenBinding progressBinding = ScreenBinding.bindProgress(progressLayout);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.valuePicker;
            FloatPicker valuePicker = ViewBindings.findChildViewById(view, id);
            if (valuePicker == null) {
                break missingId;
            }
            // The cast assumes the given root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, even though all four lookups succeeded.
            return new NumberValueSelectionBinding((ConstraintLayout) view, buttonSave, progressBinding, toolbar, valuePicker);
        }
        // Reached only through a break. getResourceName turns the missing id into its resource
        // name for the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
