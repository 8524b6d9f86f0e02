/*
 * Inflates the component_settings_battery layout and holds typed references to its LinearLayout
 * root, a RecyclerView of details, a product label card and a toolbar. inflate() never lets the
 * inflater attach the view; it attaches the root itself when asked and then passes it to bind(),
 * which finds the three children by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;

/**
 * Binds the views of layout component_settings_battery.
 */
public final class ComponentSettingsBatteryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView details;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final Toolbar toolbar;

    public ComponentSettingsBatteryBinding(LinearLayout rootView, RecyclerView details, ComponentSettingsProductLabel deviceInfoCard, Toolbar toolbar) {
        this.rootView = rootView;
        this.details = details;
        this.deviceInfoCard = deviceInfoCard;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentSettingsBatteryBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the parent is never touched, and the root
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ComponentSettingsBatteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root itself rather
        // than the parent. That root is what gets bound below.
        View root = inflater.inflate(R.layout.component_settings_battery, parent, false);
        // parent must be non-null when attachToParent is true, or this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComponentSettingsBatteryBinding bind(View view) {
        // Kept outside the labelled block so that after a break it names the first child not
        // found.
        int id;
        missingId: {
            id = R.id.details;
            RecyclerView details = ViewBindings.findChildViewById(view, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
            // ClassCastException here.
            return new ComponentSettingsBatteryBinding((LinearLayout) view, details, deviceInfoCard, toolbar);
        }
        // Reached only by a break. For example, a missing toolbar gives a message naming
        // R.id.toolbar.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
