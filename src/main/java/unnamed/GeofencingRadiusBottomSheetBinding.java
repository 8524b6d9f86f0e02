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
    public final View bindradiusView;

    public GeofencingRadiusBottomSheetBinding(ScrollView rootView, View bindradiusView) {
        this.rootView = rootView;
        this.bindradiusView = bindradiusView;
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
            id = R.id.bindradiusView;
            View bindradiusView = ViewBindings.findChildViewById(view, id);
            if (bindradiusView == null) {
                break missingId;
            }
            return new GeofencingRadiusBottomSheetBinding((ScrollView) view, bindradiusView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
