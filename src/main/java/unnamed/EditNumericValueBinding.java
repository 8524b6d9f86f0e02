/*
 * Holds the views of the edit_numeric_value layout as fields: toolbar, action, tip and value
 * texts, an input field with its TextInputLayout, and a nested progress binding. Inflating passes
 * the root to bind, which looks the ids up in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views of layout edit_numeric_value.
 */
public final class EditNumericValueBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView action;
    /**
     * Not a view but a nested binding, built by ProgressBinding.bind from the view found under
     * R.id.progressLayout.
     */
    public final ProgressBinding progressLayout;
    public final TextInputLayout textInputLayout;
    public final TextView tip;
    public final MaterialToolbar toolbar;
    public final TextView value;
    public final TextInputEditText valueInput;

    public EditNumericValueBinding(LinearLayout rootView, TextView action, ProgressBinding progressLayout, TextInputLayout textInputLayout, TextView tip, MaterialToolbar toolbar, TextView value, TextInputEditText valueInput) {
        this.rootView = rootView;
        this.action = action;
        this.progressLayout = progressLayout;
        this.textInputLayout = textInputLayout;
        this.tip = tip;
        this.toolbar = toolbar;
        this.value = value;
        this.valueInput = valueInput;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EditNumericValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters unless attachToParent is true, in which case it must
     * be non-null for addView.
     */
    public static EditNumericValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_numeric_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EditNumericValueBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(view, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            // Looked up as a plain View, because the types inside it belong to its own binding.
            // The null check still runs here, so an absent include is reported under
            // R.id.progressLayout.
            View progressLayoutView = ViewBindings.findChildViewById(view, id);
            if (progressLayoutView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything ProgressBinding.bind throws surfaces
            // before textInputLayout, tip, toolbar, value and valueInput are checked.
            ProgressBinding progressLayout = ProgressBinding.bind(progressLayoutView);
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
            if (textInputLayout == null) {
                break missingId;
            }
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(view, id);
            if (tip == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.valueInput;
            TextInputEditText valueInput = ViewBindings.findChildViewById(view, id);
            if (valueInput == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException once all
            // seven lookups have passed.
            return new EditNumericValueBinding((LinearLayout) view, action, progressLayout, textInputLayout, tip, toolbar, value, valueInput);
        }
        // Reached only through a break, so id names the one lookup that returned null.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
