/*
 * Holds two sets of views of one row: icon, title and value, and separately descriptionView,
 * imageView and titleView, with the root stored twice. bind needs all six children under one view,
 * finds them in the order listed, and passes the same view as both roots. The shorter constructor
 * reuses the first three views for the second set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_filter_chip.
 */
public final class ItemDescriptionImageTitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView value;
    /**
     * A second reference to the root; bind sets it to the same view as rootView.
     */
    public final LinearLayout rootView2;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final TextView titleView;

    public ItemDescriptionImageTitleBinding(LinearLayout rootView, ImageView icon, TextView title, TextView value, LinearLayout rootView2, TextView descriptionView, ImageView imageView, TextView titleView) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.rootView2 = rootView2;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * For callers that look up only these views themselves (ComponentFilterTag): its title, icon and value are the
     * description, image and title views it reads.
     */
    public ItemDescriptionImageTitleBinding(LinearLayout rootView, ImageView icon, TextView title, TextView value, LinearLayout rootView2) {
        // Because the same objects are passed twice, the two field sets share views: setting text
        // through titleView also changes value.
        this(rootView, icon, title, value, rootView2, title, icon, value);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemDescriptionImageTitleBinding bind(View view) {
        int id;
        missingId: {
            // The filter_ ids fill icon, title and value, and the three ids after them fill the
            // second set, so bind fails unless the layout has all six.
            id = R.id.filter_icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.filter_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.filter_value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.descriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(view, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            // The view goes in as both roots, so getRoot and rootView2 return the same
            // LinearLayout.
            return new ItemDescriptionImageTitleBinding((LinearLayout) view, icon, title, value, (LinearLayout) view, descriptionView, imageView, titleView);
        }
        // With filter_value present but descriptionView absent, for instance, the message names
        // descriptionView's resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
