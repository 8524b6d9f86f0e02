/*
 * Binds a card layout whose root is a ConstraintLayout to three children found by id: card, icon
 * and label. A failed lookup ends bind with the resource name of that id.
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
 * Binds the views of layout card_item.
 */
public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView materialCardView;
    public final ImageView imageView;
    public final TextView textView;

    public CardItemBinding(ConstraintLayout rootView, MaterialCardView materialCardView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.materialCardView = materialCardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CardItemBinding bind(View view) {
        // Holds the id looked up last, so after a break it names the child that was missing.
        int id;
        // Each failed lookup breaks to the error code below; only when all three views are found
        // does the method return from inside the block.
        missingId: {
            id = R.id.card;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(view, id);
            if (materialCardView == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.label;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }
            // Casts without a check, so a root of any other view type throws ClassCastException.
            return new CardItemBinding((ConstraintLayout) view, materialCardView, imageView, textView);
        }
        // Example: with card and icon found but label missing, id is R.id.label and the message
        // ends with its full resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
