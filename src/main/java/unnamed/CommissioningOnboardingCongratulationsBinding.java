package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_commissioning_onboarding_congratulations.
 */
public final class CommissioningOnboardingCongratulationsBinding implements ViewBinding {
    public final TextInputLayout layout;
    public final Button buttonContinue;
    public final TextInputLayout layout2;
    public final HtmlTextView textInfo;

    public CommissioningOnboardingCongratulationsBinding(TextInputLayout layout, Button buttonContinue, TextInputLayout layout2, HtmlTextView textInfo) {
        this.layout = layout;
        this.buttonContinue = buttonContinue;
        this.layout2 = layout2;
        this.textInfo = textInfo;
    }

    @Override
    public TextInputLayout getRoot() {
        return this.layout;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommissioningOnboardingCongratulationsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.layout;
            TextInputLayout layout2 = ViewBindings.findChildViewById(view, id);
            if (layout2 == null) {
                break missingId;
            }
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            return new CommissioningOnboardingCongratulationsBinding((TextInputLayout) view, buttonContinue, layout2, textInfo);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
