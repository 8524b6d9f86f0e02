/*
 * Gathers the eighteen child views of a menu item, together with its LinearLayout root, into typed
 * final fields so they can be reached without repeated lookups. bind resolves each child by id
 * under the given root, in the order the fields are declared, and builds the binding only when
 * every one was found, so a layout lacking any of them, even one a given screen never shows, fails
 * at bind time rather than later. The constructor checks nothing; a caller that builds an instance
 * directly must make sure no view is null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_menu_item.
 */
public final class TrvItemBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as the root; bind casts it only after all children were found,
     * so a root of another type fails with ClassCastException at that last step.
     */
    public final LinearLayout rootView;
    public final ImageView additionalNotification;
    public final ImageView betaBadge;
    public final TextView caption;
    public final TextView counter;
    /**
     * geofencingAway and geofencingHome are held as plain View, so bind only requires that
     * something exists under these ids, and callers can use only View methods on them without a
     * cast.
     */
    public final View geofencingAway;
    /**
     * A ConstraintLayout Barrier is a layout helper rather than a drawn view, yet bind still
     * requires it, so removing it from the layout makes binding the whole item fail.
     */
    public final Barrier geofencingBarrier;
    public final View geofencingHome;
    public final ImageView imageEnd;
    public final ImageView imageStart;
    public final MaterialButton infoButton;
    public final TextView label;
    public final ImageView notification;
    /**
     * subscriptionDescription, its icon and its text are three separate ids, and bind checks each
     * of them on its own, so all three must be present.
     */
    public final TextView subscriptionDescription;
    public final ImageView subscriptionDescriptionIcon;
    public final TextView subscriptionDescriptionText;
    /**
     * Typed as MaterialSwitch, so the view under this id must be that class or a subclass;
     * otherwise the assignment in bind fails with ClassCastException.
     */
    public final MaterialSwitch switchEnd;
    public final TextView title;
    public final TextView subscriptionLabel;

    public TrvItemBinding(LinearLayout rootView, ImageView additionalNotification, ImageView betaBadge, TextView caption, TextView counter, View geofencingAway, Barrier geofencingBarrier, View geofencingHome, ImageView imageEnd, ImageView imageStart, MaterialButton infoButton, TextView label, ImageView notification, TextView subscriptionDescription, ImageView subscriptionDescriptionIcon, TextView subscriptionDescriptionText, MaterialSwitch switchEnd, TextView title, TextView subscriptionLabel) {
        this.rootView = rootView;
        this.additionalNotification = additionalNotification;
        this.betaBadge = betaBadge;
        this.caption = caption;
        this.counter = counter;
        this.geofencingAway = geofencingAway;
        this.geofencingBarrier = geofencingBarrier;
        this.geofencingHome = geofencingHome;
        this.imageEnd = imageEnd;
        this.imageStart = imageStart;
        this.infoButton = infoButton;
        this.label = label;
        this.notification = notification;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionDescriptionIcon = subscriptionDescriptionIcon;
        this.subscriptionDescriptionText = subscriptionDescriptionText;
        this.switchEnd = switchEnd;
        this.title = title;
        this.subscriptionLabel = subscriptionLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TrvItemBinding bind(View view) {
        // Tracks the id currently being looked up; after a break it still holds the id that was
        // missing, which the error message then names.
        int id;
        // Every null lookup breaks out of this labeled block, jumping past the return to the error
        // after it; with several views missing, only the first in this order is reported, for
        // example betaBadge ahead of title.
        missingId: {
            id = R.id.additionalNotification;
            ImageView additionalNotification = ViewBindings.findChildViewById(view, id);
            if (additionalNotification == null) {
                break missingId;
            }
            id = R.id.betaBadge;
            ImageView betaBadge = ViewBindings.findChildViewById(view, id);
            if (betaBadge == null) {
                break missingId;
            }
            id = R.id.caption;
            TextView caption = ViewBindings.findChildViewById(view, id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(view, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.geofencingAway;
            View geofencingAway = ViewBindings.findChildViewById(view, id);
            if (geofencingAway == null) {
                break missingId;
            }
            id = R.id.geofencingBarrier;
            Barrier geofencingBarrier = ViewBindings.findChildViewById(view, id);
            if (geofencingBarrier == null) {
                break missingId;
            }
            id = R.id.geofencingHome;
            View geofencingHome = ViewBindings.findChildViewById(view, id);
            if (geofencingHome == null) {
                break missingId;
            }
            id = R.id.imageEnd;
            ImageView imageEnd = ViewBindings.findChildViewById(view, id);
            if (imageEnd == null) {
                break missingId;
            }
            id = R.id.imageStart;
            ImageView imageStart = ViewBindings.findChildViewById(view, id);
            if (imageStart == null) {
                break missingId;
            }
            id = R.id.infoButton;
            MaterialButton infoButton = ViewBindings.findChildViewById(view, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.notification;
            ImageView notification = ViewBindings.findChildViewById(view, id);
            if (notification == null) {
                break missingId;
            }
            id = R.id.subscriptionDescription;
            TextView subscriptionDescription = ViewBindings.findChildViewById(view, id);
            if (subscriptionDescription == null) {
                break missingId;
            }
            id = R.id.subscriptionDescriptionIcon;
            ImageView subscriptionDescriptionIcon = ViewBindings.findChildViewById(view, id);
            if (subscriptionDescriptionIcon == null) {
                break missingId;
            }
            id = R.id.subscriptionDescriptionText;
            TextView subscriptionDescriptionText = ViewBindings.findChildViewById(view, id);
            if (subscriptionDescriptionText == null) {
                break missingId;
            }
            id = R.id.switchEnd;
            MaterialSwitch switchEnd = ViewBindings.findChildViewById(view, id);
            if (switchEnd == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subscriptionLabel;
            TextView subscriptionLabel = ViewBindings.findChildViewById(view, id);
            if (subscriptionLabel == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups found their views; the arguments follow the
            // constructor order, which matches the field order.
            return new TrvItemBinding((LinearLayout) view, additionalNotification, betaBadge, caption, counter, geofencingAway, geofencingBarrier, geofencingHome, imageEnd, imageStart, infoButton, label, notification, subscriptionDescription, subscriptionDescriptionIcon, subscriptionDescriptionText, switchEnd, title, subscriptionLabel);
        }
        // Converts the missing id to its resource name in the package:type/entry form, so the
        // message says which view is absent instead of showing a raw integer.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
