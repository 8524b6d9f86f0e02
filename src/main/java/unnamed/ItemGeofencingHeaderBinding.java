package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout item_geofencing_header.
 */
public final class ItemGeofencingHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HeadlineView headline;
    public final HeadlineView headline2;
    public final MenuItemView deviceItem;
    public final LinearLayout removeContainer;

    public ItemGeofencingHeaderBinding(LinearLayout rootView, HeadlineView headline, HeadlineView headline2, MenuItemView deviceItem, LinearLayout removeContainer) {
        this.rootView = rootView;
        this.headline = headline;
        this.headline2 = headline2;
        this.deviceItem = deviceItem;
        this.removeContainer = removeContainer;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public ItemGeofencingHeaderBinding(LinearLayout rootView, HeadlineView headline, HeadlineView headline2) {
        this(rootView, headline, headline2, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemGeofencingHeaderBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.headline;
            HeadlineView headline = ViewBindings.findChildViewById(view, id);
            if (headline == null) {
                break missingId;
            }
            id = R.id.headline;
            HeadlineView headline2 = ViewBindings.findChildViewById(view, id);
            if (headline2 == null) {
                break missingId;
            }
            id = R.id.deviceItem;
            MenuItemView deviceItem = ViewBindings.findChildViewById(view, id);
            if (deviceItem == null) {
                break missingId;
            }
            id = R.id.removeContainer;
            LinearLayout removeContainer = ViewBindings.findChildViewById(view, id);
            if (removeContainer == null) {
                break missingId;
            }
            return new ItemGeofencingHeaderBinding((LinearLayout) view, headline, headline2, deviceItem, removeContainer);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
