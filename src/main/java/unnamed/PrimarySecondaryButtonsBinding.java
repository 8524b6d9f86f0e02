package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout primary_secondary_buttons.
 * A primary and a secondary action button (the data-series configuration screen's Save and Clear,
 * FragmentAdvancedReportsDataSeriesConfigurationBinding.buttons).
 */
public final class PrimarySecondaryButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;

    public PrimarySecondaryButtonsBinding(LinearLayout rootView, MaterialButton buttonPrimary, MaterialButton buttonSecondary) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PrimarySecondaryButtonsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonPrimary;
            MaterialButton buttonPrimary = ViewBindings.findChildViewById(view, id);
            if (buttonPrimary == null) {
                break missingId;
            }
            id = R.id.buttonSecondary;
            MaterialButton buttonSecondary = ViewBindings.findChildViewById(view, id);
            if (buttonSecondary == null) {
                break missingId;
            }
            return new PrimarySecondaryButtonsBinding((LinearLayout) view, buttonPrimary, buttonSecondary);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
