/*
 * Holds typed references to the views of the friend geofencing settings layout: three menu
 * entries, the friend message tooltip, the toolbar and a container. Either bind finds every view
 * under a given root and throws naming the first absent one, or a caller that already holds the
 * views uses the shorter constructor. bind stores the root FrameLayout twice, as rootView and
 * rootView2.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_geofencing_settings_friend.
 */
public final class GeofencingSettingsFriendBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MenuItemView configurations;
    /**
     * bind sets this to the same object as rootView; the constructors accept a different one.
     */
    public final FrameLayout rootView2;
    public final TooltipView friendMessage;
    public final MenuItemView geofencingStatus;
    public final MenuItemView manageDevicesContainer;
    public final MaterialToolbar toolbar;
    /**
     * Typed as a plain ViewGroup. It comes from the R.id.container lookup in bind but is rootView2
     * itself in the shorter constructor.
     */
    public final ViewGroup container;

    public GeofencingSettingsFriendBinding(FrameLayout rootView, MenuItemView configurations, FrameLayout rootView2, TooltipView friendMessage, MenuItemView geofencingStatus, MenuItemView manageDevicesContainer, MaterialToolbar toolbar, ViewGroup container) {
        this.rootView = rootView;
        this.configurations = configurations;
        this.rootView2 = rootView2;
        this.friendMessage = friendMessage;
        this.geofencingStatus = geofencingStatus;
        this.manageDevicesContainer = manageDevicesContainer;
        this.toolbar = toolbar;
        this.container = container;
    }

    /**
     * For callers that look up only these views themselves (GeofencingSettingsFriendFragment): the second root is
     * the container.
     */
    public GeofencingSettingsFriendBinding(FrameLayout rootView, MenuItemView configurations, FrameLayout rootView2, TooltipView friendMessage, MenuItemView geofencingStatus, MenuItemView manageDevicesContainer, MaterialToolbar toolbar) {
        // Here container becomes the very object passed as rootView2, so adding views to the
        // container adds them straight to that root. In the bound layout it is found by id among
        // the root's children instead.
        this(rootView, configurations, rootView2, friendMessage, geofencingStatus, manageDevicesContainer, toolbar, rootView2);
    }

    @Override
    public FrameLayout getRoot() {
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
            MenuItemView manageDevicesContainer = ViewBindings.findChildViewById(view, id);
            if (manageDevicesContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.container;
            // Looked up last, so when several views are missing the error names an earlier one
            // instead of this.
            ViewGroup container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            // The view is passed both as rootView and rootView2, and it must be a FrameLayout for
            // both casts.
            return new GeofencingSettingsFriendBinding((FrameLayout) view, configurations, (FrameLayout) view, friendMessage, geofencingStatus, manageDevicesContainer, toolbar, container);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
