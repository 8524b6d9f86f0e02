/*
 * Holds typed references to the reset-password layout's accept button, e-mail field, error text
 * and toolbar, under a LinearLayout root. The inflate overloads build the view tree from
 * R.layout.fragment_reset_password and hand it to bind. bind resolves each view by id in a fixed
 * order and throws NullPointerException if one is absent. Callers that already have the inflated
 * tree call bind directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_reset_password.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonAccept;
    public final TextInputEditText editEmailAddress;
    public final TextView error;
    public final Toolbar toolbar;

    public FragmentResetPasswordBinding(LinearLayout rootView, Button buttonAccept, TextInputEditText editEmailAddress, TextView error, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.editEmailAddress = editEmailAddress;
        this.error = error;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container; the caller must attach
        // it.
        return inflate(inflater, null, false);
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // detached so attaching is decided below.
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true is parent used here, so parent must be non-null in
            // that case or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentResetPasswordBinding bind(View view) {
        // Each step stores its id in id before the lookup, so a break leaves id pointing at the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.buttonAccept;
            Button buttonAccept = ViewBindings.findChildViewById(view, id);
            if (buttonAccept == null) {
                break missingId;
            }
            id = R.id.editEmailAddress;
            // The view type is inferred from the assignment, so a view with this id of another
            // class fails with ClassCastException rather than returning null.
            TextInputEditText editEmailAddress = ViewBindings.findChildViewById(view, id);
            if (editEmailAddress == null) {
                break missingId;
            }
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(view, id);
            if (error == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new FragmentResetPasswordBinding((LinearLayout) view, buttonAccept, editEmailAddress, error, toolbar);
        }
        // Example: if buttonAccept is found but editEmailAddress is not, id is
        // R.id.editEmailAddress and the message names that resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
