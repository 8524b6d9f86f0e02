/*
 * Finds the five child views of a monetization card by id and keeps them with the root in one
 * object, so callers reach them as fields instead of repeating the lookups. bind must be given the
 * root of the inflated layout, which it casts to FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout component_monetization_card.
 */
public final class MonetizationCardViewHolder implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialCardView card;
    public final TextView title;
    public final TextView description;
    public final ImageView icon;
    public final TextView readMore;

    public MonetizationCardViewHolder(FrameLayout rootView, MaterialCardView card, TextView title, TextView description, ImageView icon, TextView readMore) {
        this.rootView = rootView;
        this.card = card;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.readMore = readMore;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static MonetizationCardViewHolder bind(View view) {
        // id always holds the id tried last, so after a break it names the view that was not
        // found.
        int id;
        // Any missing view breaks out of this block and skips the constructor. For example, if the
        // card and title are found but description is not, id is R.id.description when control
        // reaches the error below.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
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
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.readMore;
            TextView readMore = ViewBindings.findChildViewById(view, id);
            if (readMore == null) {
                break missingId;
            }
            // This line is reached only when all five lookups succeed. A root that is not a
            // FrameLayout fails here with a ClassCastException.
            return new MonetizationCardViewHolder((FrameLayout) view, card, title, description, icon, readMore);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
