/*
 * Holds the views of the dashboard header layout, each found once by id under a LinearLayout root.
 * bind builds it from an inflated view: it looks up the thirteen children in a fixed order and
 * hands them to the constructor, which only stores them. The fields are public and final, so
 * callers read the views directly and never look them up again. getRoot returns the view that bind
 * was handed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.DashboardIndicator;

/**
 * Binds the views of layout dashboard_header.
 */
public final class DashboardHeaderBinding implements ViewBinding {
    /**
     * The view bind was handed, cast to LinearLayout; unlike the other fields it is not looked up
     * by id.
     */
    public final LinearLayout rootView;
    public final LinearLayout clickableArea;
    public final TextView hintView;
    public final ImageView navigationIcon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final View view;
    public final DashboardIndicator weatherIndicator;
    public final View warningIndicator;
    public final DashboardIndicator geofencingIndicator;
    public final DashboardIndicator temperatureSensorIndicator;
    public final DashboardIndicator supportIndicator;

    /**
     * Stores the views as given, with no null checks. bind calls it only after every lookup has
     * succeeded, so a binding built there holds no null view.
     */
    public DashboardHeaderBinding(LinearLayout rootView, LinearLayout clickableArea, TextView hintView, ImageView navigationIcon, TextView primaryText, TextView secondaryText, ImageView statusIcon, TextView statusText, View view, DashboardIndicator weatherIndicator, View warningIndicator, DashboardIndicator geofencingIndicator, DashboardIndicator temperatureSensorIndicator, DashboardIndicator supportIndicator) {
        this.rootView = rootView;
        this.clickableArea = clickableArea;
        this.hintView = hintView;
        this.navigationIcon = navigationIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.view = view;
        this.weatherIndicator = weatherIndicator;
        this.warningIndicator = warningIndicator;
        this.geofencingIndicator = geofencingIndicator;
        this.temperatureSensorIndicator = temperatureSensorIndicator;
        this.supportIndicator = supportIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DashboardHeaderBinding bind(View bindingRoot) {
        // Holds the id of the lookup being tried. When the block is left by break, it still names
        // the view that was missing, and the error after the block reports that name.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the return, so the code
        // after the block runs only when a view is missing.
        missingId: {
            id = R.id.clickableArea;
            // findChildViewById searches the descendants of bindingRoot for the id. A match of a
            // different type than the local variable fails at this assignment with
            // ClassCastException, not with null.
            LinearLayout clickableArea = ViewBindings.findChildViewById(bindingRoot, id);
            if (clickableArea == null) {
                break missingId;
            }
            id = R.id.hintView;
            TextView hintView = ViewBindings.findChildViewById(bindingRoot, id);
            if (hintView == null) {
                break missingId;
            }
            id = R.id.navigationIcon;
            ImageView navigationIcon = ViewBindings.findChildViewById(bindingRoot, id);
            if (navigationIcon == null) {
                break missingId;
            }
            id = R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(bindingRoot, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(bindingRoot, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(bindingRoot, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(bindingRoot, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(bindingRoot, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.weatherIndicator;
            DashboardIndicator weatherIndicator = ViewBindings.findChildViewById(bindingRoot, id);
            if (weatherIndicator == null) {
                break missingId;
            }
            id = R.id.warningIndicator;
            View warningIndicator = ViewBindings.findChildViewById(view, id);
            if (warningIndicator == null) {
                break missingId;
            }
            id = R.id.geofencingIndicator;
            DashboardIndicator geofencingIndicator = ViewBindings.findChildViewById(bindingRoot, id);
            if (geofencingIndicator == null) {
                break missingId;
            }
            id = R.id.temperatureSensorIndicator;
            DashboardIndicator temperatureSensorIndicator = ViewBindings.findChildViewById(bindingRoot, id);
            if (temperatureSensorIndicator == null) {
                break missingId;
            }
            id = R.id.supportIndicator;
            DashboardIndicator supportIndicator = ViewBindings.findChildViewById(bindingRoot, id);
            if (supportIndicator == null) {
                break missingId;
            }
            // The root cast throws ClassCastException when bindingRoot is not a LinearLayout, even
            // after every child was found.
            return new DashboardHeaderBinding((LinearLayout) bindingRoot, clickableArea, hintView, navigationIcon, primaryText, secondaryText, statusIcon, statusText, view, weatherIndicator, warningIndicator, geofencingIndicator, temperatureSensorIndicator, supportIndicator);
        }
        // Turns the id into its full "package:type/entry" resource name. For example, if
        // clickableArea is missing, id still holds R.id.clickableArea and the message ends with
        // that name.
        String name = bindingRoot.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need not declare it. The layout and this
        // method must agree on every id, or binding fails here at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
