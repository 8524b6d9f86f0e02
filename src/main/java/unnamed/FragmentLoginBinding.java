/*
 * Binds an already inflated fragment_login view: a FrameLayout root with login and forgot-password
 * buttons, three text inputs, an alert view, a toolbar and a nested error overlay that gets its
 * own binding. bind checks the children in a fixed order and builds the overlay binding as soon as
 * its container is found. It either returns a binding with every field set or throws naming the
 * first missing id. The shorter constructor lets code that finds the views itself leave out
 * emailInput.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.alert.AlertView;

/**
 * Binds the views of layout fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton buttonLogin;
    public final TextInputEditText editPassword;
    public final TextInputEditText editUsername;
    public final AlertView errorView;
    /**
     * This is a nested binding built from the errorOverlayContainer view, not a view itself; its
     * root and children belong to that binding.
     */
    public final ErrorOverlayBinding errorOverlay;
    public final MaterialButton forgotPassword;
    public final MaterialToolbar toolbar;
    public final TextInputEditText emailInput;

    public FragmentLoginBinding(FrameLayout rootView, MaterialButton buttonLogin, TextInputEditText editPassword, TextInputEditText editUsername, AlertView errorView, ErrorOverlayBinding errorOverlay, MaterialButton forgotPassword, MaterialToolbar toolbar, TextInputEditText emailInput) {
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
        this.editPassword = editPassword;
        this.editUsername = editUsername;
        this.errorView = errorView;
        this.errorOverlay = errorOverlay;
        this.forgotPassword = forgotPassword;
        this.toolbar = toolbar;
        this.emailInput = emailInput;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public FragmentLoginBinding(FrameLayout rootView, MaterialButton buttonLogin, TextInputEditText editPassword, TextInputEditText editUsername, AlertView errorView, ErrorOverlayBinding errorOverlay, MaterialButton forgotPassword, MaterialToolbar toolbar) {
        // Passes null as emailInput, so code that gets a binding from this constructor must check
        // that field before use; bind never takes this path.
        this(rootView, buttonLogin, editPassword, editUsername, errorView, errorOverlay, forgotPassword, toolbar, null);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentLoginBinding bind(View view) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first view that was
        // not found; all eight must be present to reach the return.
        missingId: {
            id = R.id.buttonLogin;
            MaterialButton buttonLogin = ViewBindings.findChildViewById(view, id);
            if (buttonLogin == null) {
                break missingId;
            }
            id = R.id.editPassword;
            TextInputEditText editPassword = ViewBindings.findChildViewById(view, id);
            if (editPassword == null) {
                break missingId;
            }
            id = R.id.editUsername;
            TextInputEditText editUsername = ViewBindings.findChildViewById(view, id);
            if (editUsername == null) {
                break missingId;
            }
            // The alert view is looked up under the id error but stored as errorView.
            id = R.id.error;
            AlertView errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.errorOverlayContainer;
            View errorOverlayView = ViewBindings.findChildViewById(view, id);
            if (errorOverlayView == null) {
                break missingId;
            }
            // ErrorOverlayBinding.bind runs inside this block, so any failure it raises comes from
            // that method rather than the missingId exit. It also happens before forgotPassword,
            // toolbar and emailInput are checked.
            ErrorOverlayBinding errorOverlay = ErrorOverlayBinding.bind(errorOverlayView);
            id = R.id.forgotPassword;
            MaterialButton forgotPassword = ViewBindings.findChildViewById(view, id);
            if (forgotPassword == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // emailInput is checked last, so a layout missing both it and toolbar reports toolbar.
            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(view, id);
            if (emailInput == null) {
                break missingId;
            }
            return new FragmentLoginBinding((FrameLayout) view, buttonLogin, editPassword, editUsername, errorView, errorOverlay, forgotPassword, toolbar, emailInput);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
