/*
 * Wraps the radius bottom sheet's root ScrollView and a nested binding for its radius child. bind
 * finds that child under the given root and hands it to RadiusValueBinding.bind to build the
 * nested binding, then combines both.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_geofencing_assistant_map_radius_bottom_sheet.
 */
public final class GeofencingRadiusBottomSheetBinding implements ViewBinding {
    public final ScrollView rootView;
    public final RadiusValueBinding radius;

    public GeofencingRadiusBottomSheetBinding(ScrollView rootView, RadiusValueBinding radius) {
        this.rootView = rootView;
        this.radius = radius;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingRadiusBottomSheetBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.radius;
            View radiusViewView = ViewBindings.findChildViewById(view, id);
            if (radiusViewView == null) {
                break missingId;
            }
            // This method reports only a missing radius child; the views inside that child are
            // left to RadiusValueBinding.bind.
            RadiusValueBinding radiusView = RadiusValueBinding.bind(radiusViewView);
            return new GeofencingRadiusBottomSheetBinding((ScrollView) view, radiusView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
