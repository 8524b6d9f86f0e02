/*
 * Wraps the geofencing indicator's root LinearLayout with its status icon and status text. The
 * inflate overloads create the layout and always pass the new root to bind. bind looks up both
 * views and either builds the binding or throws naming the missing one. Calling bind directly
 * skips inflation for a root that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout geofencing_indicator.
 */
public final class GeofencingIndicatorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView statusIcon;
    public final TextView statusText;

    public GeofencingIndicatorBinding(LinearLayout rootView, ImageView statusIcon, TextView statusText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with no parent and without attaching.
     */
    public static GeofencingIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GeofencingIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.geofencing_indicator, parent, false);
        // A parent is required whenever attachToParent is true, since it is the view the root is
        // added to here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingIndicatorBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(view, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded, so neither field is null; the root must be
            // a LinearLayout for the cast.
            return new GeofencingIndicatorBinding((LinearLayout) view, statusIcon, statusText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
