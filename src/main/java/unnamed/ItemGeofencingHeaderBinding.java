package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout item_geofencing_header.
 */
public final class ItemGeofencingHeaderBinding implements ViewBinding {
    public final HeadlineView rootView;
    public final HeadlineView rootView2;
    public final MenuItemView deviceItem;
    public final FrameLayout removeContainer;
    public final HeadlineView headline;

    public ItemGeofencingHeaderBinding(HeadlineView rootView, HeadlineView rootView2, MenuItemView deviceItem, FrameLayout removeContainer, HeadlineView headline) {
        this.rootView = rootView;
        this.rootView2 = rootView2;
        this.deviceItem = deviceItem;
        this.removeContainer = removeContainer;
        this.headline = headline;
    }

    /**
     * For callers that look up only these views themselves (GeofencingManageDevicesAdapter's header rows): the root
     * is the headline; deviceItem and removeContainer stay null (they belong to the device rows).
     */
    public ItemGeofencingHeaderBinding(HeadlineView rootView, HeadlineView rootView2) {
        this(rootView, rootView2, null, null, rootView2);
    }

    @Override
    public HeadlineView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemGeofencingHeaderBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.deviceItem;
            MenuItemView deviceItem = ViewBindings.findChildViewById(view, id);
            if (deviceItem == null) {
                break missingId;
            }
            id = R.id.removeContainer;
            FrameLayout removeContainer = ViewBindings.findChildViewById(view, id);
            if (removeContainer == null) {
                break missingId;
            }
            id = R.id.headline;
            HeadlineView headline = ViewBindings.findChildViewById(view, id);
            if (headline == null) {
                break missingId;
            }
            return new ItemGeofencingHeaderBinding((HeadlineView) view, (HeadlineView) view, deviceItem, removeContainer, headline);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
