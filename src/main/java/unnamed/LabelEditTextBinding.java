/*
 * Binds the label_edit_text layout: label and title texts plus an editable value field under a
 * LinearLayout root. The inflate overloads create the layout and route it through bind, which
 * requires all three children and throws on the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout label_edit_text.
 */
public final class LabelEditTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelView;
    public final TextView titleView;
    public final EditText valueEdit;

    public LabelEditTextBinding(LinearLayout rootView, TextView labelView, TextView titleView, EditText valueEdit) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.titleView = titleView;
        this.valueEdit = valueEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root gets no layout params from a container.
     */
    public static LabelEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LabelEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so inflate returns the new root for bind; a true attachToParent
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.label_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LabelEditTextBinding bind(View view) {
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the missing child. For
        // example, valueEdit is reported when the label and title are present but the edit field
        // is not.
        missingId: {
            id = R.id.labelView;
            TextView labelView = ViewBindings.findChildViewById(view, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.valueEdit;
            EditText valueEdit = ViewBindings.findChildViewById(view, id);
            if (valueEdit == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new LabelEditTextBinding((LinearLayout) view, labelView, titleView, valueEdit);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
