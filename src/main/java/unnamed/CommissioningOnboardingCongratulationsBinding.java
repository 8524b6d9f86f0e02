/*
 * Holds the onboarding congratulations layout's root LinearLayout, its continue button and its
 * info text. bind looks up the button and the text by id, and throws a NullPointerException naming
 * the first one that is absent. No inflate method is declared, so the caller supplies an inflated
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_commissioning_onboarding_congratulations.
 */
public final class CommissioningOnboardingCongratulationsBinding implements ViewBinding {
    /**
     * layout and layout2 are the same object, because bind passes the root view for both of them.
     */
    public final LinearLayout layout;
    public final Button buttonContinue;
    /**
     * This field holds the root again, not a child view; changing it changes layout as well.
     */
    public final LinearLayout layout2;
    public final HtmlTextView textInfo;

    public CommissioningOnboardingCongratulationsBinding(LinearLayout layout, Button buttonContinue, LinearLayout layout2, HtmlTextView textInfo) {
        this.layout = layout;
        this.buttonContinue = buttonContinue;
        this.layout2 = layout2;
        this.textInfo = textInfo;
    }

    @Override
    public LinearLayout getRoot() {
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
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            // The root is cast to LinearLayout twice, once for each of the two layout fields, and
            // a root of any other class throws ClassCastException.
            return new CommissioningOnboardingCongratulationsBinding((LinearLayout) view, buttonContinue, (LinearLayout) view, textInfo);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
