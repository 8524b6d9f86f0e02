/*
 * Holds the root, card and title views of an inflated section_header_item layout; bind finds the
 * two children by id, and getRoot hands back the LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout section_header_item.
 */
public final class SectionHeaderItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialCardView card;
    public final TextView title;

    public SectionHeaderItemBinding(LinearLayout rootView, MaterialCardView card, TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SectionHeaderItemBinding bind(View view) {
        // Holds the id of the lookup in progress, so after a break it names the missing view; for
        // example, with a card present but no title, the error names R.id.title.
        int id;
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
            // The root is cast rather than found, so the bound view itself must be a LinearLayout
            // or this throws a ClassCastException.
            return new SectionHeaderItemBinding((LinearLayout) view, card, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
