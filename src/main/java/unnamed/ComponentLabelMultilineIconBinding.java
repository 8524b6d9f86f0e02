/*
 * Holds typed references to a ConstraintLayout root and five child views: three TextViews, a
 * MaterialCardView and an ImageView. bind() is the way to build it from an inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout component_label_multiline_icon.
 */
public final class ComponentLabelMultilineIconBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstDescription;
    public final MaterialCardView icon;
    public final ImageView iconImage;
    public final TextView secondDescription;
    public final TextView title;

    /**
     * Stores the views exactly as given, without checking any of them; bind() is the method that
     * guarantees none is null.
     */
    public ComponentLabelMultilineIconBinding(ConstraintLayout rootView, TextView firstDescription, MaterialCardView icon, ImageView iconImage, TextView secondDescription, TextView title) {
        this.rootView = rootView;
        this.firstDescription = firstDescription;
        this.icon = icon;
        this.iconImage = iconImage;
        this.secondDescription = secondDescription;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComponentLabelMultilineIconBinding bind(View view) {
        // id is declared outside the labelled block, so after any break it still holds the id of
        // the view that was not found, and the error message below uses it.
        int id;
        missingId: {
            id = R.id.firstDescription;
            TextView firstDescription = ViewBindings.findChildViewById(view, id);
            if (firstDescription == null) {
                break missingId;
            }
            id = R.id.icon;
            MaterialCardView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.secondDescription;
            TextView secondDescription = ViewBindings.findChildViewById(view, id);
            if (secondDescription == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast without a check, so a view whose root is not a ConstraintLayout
            // fails here with ClassCastException, after all five children were found.
            return new ComponentLabelMultilineIconBinding((ConstraintLayout) view, firstDescription, icon, iconImage, secondDescription, title);
        }
        // Reached only by a break. For example, if firstDescription is found but icon is not, id
        // is R.id.icon and the message names that resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
