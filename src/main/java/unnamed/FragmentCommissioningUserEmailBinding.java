/*
 * Holds the views of the e-mail entry screen: the continue and go-to-login buttons, the e-mail
 * field with its layout, and a toolbar. bind resolves the five ids and builds the binding only if
 * all of them are found; otherwise it throws with the resource name of the first one missing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_user_email, in the order UserEmailFragment's
 * inflateBinding hands them to the constructor (continue, go-to-login, e-mail field and layout,
 * toolbar).
 */
public final class FragmentCommissioningUserEmailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonContinue;
    /**
     * Typed as MaterialButton, while buttonContinue is a plain Button; a view of the wrong type
     * under either id makes bind fail with ClassCastException.
     */
    public final MaterialButton buttonGoToLogin;
    public final TextInputEditText editEmail;
    public final TextInputLayout layoutEmail;
    /**
     * Filled from R.id.toolbar; the field name differs from the id, so search the layout for
     * toolbar, not materialToolbar.
     */
    public final MaterialToolbar materialToolbar;

    public FragmentCommissioningUserEmailBinding(LinearLayout rootView, Button buttonContinue, MaterialButton buttonGoToLogin, TextInputEditText editEmail, TextInputLayout layoutEmail, MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonGoToLogin = buttonGoToLogin;
        this.editEmail = editEmail;
        this.layoutEmail = layoutEmail;
        this.materialToolbar = materialToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentCommissioningUserEmailBinding bind(View view) {
        int id;
        missingId: {
            // id is reassigned before each lookup so that after a break it names the view that
            // failed, for example R.id.editEmail when only the e-mail field is absent.
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.buttonGoToLogin;
            MaterialButton buttonGoToLogin = ViewBindings.findChildViewById(view, id);
            if (buttonGoToLogin == null) {
                break missingId;
            }
            id = R.id.editEmail;
            TextInputEditText editEmail = ViewBindings.findChildViewById(view, id);
            if (editEmail == null) {
                break missingId;
            }
            id = R.id.layoutEmail;
            TextInputLayout layoutEmail = ViewBindings.findChildViewById(view, id);
            if (layoutEmail == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, id);
            if (materialToolbar == null) {
                break missingId;
            }
            // Reached only once all five lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new FragmentCommissioningUserEmailBinding((LinearLayout) view, buttonContinue, buttonGoToLogin, editEmail, layoutEmail, materialToolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
