/*
 * Holds the root LinearLayout of the password-field layout and its one TextInputEditText, which
 * bind finds by id. getRoot returns the root that bind was given.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout password_field.
 */
public final class PasswordFieldBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText passwordInput;

    public PasswordFieldBinding(LinearLayout rootView, TextInputEditText passwordInput) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PasswordFieldBinding bind(View view) {
        int id;
        missingId: {
            // With a single id to look up, the missing-id path can only ever report
            // R.id.passwordInput.
            id = R.id.passwordInput;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(view, id);
            if (passwordInput == null) {
                break missingId;
            }
            // The root is cast rather than found, so a view of another type throws
            // ClassCastException here.
            return new PasswordFieldBinding((LinearLayout) view, passwordInput);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
