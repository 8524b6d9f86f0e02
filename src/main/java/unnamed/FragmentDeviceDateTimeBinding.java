/*
 * Wraps fragment_device_date_time. Its LinearLayout root holds two MenuItemViews for date and
 * time, a rootLayout child, a toolbar and a Button under buttonUseCurrentDateTime. inflate creates
 * the tree and calls bind. bind requires all five children and throws, naming the first one
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_device_date_time.
 */
public final class FragmentDeviceDateTimeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MenuItemView deviceDate;
    public final MenuItemView deviceTime;
    /**
     * This is a descendant found by the rootLayout id and typed as plain View. It is a separate
     * field from rootView, which is the view passed to bind.
     */
    public final View rootLayout;
    public final MaterialToolbar toolbar;
    public final Button buttonUseCurrentDateTime;

    public FragmentDeviceDateTimeBinding(LinearLayout rootView, MenuItemView deviceDate, MenuItemView deviceTime, View rootLayout, MaterialToolbar toolbar, Button buttonUseCurrentDateTime) {
        this.rootView = rootView;
        this.deviceDate = deviceDate;
        this.deviceTime = deviceTime;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.buttonUseCurrentDateTime = buttonUseCurrentDateTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Yields a root with no parent, so its XML layout params are not applied until it is added to
     * a container.
     */
    public static FragmentDeviceDateTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeviceDateTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_date_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDeviceDateTimeBinding bind(View view) {
        // Assigned before each lookup; on a break it is the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.deviceDate;
            MenuItemView deviceDate = ViewBindings.findChildViewById(view, id);
            if (deviceDate == null) {
                break missingId;
            }
            id = R.id.deviceTime;
            MenuItemView deviceTime = ViewBindings.findChildViewById(view, id);
            if (deviceTime == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            View rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Looked up last, so it is reported as missing only when the four earlier views are
            // all present.
            id = R.id.buttonUseCurrentDateTime;
            Button buttonUseCurrentDateTime = ViewBindings.findChildViewById(view, id);
            if (buttonUseCurrentDateTime == null) {
                break missingId;
            }
            // Arguments follow the constructor's order. deviceDate and deviceTime share a type, so
            // swapping them would still compile but bind the wrong views.
            return new FragmentDeviceDateTimeBinding((LinearLayout) view, deviceDate, deviceTime, rootLayout, toolbar, buttonUseCurrentDateTime);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
