/*
 * Inflates the layout secondary_heat_generator_buttons, or wraps a copy that is already inflated,
 * and exposes its LinearLayout root and four button views found by id. Both inflate overloads end
 * in bind. bind checks the four ids in order and either builds the binding or throws, naming the
 * first id that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout secondary_heat_generator_buttons.
 */
public final class SecondaryHeatGeneratorButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View buttonPrimaryFactors;
    public final Button buttonSave;
    public final View buttonSaveMode;
    public final View buttonSetTariff;

    public SecondaryHeatGeneratorButtonsBinding(LinearLayout rootView, View buttonPrimaryFactors, Button buttonSave, View buttonSaveMode, View buttonSetTariff) {
        this.rootView = rootView;
        this.buttonPrimaryFactors = buttonPrimaryFactors;
        this.buttonSave = buttonSave;
        this.buttonSaveMode = buttonSaveMode;
        this.buttonSetTariff = buttonSetTariff;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout parameters are not generated and nothing
     * is attached.
     */
    public static SecondaryHeatGeneratorButtonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SecondaryHeatGeneratorButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching so that the root can be added explicitly below. The
        // parent is still used to build the root's layout params. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.secondary_heat_generator_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SecondaryHeatGeneratorButtonsBinding bind(View view) {
        int id;
        // buttonPrimaryFactors, buttonSaveMode and buttonSetTariff are bound as plain View, so
        // only buttonSave offers Button methods without a cast. The lookup order decides which id
        // the error names when several views are missing.
        missingId: {
            id = R.id.buttonPrimaryFactors;
            View buttonPrimaryFactors = ViewBindings.findChildViewById(view, id);
            if (buttonPrimaryFactors == null) {
                break missingId;
            }
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(view, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.buttonSaveMode;
            View buttonSaveMode = ViewBindings.findChildViewById(view, id);
            if (buttonSaveMode == null) {
                break missingId;
            }
            id = R.id.buttonSetTariff;
            View buttonSetTariff = ViewBindings.findChildViewById(view, id);
            if (buttonSetTariff == null) {
                break missingId;
            }
            return new SecondaryHeatGeneratorButtonsBinding((LinearLayout) view, buttonPrimaryFactors, buttonSave, buttonSaveMode, buttonSetTariff);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
