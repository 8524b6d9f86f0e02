/*
 * Holds direct references to the eight views of one option row, so callers reach them without
 * repeated lookups. OptionsAdapter inflates option_item and passes the row to bind. It then sets
 * the title, subtitle, icon and click listener through these fields. getRoot returns the row
 * itself, which serves as the view holder's item view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;

/**
 * Binds the views of layout option_item.
 */
public final class OptionItemBinding implements ViewBinding {
    /**
     * Set from the view given to bind and cast to LinearLayout, so a layout whose root is another
     * type fails with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final Divider divider;
    public final ImageView navigateIcon;
    public final ImageView optionIcon;
    public final TextView optionSubtitle;
    public final TextView optionTitle;
    public final TextView optionValue;
    public final View savingsPill;

    /**
     * Stores the references as given, with no null checks; bind only passes children it has found.
     */
    public OptionItemBinding(LinearLayout rootView, Divider divider, ImageView navigateIcon, ImageView optionIcon, TextView optionSubtitle, TextView optionTitle, TextView optionValue, View savingsPill) {
        this.rootView = rootView;
        this.divider = divider;
        this.navigateIcon = navigateIcon;
        this.optionIcon = optionIcon;
        this.optionSubtitle = optionSubtitle;
        this.optionTitle = optionTitle;
        this.optionValue = optionValue;
        this.savingsPill = savingsPill;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static OptionItemBinding bind(View view) {
        // Keeps the last id tried, so after a break it is the id of the missing view.
        int id;
        // Any break leaves this block, skips the return and falls through to the throw below.
        missingId: {
            id = R.id.divider;
            Divider divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.navigateIcon;
            ImageView navigateIcon = ViewBindings.findChildViewById(view, id);
            if (navigateIcon == null) {
                break missingId;
            }
            id = R.id.optionIcon;
            ImageView optionIcon = ViewBindings.findChildViewById(view, id);
            if (optionIcon == null) {
                break missingId;
            }
            id = R.id.optionSubtitle;
            TextView optionSubtitle = ViewBindings.findChildViewById(view, id);
            if (optionSubtitle == null) {
                break missingId;
            }
            id = R.id.optionTitle;
            TextView optionTitle = ViewBindings.findChildViewById(view, id);
            if (optionTitle == null) {
                break missingId;
            }
            id = R.id.optionValue;
            TextView optionValue = ViewBindings.findChildViewById(view, id);
            if (optionValue == null) {
                break missingId;
            }
            id = R.id.savingsPill;
            View savingsPill = ViewBindings.findChildViewById(view, id);
            if (savingsPill == null) {
                break missingId;
            }
            // The root is cast only after all seven children are found, so a missing child is
            // reported before a wrong root type.
            return new OptionItemBinding((LinearLayout) view, divider, navigateIcon, optionIcon, optionSubtitle, optionTitle, optionValue, savingsPill);
        }
        // getResourceName gives the full name in the form package:id/entry, for example ending in
        // id/divider when the first lookup fails.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
