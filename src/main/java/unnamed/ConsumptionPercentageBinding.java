/*
 * Wraps the consumption_percentage layout. inflate creates the tree and bind finds seven children
 * in a fixed order. The error child is wrapped in its own ErrorBinding; noData and tips stay plain
 * Views. The first missing child stops the search with a NullPointerException naming its ID, and
 * the root must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout consumption_percentage.
 */
public final class ConsumptionPercentageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    /**
     * Nested binding built by ErrorBinding.bind from the child with ID error.
     */
    public final ErrorBinding error;
    public final ImageView image;
    /**
     * The info text uses the project's HtmlTextView type rather than a plain TextView.
     */
    public final HtmlTextView info;
    public final View noData;
    public final View tips;
    public final MaterialToolbar toolbar;

    public ConsumptionPercentageBinding(LinearLayout rootView, TextView description, ErrorBinding error, ImageView image, HtmlTextView info, View noData, View tips, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.error = error;
        this.image = image;
        this.info = info;
        this.noData = noData;
        this.tips = tips;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent: the root is created without parent layout parameters and is not attached.
     */
    public static ConsumptionPercentageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then adds the root itself, so bind always gets the layout root.
     * attachToParent true with a null parent throws NullPointerException.
     */
    public static ConsumptionPercentageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.consumption_percentage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConsumptionPercentageBinding bind(View view) {
        // id tracks the lookup in progress; after a break it names the first missing view, for
        // example R.id.image when only image is absent, with info and the rest unchecked.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            // The nested bind runs as soon as the error view is found, before image and the later
            // lookups.
            ErrorBinding error = ErrorBinding.bind(errorView);
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.info;
            HtmlTextView info = ViewBindings.findChildViewById(view, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.noData;
            View noData = ViewBindings.findChildViewById(view, id);
            if (noData == null) {
                break missingId;
            }
            id = R.id.tips;
            View tips = ViewBindings.findChildViewById(view, id);
            if (tips == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the cast needs a LinearLayout root.
            return new ConsumptionPercentageBinding((LinearLayout) view, description, error, image, info, noData, tips, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
