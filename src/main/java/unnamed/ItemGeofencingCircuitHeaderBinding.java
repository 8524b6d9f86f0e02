package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_geofencing_circuit_header.
 */
public final class ItemGeofencingCircuitHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView headlineView;
    public final TextView headlineView2;

    public ItemGeofencingCircuitHeaderBinding(LinearLayout rootView, TextView headlineView, TextView headlineView2) {
        this.rootView = rootView;
        this.headlineView = headlineView;
        this.headlineView2 = headlineView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemGeofencingCircuitHeaderBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.headlineView;
            TextView headlineView = ViewBindings.findChildViewById(view, id);
            if (headlineView == null) {
                break missingId;
            }
            return new ItemGeofencingCircuitHeaderBinding((LinearLayout) view, headlineView, headlineView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
