/*
 * Holds the root, card and label views of an inflated section_header layout; bind finds the two
 * children by id and builds the binding from an existing view, and getRoot hands back the
 * LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout section_header.
 */
public final class SectionHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialCardView card;
    public final TextView labelView;

    public SectionHeaderBinding(LinearLayout rootView, MaterialCardView card, TextView labelView) {
        this.rootView = rootView;
        this.card = card;
        this.labelView = labelView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SectionHeaderBinding bind(View view) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found; for example, when the card exists but the label does not, the error names
        // R.id.labelView.
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.labelView;
            TextView labelView = ViewBindings.findChildViewById(view, id);
            if (labelView == null) {
                break missingId;
            }
            // The root is not looked up but cast, so a view whose root is not a LinearLayout fails
            // here with a ClassCastException.
            return new SectionHeaderBinding((LinearLayout) view, card, labelView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
