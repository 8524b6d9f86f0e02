/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes five of its children as typed
 * fields. bind finds each child by id and stops at the first one that is absent, throwing an
 * error. If every child is found, it builds the binding with the root cast to LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout info_entry_item.
 */
public final class InfoEntryItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that bind received.
     */
    public final LinearLayout rootView;
    public final MaterialCardView card;
    public final View content;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    /**
     * Stores the views as given without checking them; only bind verifies that each lookup
     * succeeded.
     */
    public InfoEntryItemBinding(LinearLayout rootView, MaterialCardView card, View content, TextView description, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.content = content;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static InfoEntryItemBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id just
        // tried, so the code after the block knows which view was missing.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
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
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new InfoEntryItemBinding((LinearLayout) view, card, content, description, icon, title);
        }
        // Turns the failing id into its full resource name for the message; for example, if only
        // the icon is absent, the message carries the entry name of R.id.icon.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
