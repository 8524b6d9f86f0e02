/*
 * Inflates or wraps layout wifi_text and exposes its expand arrow, error field, value text and
 * picker view. Both inflate forms inflate without attaching, add the root to parent only when
 * requested, then hand it to bind(). bind() checks the four children in order and throws
 * NullPointerException naming the first absent one. Otherwise it casts the root to LinearLayout
 * and returns the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout wifi_text.
 */
public final class WifiTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageArrowExpanded;
    public final TextInputLayout textDisplayError;
    public final TextView textDisplayValue;
    /**
     * Typed as plain View, so whatever widget carries this id is accepted.
     */
    public final View valuePicker;

    public WifiTextBinding(LinearLayout rootView, ImageView imageArrowExpanded, TextInputLayout textDisplayError, TextView textDisplayValue, View valuePicker) {
        this.rootView = rootView;
        this.imageArrowExpanded = imageArrowExpanded;
        this.textDisplayError = textDisplayError;
        this.textDisplayValue = textDisplayValue;
        this.valuePicker = valuePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the result stays detached and its root has no container-derived layout
     * parameters.
     */
    public static WifiTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attaching follows by hand. attachToParent true
        // with a null parent throws in addView.
        View root = inflater.inflate(R.layout.wifi_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WifiTextBinding bind(View view) {
        // Set before every lookup, so after a break it holds the id of the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.imageArrowExpanded;
            ImageView imageArrowExpanded = ViewBindings.findChildViewById(view, id);
            if (imageArrowExpanded == null) {
                break missingId;
            }
            id = R.id.textDisplayError;
            // Because the lookup is generic, a child of the wrong class here throws
            // ClassCastException rather than counting as missing.
            TextInputLayout textDisplayError = ViewBindings.findChildViewById(view, id);
            if (textDisplayError == null) {
                break missingId;
            }
            id = R.id.textDisplayValue;
            TextView textDisplayValue = ViewBindings.findChildViewById(view, id);
            if (textDisplayValue == null) {
                break missingId;
            }
            id = R.id.valuePicker;
            View valuePicker = ViewBindings.findChildViewById(view, id);
            if (valuePicker == null) {
                break missingId;
            }
            // A root of a type other than LinearLayout throws ClassCastException.
            return new WifiTextBinding((LinearLayout) view, imageArrowExpanded, textDisplayError, textDisplayValue, valuePicker);
        }
        // The error carries the full package-qualified resource name of the missing id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
