/*
 * Holds the image, description and title views of one card layout, found once by bind so callers
 * use the fields instead of searching the view tree again; getRoot hands back the card itself,
 * which is the very view bind was given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_e3_hmi_type.
 */
public final class ItemE3HmiTypeBinding implements ViewBinding {
    public final ImageView image;
    public final TextView description;
    public final TextView title;
    public final MaterialCardView rootView;

    public ItemE3HmiTypeBinding(ImageView image, TextView description, TextView title, MaterialCardView rootView) {
        this.image = image;
        this.description = description;
        this.title = title;
        this.rootView = rootView;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemE3HmiTypeBinding bind(View view) {
        // Reassigned before each lookup, so when the labeled block is left early, id still holds
        // the view that was not found and decides which resource name the exception message
        // carries.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The cast runs only after all three children were found, so a root that is not a
            // MaterialCardView throws ClassCastException rather than the missing-view error.
            return new ItemE3HmiTypeBinding(image, description, title, (MaterialCardView) view);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
