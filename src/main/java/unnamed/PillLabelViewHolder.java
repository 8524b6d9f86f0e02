/*
 * Holds the views of one pill label item under a FrameLayout root: the root and fourteen children,
 * each looked up by id. bind looks up the ids one after another and remembers the last id it
 * tried. At the first miss it leaves a labelled block early; only when all fourteen lookups
 * succeed does it build a holder. Each call makes a new holder, and its fields never change after
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_pill_label_item.
 */
public final class PillLabelViewHolder implements ViewBinding {
    /**
     * The view that bind was given, cast to FrameLayout. getRoot returns it.
     */
    public final FrameLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView upperValueText;
    public final TextView lowerValueText;
    public final View pillIndicator;
    public final ImageView startImage;
    public final FrameLayout startImageLayout;
    /**
     * title and titleText come from different ids (R.id.title and R.id.titleText), so they are
     * separate views. The same holds for subtitle and subtitleText.
     */
    public final TextView title;
    public final TextView tooltip;
    public final ImageView icon;
    public final TextView subtitle;
    public final View badge;
    public final TextView info;
    public final View divider;

    public PillLabelViewHolder(FrameLayout rootView, TextView titleText, TextView subtitleText, TextView upperValueText, TextView lowerValueText, View pillIndicator, ImageView startImage, FrameLayout startImageLayout, TextView title, TextView tooltip, ImageView icon, TextView subtitle, View badge, TextView info, View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.upperValueText = upperValueText;
        this.lowerValueText = lowerValueText;
        this.pillIndicator = pillIndicator;
        this.startImage = startImage;
        this.startImageLayout = startImageLayout;
        this.title = title;
        this.tooltip = tooltip;
        this.icon = icon;
        this.subtitle = subtitle;
        this.badge = badge;
        this.info = info;
        this.divider = divider;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Gives the same result as bind, with the same checks.
     */
    public static PillLabelViewHolder from(View view) {
        return bind(view);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PillLabelViewHolder bind(View view) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Every failed lookup breaks out of this block. Falling out of it therefore always means a
        // view was missing, because the path where all views are found returns inside the block.
        missingId: {
            id = R.id.titleText;
            // findChildViewById searches below the given view, not the view itself. It returns
            // null for an absent id, and that sends control past the block.
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.upperValueText;
            TextView upperValueText = ViewBindings.findChildViewById(view, id);
            if (upperValueText == null) {
                break missingId;
            }
            id = R.id.lowerValueText;
            TextView lowerValueText = ViewBindings.findChildViewById(view, id);
            if (lowerValueText == null) {
                break missingId;
            }
            id = R.id.pillIndicator;
            View pillIndicator = ViewBindings.findChildViewById(view, id);
            if (pillIndicator == null) {
                break missingId;
            }
            id = R.id.startImage;
            ImageView startImage = ViewBindings.findChildViewById(view, id);
            if (startImage == null) {
                break missingId;
            }
            id = R.id.startImageLayout;
            // The generic result is cast to the declared type on assignment. A view with this id
            // but of another type therefore throws ClassCastException instead of the missing-view
            // error.
            FrameLayout startImageLayout = ViewBindings.findChildViewById(view, id);
            if (startImageLayout == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tooltip;
            TextView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(view, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(view, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a FrameLayout. Any other root type throws
            // ClassCastException, and only after all fourteen lookups have succeeded.
            return new PillLabelViewHolder((FrameLayout) view, titleText, subtitleText, upperValueText, lowerValueText, pillIndicator, startImage, startImageLayout, title, tooltip, icon, subtitle, badge, info, divider);
        }
        // Example: if every view is present except R.id.tooltip, id still holds R.id.tooltip here.
        // getResourceName then gives its full name in the package:id/tooltip form, and that name
        // goes into the message.
        String name = view.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller that catches a narrower
        // exception type will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
