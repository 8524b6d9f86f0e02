/*
 * Binds the date-picker layout: a save button, a date picker view and a toolbar under a
 * LinearLayout root. inflate creates the tree and can attach it to a parent. bind then finds the
 * three children and returns them together, or throws for the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_date_picker.
 */
public final class FragmentDatePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonSave;
    /**
     * Typed as a plain View, so any widget class with id datePicker satisfies bind. Callers must
     * cast it to use picker-specific methods.
     */
    public final View datePicker;
    public final MaterialToolbar toolbar;

    public FragmentDatePickerBinding(LinearLayout rootView, Button buttonSave, View datePicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.datePicker = datePicker;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation even when attachToParent is false,
        // because attaching is left to addView.
        View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDatePickerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(view, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.datePicker;
            // No class mismatch is possible here because the target type is View; only a missing
            // id can fail this step.
            View datePicker = ViewBindings.findChildViewById(view, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all three children are present; the root cast is the last thing
            // that can throw.
            return new FragmentDatePickerBinding((LinearLayout) view, buttonSave, datePicker, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
