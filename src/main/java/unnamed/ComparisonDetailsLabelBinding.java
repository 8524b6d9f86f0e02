/*
 * View binding for the comparison details label layout. The inflate overloads create the layout
 * and pass its root to bind(), which finds the top and bottom labels, the title and the image
 * under it. The two-argument inflate attaches to the given parent; the one-argument form attaches
 * nowhere. bind() throws on the first missing child with its resource name and expects the root to
 * be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout comparison_details_label.
 */
public final class ComparisonDetailsLabelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView bottomLabel;
    public final ImageView image;
    public final TextView title;
    public final TextView topLabel;

    public ComparisonDetailsLabelBinding(LinearLayout rootView, TextView bottomLabel, ImageView image, TextView title, TextView topLabel) {
        this.rootView = rootView;
        this.bottomLabel = bottomLabel;
        this.image = image;
        this.title = title;
        this.topLabel = topLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComparisonDetailsLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComparisonDetailsLabelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This overload attaches by default, so parent must not be null here.
        return inflate(inflater, parent, true);
    }

    public static ComparisonDetailsLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns this layout's root and not the parent; the
        // attach step below is done separately.
        View root = inflater.inflate(R.layout.comparison_details_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComparisonDetailsLabelBinding bind(View view) {
        // id is updated before each lookup so that the error path knows which ID failed.
        int id;
        missingId: {
            id = R.id.bottomLabel;
            TextView bottomLabel = ViewBindings.findChildViewById(view, id);
            if (bottomLabel == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.topLabel;
            TextView topLabel = ViewBindings.findChildViewById(view, id);
            if (topLabel == null) {
                break missingId;
            }
            // This line is reached only when all four lookups found a view.
            return new ComparisonDetailsLabelBinding((LinearLayout) view, bottomLabel, image, title, topLabel);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
