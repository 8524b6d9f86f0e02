/*
 * Holds typed references to a device list screen: a RecyclerView and a toolbar under a
 * LinearLayout root. The inflate overloads build the tree from
 * R.layout.fragment_settings_all_devices and pass the root to bind. bind finds the list, then the
 * toolbar. The first one missing ends the search with NullPointerException naming its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_settings_all_devices.
 */
public final class FragmentSettingsAllDevicesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView devicesList;
    public final MaterialToolbar toolbar;

    public FragmentSettingsAllDevicesBinding(LinearLayout rootView, RecyclerView devicesList, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.devicesList = devicesList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsAllDevicesBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller is responsible for attaching the returned root.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsAllDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater create fitting layout params for the root, while
        // false keeps the root detached here.
        View root = inflater.inflate(R.layout.fragment_settings_all_devices, parent, false);
        if (attachToParent) {
            // parent is required when attachToParent is true; a null parent then throws
            // NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsAllDevicesBinding bind(View view) {
        // After a break this still holds the id being searched: R.id.devicesList or R.id.toolbar.
        int id;
        missingId: {
            id = R.id.devicesList;
            RecyclerView devicesList = ViewBindings.findChildViewById(view, id);
            if (devicesList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Both views were found; the root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new FragmentSettingsAllDevicesBinding((LinearLayout) view, devicesList, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
