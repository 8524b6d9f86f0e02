package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_geofencing_settings_friend.
 */
public final class GeofencingSettingsFriendBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MenuItemView configurations;
    public final LinearLayout root;
    public final TooltipView friendMessage;
    public final MenuItemView geofencingStatus;
    public final LinearLayout manageDevicesContainer;
    public final MaterialToolbar toolbar;
    public final LinearLayout container;

    public GeofencingSettingsFriendBinding(LinearLayout rootView, MenuItemView configurations, LinearLayout root, TooltipView friendMessage, MenuItemView geofencingStatus, LinearLayout manageDevicesContainer, MaterialToolbar toolbar, LinearLayout container) {
        this.rootView = rootView;
        this.configurations = configurations;
        this.root = root;
        this.friendMessage = friendMessage;
        this.geofencingStatus = geofencingStatus;
        this.manageDevicesContainer = manageDevicesContainer;
        this.toolbar = toolbar;
        this.container = container;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public GeofencingSettingsFriendBinding(LinearLayout rootView, MenuItemView configurations, LinearLayout root, TooltipView friendMessage, MenuItemView geofencingStatus, LinearLayout manageDevicesContainer, MaterialToolbar toolbar) {
        this(rootView, configurations, root, friendMessage, geofencingStatus, manageDevicesContainer, toolbar, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingSettingsFriendBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.configurations;
            MenuItemView configurations = ViewBindings.findChildViewById(view, id);
            if (configurations == null) {
                break missingId;
            }
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(view, id);
            if (root == null) {
                break missingId;
            }
            id = R.id.friendMessage;
            TooltipView friendMessage = ViewBindings.findChildViewById(view, id);
            if (friendMessage == null) {
                break missingId;
            }
            id = R.id.geofencingStatus;
            MenuItemView geofencingStatus = ViewBindings.findChildViewById(view, id);
            if (geofencingStatus == null) {
                break missingId;
            }
            id = R.id.manageDevicesContainer;
            LinearLayout manageDevicesContainer = ViewBindings.findChildViewById(view, id);
            if (manageDevicesContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            return new GeofencingSettingsFriendBinding((LinearLayout) view, configurations, root, friendMessage, geofencingStatus, manageDevicesContainer, toolbar, container);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
