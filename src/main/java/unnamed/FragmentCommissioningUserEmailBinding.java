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
 * Binds the views of layout fragment_commissioning_user_email.
 */
public final class FragmentCommissioningUserEmailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton materialButton;
    public final View materialButton2;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;
    public final MaterialToolbar materialToolbar;
    public final Button buttonContinue;
    public final TextInputEditText editEmail;
    public final TextInputLayout layoutEmail;

    public FragmentCommissioningUserEmailBinding(LinearLayout rootView, MaterialButton materialButton, View materialButton2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar materialToolbar, Button buttonContinue, TextInputEditText editEmail, TextInputLayout layoutEmail) {
        this.rootView = rootView;
        this.materialButton = materialButton;
        this.materialButton2 = materialButton2;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.materialToolbar = materialToolbar;
        this.buttonContinue = buttonContinue;
        this.editEmail = editEmail;
        this.layoutEmail = layoutEmail;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public FragmentCommissioningUserEmailBinding(LinearLayout rootView, MaterialButton materialButton, View materialButton2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar materialToolbar) {
        this(rootView, materialButton, materialButton2, textInputEditText, textInputLayout, materialToolbar, null, null, null);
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
            id = R.id.materialButton;
            MaterialButton materialButton = ViewBindings.findChildViewById(view, id);
            if (materialButton == null) {
                break missingId;
            }
            id = R.id.materialButton2;
            View materialButton2 = ViewBindings.findChildViewById(view, id);
            if (materialButton2 == null) {
                break missingId;
            }
            id = R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, id);
            if (textInputEditText == null) {
                break missingId;
            }
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
            if (textInputLayout == null) {
                break missingId;
            }
            id = R.id.materialToolbar;
            MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, id);
            if (materialToolbar == null) {
                break missingId;
            }
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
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
            return new FragmentCommissioningUserEmailBinding((LinearLayout) view, materialButton, materialButton2, textInputEditText, textInputLayout, materialToolbar, buttonContinue, editEmail, layoutEmail);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
