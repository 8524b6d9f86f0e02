/*
 * Wraps the views of the purchase congratulations layout: an illustration, a title, a description
 * and two MaterialButtons under a LinearLayout root. The inflate overloads create the layout and
 * then hand its root to bind. bind finds the five children by id in a fixed order and builds the
 * binding only when all of them exist; getRoot returns that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout purchase_successful_congratulations.
 */
public final class PurchaseSuccessfulCongratulationsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView illustration;
    public final TextView title;
    public final TextView description;
    public final MaterialButton topButton;
    public final MaterialButton bottomButton;

    /**
     * Stores the references without checks; bind is the path that guarantees none of them is null.
     */
    public PurchaseSuccessfulCongratulationsBinding(LinearLayout rootView, ImageView illustration, TextView title,
            TextView description, MaterialButton topButton, MaterialButton bottomButton) {
        this.rootView = rootView;
        this.illustration = illustration;
        this.title = title;
        this.description = description;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached.
     */
    public static PurchaseSuccessfulCongratulationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PurchaseSuccessfulCongratulationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching
        // is done by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.purchase_successful_congratulations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PurchaseSuccessfulCongratulationsBinding bind(View view) {
        int id;
        // A miss breaks out with id holding the failing id; a layout lacking topButton passes
        // three lookups, fails the fourth, and the error names R.id.topButton.
        missingId: {
            id = R.id.illustration;
            ImageView illustration = ViewBindings.findChildViewById(view, id);
            if (illustration == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.topButton;
            MaterialButton topButton = ViewBindings.findChildViewById(view, id);
            if (topButton == null) {
                break missingId;
            }
            id = R.id.bottomButton;
            MaterialButton bottomButton = ViewBindings.findChildViewById(view, id);
            if (bottomButton == null) {
                break missingId;
            }
            return new PurchaseSuccessfulCongratulationsBinding((LinearLayout) view, illustration, title, description,
                    topButton, bottomButton);
        }
        // getResourceName turns the int id into its full resource name for the message, so the
        // error can be read without looking the number up.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
