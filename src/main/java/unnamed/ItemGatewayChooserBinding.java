/*
 * Holds the views of a gateway chooser row: a LinearLayout root with a checkmark, a description,
 * an error text, an icon and the selected installation card. Several fields come in pairs:
 * errorView and error, iconView and icon, card and selectedInstallationCard are each looked up
 * with the same id, so bind fills both names with the same view, and the shorter constructors copy
 * one argument into both fields. Callers may therefore read either name of a pair.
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
 * Binds the views of layout item_gateway_chooser.
 */
public final class ItemGatewayChooserBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView checkmark;
    public final TextView description;
    public final TextView errorView;
    public final ImageView iconView;
    public final MaterialCardView card;
    public final TextView error;
    public final MaterialCardView selectedInstallationCard;
    public final ImageView icon;

    public ItemGatewayChooserBinding(LinearLayout rootView, ImageView checkmark, TextView description, TextView errorView, ImageView iconView, MaterialCardView card, TextView error, MaterialCardView selectedInstallationCard, ImageView icon) {
        this.root = rootView;
        this.checkmark = checkmark;
        this.description = description;
        this.errorView = errorView;
        this.iconView = iconView;
        this.card = card;
        this.error = error;
        this.selectedInstallationCard = selectedInstallationCard;
        this.icon = icon;
    }

    /**
     * For callers that look up only these views themselves: iconView is also the icon.
     */
    public ItemGatewayChooserBinding(LinearLayout rootView, ImageView checkmark, TextView description, TextView errorView, ImageView iconView, MaterialCardView card, TextView error, MaterialCardView selectedInstallationCard) {
        this(rootView, checkmark, description, errorView, iconView, card, error, selectedInstallationCard, iconView);
    }

    /**
     * For callers that look up only these views themselves (GatewayChooserItem2): its errorView, card and iconView
     * are the error, selectedInstallationCard and icon it reads.
     */
    public ItemGatewayChooserBinding(LinearLayout rootView, ImageView checkmark, TextView description, TextView errorView, ImageView iconView, MaterialCardView card) {
        // Chains through the eight-argument constructor, which in turn supplies icon from
        // iconView, so both delegations must keep their argument order.
        this(rootView, checkmark, description, errorView, iconView, card, errorView, card);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemGatewayChooserBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.checkmark;
            ImageView checkmark = ViewBindings.findChildViewById(view, id);
            if (checkmark == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            // R.id.error is looked up here for errorView and again below for error; both calls
            // search the same tree, so both fields get the same TextView.
            id = R.id.error;
            TextView errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.selectedInstallationCard;
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }
            // Second lookup of each paired id, filling the second field of each pair (error,
            // selectedInstallationCard, icon) with the view already found above.
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(view, id);
            if (error == null) {
                break missingId;
            }
            id = R.id.selectedInstallationCard;
            MaterialCardView selectedInstallationCard = ViewBindings.findChildViewById(view, id);
            if (selectedInstallationCard == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            // The cast to LinearLayout happens after every lookup, so a wrong root type surfaces
            // only when all children exist.
            return new ItemGatewayChooserBinding((LinearLayout) view, checkmark, description, errorView, iconView, card, error, selectedInstallationCard, icon);
        }
        // For example, a row without a checkmark leaves id at R.id.checkmark, so the message names
        // that id and no later lookup runs.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
