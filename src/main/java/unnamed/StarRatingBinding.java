/*
 * Holds the star row and the label of a star-rating layout for typed access. bind finds both under
 * the given view and uses that view itself, cast, as the root LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout component_label_star_rating.
 */
public final class StarRatingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout stars;
    public final TextView label;

    public StarRatingBinding(LinearLayout rootView, LinearLayout stars, TextView label) {
        this.rootView = rootView;
        this.stars = stars;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static StarRatingBinding bind(View view) {
        int id;
        // Leaving the labelled block early jumps to the shared error path, with id still set to
        // the lookup that failed.
        missingId: {
            id = R.id.stars;
            LinearLayout stars = ViewBindings.findChildViewById(view, id);
            if (stars == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            // A root of any other type than LinearLayout throws ClassCastException here instead of
            // the missing-view error.
            return new StarRatingBinding((LinearLayout) view, stars, label);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
