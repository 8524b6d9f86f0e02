/*
 * Wraps the geofencing map layout's root LinearLayout and its mapUserTrackingToggle view. Only
 * bind is offered: it takes an inflated root and finds the toggle among its children. It then
 * returns the binding, or throws naming the toggle when it is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout geofencing_map.
 */
public final class GeofencingMapBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View mapUserTrackingToggle;

    public GeofencingMapBinding(LinearLayout rootView, View mapUserTrackingToggle) {
        this.rootView = rootView;
        this.mapUserTrackingToggle = mapUserTrackingToggle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingMapBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.mapUserTrackingToggle;
            View mapUserTrackingToggle = ViewBindings.findChildViewById(view, id);
            if (mapUserTrackingToggle == null) {
                break missingId;
            }
            // The toggle stays typed as a plain View; the root must be a LinearLayout for this
            // cast.
            return new GeofencingMapBinding((LinearLayout) view, mapUserTrackingToggle);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
