/*
 * Binds a geofencing device row: a LinearLayout root holding a MenuItemView for the device and a
 * FrameLayout container, both required by bind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout item_geofencing_device.
 */
public final class ItemGeofencingDeviceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MenuItemView deviceItem;
    public final FrameLayout removeContainer;

    public ItemGeofencingDeviceBinding(LinearLayout rootView, MenuItemView deviceItem, FrameLayout removeContainer) {
        this.rootView = rootView;
        this.deviceItem = deviceItem;
        this.removeContainer = removeContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemGeofencingDeviceBinding bind(View view) {
        int id;
        missingId: {
            // deviceItem is checked first, so a layout lacking both children reports
            // R.id.deviceItem, never R.id.removeContainer.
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
            // The root is cast only here; a root that is not a LinearLayout passes both lookups
            // and then throws ClassCastException.
            return new ItemGeofencingDeviceBinding((LinearLayout) view, deviceItem, removeContainer);
        }
        // getResourceName resolves the int id back to its name for the message; the exception is a
        // NullPointerException, so callers catching that type also catch a missing view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
