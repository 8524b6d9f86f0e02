/*
 * Binds the views of layout fragment, a form with name and password inputs, a security drop-down
 * and three buttons under a LinearLayout root. There is no inflate helper; the caller inflates the
 * layout and passes its root to bind. bind resolves ten children by id in order and throws a
 * NullPointerException naming the first id not found. It includes two separate password input and
 * layout pairs under different ids, and all ten are required.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment.
 */
public final class FragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonCancel;
    /**
     * Held as a plain View, so only View methods such as listeners and visibility are available
     * without a cast.
     */
    public final View buttonConnect;
    public final TextInputEditText confirmPasswordInput;
    /**
     * The security selector is an AutoCompleteTextView, so any list of choices must come from an
     * adapter the caller sets.
     */
    public final AutoCompleteTextView dropDownSecurity;
    public final TextInputEditText editName;
    public final TextInputEditText editPassword;
    /**
     * layoutPassword and passwordLayout are distinct ids, and so are editPassword and
     * passwordInput. Each one is looked up and required on its own.
     */
    public final TextInputLayout layoutPassword;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final Button submitButton;

    /**
     * Only assigns references; bind is what ensures that none of the ten views is null.
     */
    public FragmentBinding(LinearLayout rootView, Button buttonCancel, View buttonConnect, TextInputEditText confirmPasswordInput, AutoCompleteTextView dropDownSecurity, TextInputEditText editName, TextInputEditText editPassword, TextInputLayout layoutPassword, TextInputEditText passwordInput, TextInputLayout passwordLayout, Button submitButton) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConnect = buttonConnect;
        this.confirmPasswordInput = confirmPasswordInput;
        this.dropDownSecurity = dropDownSecurity;
        this.editName = editName;
        this.editPassword = editPassword;
        this.layoutPassword = layoutPassword;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentBinding bind(View view) {
        // Keeps the id under lookup; after a break it names the view reported missing.
        int id;
        missingId: {
            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(view, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.buttonConnect;
            // Looked up as a plain View, so the layout may use any view type for this id without
            // the lookup failing.
            View buttonConnect = ViewBindings.findChildViewById(view, id);
            if (buttonConnect == null) {
                break missingId;
            }
            id = R.id.confirmPasswordInput;
            TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(view, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }
            id = R.id.dropDownSecurity;
            AutoCompleteTextView dropDownSecurity = ViewBindings.findChildViewById(view, id);
            if (dropDownSecurity == null) {
                break missingId;
            }
            id = R.id.editName;
            TextInputEditText editName = ViewBindings.findChildViewById(view, id);
            if (editName == null) {
                break missingId;
            }
            id = R.id.editPassword;
            TextInputEditText editPassword = ViewBindings.findChildViewById(view, id);
            if (editPassword == null) {
                break missingId;
            }
            id = R.id.layoutPassword;
            // A layout that keeps only one of the two password layouts fails at whichever of
            // layoutPassword or passwordLayout comes first in this order.
            TextInputLayout layoutPassword = ViewBindings.findChildViewById(view, id);
            if (layoutPassword == null) {
                break missingId;
            }
            id = R.id.passwordInput;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(view, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.passwordLayout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(view, id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentBinding((LinearLayout) view, buttonCancel, buttonConnect, confirmPasswordInput, dropDownSecurity, editName, editPassword, layoutPassword, passwordInput, passwordLayout, submitButton);
        }
        String name = view.getResources().getResourceName(id);
        // For example, a tree without confirmPasswordInput and submitButton fails on the third
        // lookup, and the message names confirmPasswordInput.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
