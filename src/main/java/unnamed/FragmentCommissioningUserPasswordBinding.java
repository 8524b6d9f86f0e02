/*
 * Keeps the password screen's password and repeat-password fields with their layouts, a toolbar
 * and the continue button as final fields. bind resolves R.id.buttonContinue twice, first for
 * button and last for buttonContinue, so both fields hold the view found under that one id. It
 * throws naming the first id it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_user_password.
 */
public final class FragmentCommissioningUserPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.buttonContinue, the same id as buttonContinue; no separate R.id.button is
     * looked up.
     */
    public final Button button;
    public final TextInputEditText editPassword;
    public final TextInputEditText editPasswordRepeat;
    public final TextInputLayout layoutPassword;
    public final TextInputLayout layoutPasswordRepeat;
    public final MaterialToolbar toolbar;
    /**
     * Set to the same object as button, both by the seven-argument constructor and by bind, since
     * both use the same id.
     */
    public final Button buttonContinue;

    public FragmentCommissioningUserPasswordBinding(ConstraintLayout rootView, Button button, TextInputEditText editPassword, TextInputEditText editPasswordRepeat, TextInputLayout layoutPassword, TextInputLayout layoutPasswordRepeat, MaterialToolbar toolbar, Button buttonContinue) {
        this.rootView = rootView;
        this.button = button;
        this.editPassword = editPassword;
        this.editPasswordRepeat = editPasswordRepeat;
        this.layoutPassword = layoutPassword;
        this.layoutPasswordRepeat = layoutPasswordRepeat;
        this.toolbar = toolbar;
        this.buttonContinue = buttonContinue;
    }

    /**
     * For callers that look up only these views themselves; button is also the continue button.
     */
    public FragmentCommissioningUserPasswordBinding(ConstraintLayout rootView, Button button, TextInputEditText editPassword, TextInputEditText editPasswordRepeat, TextInputLayout layoutPassword, TextInputLayout layoutPasswordRepeat, MaterialToolbar toolbar) {
        // Passes button twice, so buttonContinue is never null on this path.
        this(rootView, button, editPassword, editPasswordRepeat, layoutPassword, layoutPasswordRepeat, toolbar, button);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentCommissioningUserPasswordBinding bind(View view) {
        int id;
        missingId: {
            // Looking up buttonContinue first means a missing continue button is reported here,
            // before any other field is checked.
            id = R.id.buttonContinue;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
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
            id = R.id.layoutPassword;
            TextInputLayout layoutPassword = ViewBindings.findChildViewById(view, id);
            if (layoutPassword == null) {
                break missingId;
            }
            id = R.id.layoutPasswordRepeat;
            TextInputLayout layoutPasswordRepeat = ViewBindings.findChildViewById(view, id);
            if (layoutPasswordRepeat == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Second lookup of the same id; its result fills buttonContinue.
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            // The ConstraintLayout cast must match the layout's root; after it, button and
            // buttonContinue refer to the same Button.
            return new FragmentCommissioningUserPasswordBinding((ConstraintLayout) view, button, editPassword, editPasswordRepeat, layoutPassword, layoutPasswordRepeat, toolbar, buttonContinue);
        }
        // For example, if R.id.layoutPasswordRepeat is absent, the four lookups before it succeed
        // and id still equals it, so the message names that entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
