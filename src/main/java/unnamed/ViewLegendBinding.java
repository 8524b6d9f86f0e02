/*
 * Holds the views of the legend layout, whose root is a LegendView: a title, subtitle, icon and
 * image, an HtmlTextView description with an external link text, and a MaterialCardView of
 * additional info with its own title, description and external link texts. bind looks up the ten
 * children beneath a given root in a fixed order and builds the binding from them; getRoot returns
 * the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.LegendView;

/**
 * Binds the views of layout view_legend.
 */
public final class ViewLegendBinding implements ViewBinding {
    /**
     * Typed as LegendView, so getRoot gives callers the custom view without a cast; it is the view
     * bind was given.
     */
    public final LegendView rootView;
    public final MaterialCardView additionalInfo;
    public final TextView additionalInfoDescription;
    public final TextView additionalInfoExternalLink;
    public final TextView additionalInfoTitle;
    public final HtmlTextView description;
    public final TextView externalLink;
    public final ImageView icon;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Stores the views as given without checks; bind is the path that ensures none of them is
     * null.
     */
    public ViewLegendBinding(LegendView rootView, MaterialCardView additionalInfo, TextView additionalInfoDescription, TextView additionalInfoExternalLink, TextView additionalInfoTitle, HtmlTextView description, TextView externalLink, ImageView icon, ImageView image, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.additionalInfo = additionalInfo;
        this.additionalInfoDescription = additionalInfoDescription;
        this.additionalInfoExternalLink = additionalInfoExternalLink;
        this.additionalInfoTitle = additionalInfoTitle;
        this.description = description;
        this.externalLink = externalLink;
        this.icon = icon;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public LegendView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewLegendBinding bind(View view) {
        int id;
        // Labelled block: any lookup returning null breaks out to the code after it, with id left
        // at the ID of the absent view, so the views after it are never looked up.
        missingId: {
            id = R.id.additionalInfo;
            MaterialCardView additionalInfo = ViewBindings.findChildViewById(view, id);
            if (additionalInfo == null) {
                break missingId;
            }
            id = R.id.additionalInfoDescription;
            TextView additionalInfoDescription = ViewBindings.findChildViewById(view, id);
            if (additionalInfoDescription == null) {
                break missingId;
            }
            id = R.id.additionalInfoExternalLink;
            TextView additionalInfoExternalLink = ViewBindings.findChildViewById(view, id);
            if (additionalInfoExternalLink == null) {
                break missingId;
            }
            id = R.id.additionalInfoTitle;
            TextView additionalInfoTitle = ViewBindings.findChildViewById(view, id);
            if (additionalInfoTitle == null) {
                break missingId;
            }
            id = R.id.description;
            // The generic lookup is assigned to HtmlTextView, so a view with this ID of another
            // class throws ClassCastException here rather than returning null.
            HtmlTextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.externalLink;
            TextView externalLink = ViewBindings.findChildViewById(view, id);
            if (externalLink == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all ten lookups found a view; the root must be a LegendView, or
            // this cast throws ClassCastException.
            return new ViewLegendBinding((LegendView) view, additionalInfo, additionalInfoDescription, additionalInfoExternalLink, additionalInfoTitle, description, externalLink, icon, image, subtitle, title);
        }
        // getResourceName yields a name of the form package:id/entry, so when only the title is
        // missing the message ends in id/title.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
