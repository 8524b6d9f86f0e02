/*
 * Holds the views of one energy item: a card, an icon, an info container, a label and a value,
 * plus a content group with title and value views. bind finds all eight by id below an inflated
 * root, in a fixed order, and throws on the first one missing. The six-argument constructor
 * instead reuses the info container, label and value for the content, title and value fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout energy_item.
 */
public final class EnergyItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView card;
    public final ImageView icon;
    public final ConstraintLayout info_container;
    public final TextView label;
    public final TextView value;
    /**
     * Typed as ViewGroup so it can hold either the LinearLayout that bind finds or the
     * ConstraintLayout info container that the short constructor passes.
     */
    public final ViewGroup content;
    public final TextView titleView;
    public final TextView valueView;

    public EnergyItemBinding(ConstraintLayout rootView, MaterialCardView card, ImageView icon, ConstraintLayout info_container, TextView label, TextView value, ViewGroup content, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.info_container = info_container;
        this.label = label;
        this.value = value;
        this.content = content;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * For callers that look up only these views themselves (EnergyItemViewHolder2, through LambdaDispatcher5): its
     * info_container, label and value are the content, title and value views it reads.
     */
    public EnergyItemBinding(ConstraintLayout rootView, MaterialCardView card, ImageView icon, ConstraintLayout info_container, TextView label, TextView value) {
        this(rootView, card, icon, info_container, label, value, info_container, label, value);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EnergyItemBinding bind(View view) {
        // Holds the id of the lookup in progress; after a break it names the missing view in the
        // error.
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.info_container;
            ConstraintLayout info_container = ViewBindings.findChildViewById(view, id);
            if (info_container == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // The content lookup is typed LinearLayout, so another ViewGroup type at R.id.content
            // fails with a ClassCastException.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            // bind also requires the content, title and value views, so a layout without them
            // fails at one of these lookups, even though the short constructor does without them.
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(view, id);
            if (valueView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; a root of another type throws a
            // ClassCastException.
            return new EnergyItemBinding((ConstraintLayout) view, card, icon, info_container, label, value, content, titleView, valueView);
        }
        // The full resource name of the missing id ends the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
