package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.HeadlineView;

/**
 * Binds the views of layout item_geofencing_circuit_header: its root is the HeadlineView itself.
 */
public final class ItemGeofencingCircuitHeaderBinding implements ViewBinding {
    public final HeadlineView rootView;
    public final HeadlineView headerView;

    public ItemGeofencingCircuitHeaderBinding(HeadlineView rootView, HeadlineView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    public HeadlineView getRoot() {
        return this.rootView;
    }

    /**
     * The root must be a HeadlineView, or the cast throws.
     */
    public static ItemGeofencingCircuitHeaderBinding bind(View view) {
        HeadlineView headerView = (HeadlineView) view;
        return new ItemGeofencingCircuitHeaderBinding(headerView, headerView);
    }
}
