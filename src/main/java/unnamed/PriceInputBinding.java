/*
 * Holds the views of the price_input layout: inflate builds the layout from its resource, bind
 * finds the three required children by id and keeps them with the LinearLayout root. A child that
 * is not found stops binding with an error naming that child's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout price_input.
 */
public final class PriceInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView editText;
    public final TextInputLayout inputLayout;
    public final TextInputLayout textInputLayout;

    public PriceInputBinding(LinearLayout rootView, TextView editText, TextInputLayout inputLayout, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PriceInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PriceInputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument form always attaches, so the parent passed here must not be null.
        return inflate(inflater, parent, true);
    }

    public static PriceInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the new root is returned rather
        // than the parent; it is then added by hand, while the parent still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.price_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PriceInputBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this block to the error below, with id left at the id
        // that was not found: if editText exists but inputLayout does not, id is R.id.inputLayout.
        missingId: {
            id = R.id.editText;
            TextView editText = ViewBindings.findChildViewById(view, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
            if (textInputLayout == null) {
                break missingId;
            }
            return new PriceInputBinding((LinearLayout) view, editText, inputLayout, textInputLayout);
        }
        // getResourceName gives the full package:type/entry name of the id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
