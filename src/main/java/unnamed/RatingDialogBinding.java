/*
 * Holds the root LinearLayout and the star rating component of the rating dialog layout; bind
 * finds the rating bar by id under the root and throws, naming its resource, if it is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentLabelStarRating;

/**
 * Binds the views of layout rating_dialog.
 */
public final class RatingDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ComponentLabelStarRating ratingBar;

    public RatingDialogBinding(LinearLayout rootView, ComponentLabelStarRating ratingBar) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RatingDialogBinding bind(View view) {
        // Only one child is looked up, so on failure id can only be R.id.ratingBar.
        int id;
        missingId: {
            id = R.id.ratingBar;
            ComponentLabelStarRating ratingBar = ViewBindings.findChildViewById(view, id);
            if (ratingBar == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws.
            return new RatingDialogBinding((LinearLayout) view, ratingBar);
        }
        // Reports the missing rating bar by its full resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
