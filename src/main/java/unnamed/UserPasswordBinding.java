/*
 * Gives typed access to the views of the user_password layout: the password and repeat fields with
 * their input layouts, the submit button and the toolbar. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every required child and either returns a binding
 * holding all of them or throws. All fields are final, so a binding refers to one inflated tree
 * for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout user_password.
 */
public final class UserPasswordBinding implements ViewBinding {
    /**
     * The layout's own root, which getRoot also returns; bind requires it to be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final TextInputEditText editPassword;
    public final TextInputEditText editPasswordRepeat;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout passwordRepeatLayout;
    public final Button submitButton;
    public final MaterialToolbar toolbar;

    public UserPasswordBinding(LinearLayout rootView, TextInputEditText editPassword, TextInputEditText editPasswordRepeat, TextInputLayout passwordLayout, TextInputLayout passwordRepeatLayout, Button submitButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.editPassword = editPassword;
        this.editPasswordRepeat = editPasswordRepeat;
        this.passwordLayout = passwordLayout;
        this.passwordRepeatLayout = passwordRepeatLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UserPasswordBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout params unresolved against any container, and
        // false keeps parent from being dereferenced.
        return inflate(inflater, null, false);
    }

    public static UserPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This inflates with attach false even when attachToParent is true, so root is the
        // layout's own root rather than the parent that inflate would return. The root is then
        // added by hand; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.user_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static UserPasswordBinding bind(View view) {
        // Holds the id being looked up, so after a break it still names the missing view. For
        // example, if editPassword is found but editPasswordRepeat is not, the error names
        // editPasswordRepeat.
        int id;
        missingId: {
            id = R.id.editPassword;
            TextInputEditText editPassword = ViewBindings.findChildViewById(view, id);
            if (editPassword == null) {
                break missingId;
            }
            id = R.id.editPasswordRepeat;
            TextInputEditText editPasswordRepeat = ViewBindings.findChildViewById(view, id);
            if (editPasswordRepeat == null) {
                break missingId;
            }
            id = R.id.passwordLayout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(view, id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.passwordRepeatLayout;
            TextInputLayout passwordRepeatLayout = ViewBindings.findChildViewById(view, id);
            if (passwordRepeatLayout == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; a root that is not a LinearLayout fails
            // here with a ClassCastException.
            return new UserPasswordBinding((LinearLayout) view, editPassword, editPasswordRepeat, passwordLayout, passwordRepeatLayout, submitButton, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
