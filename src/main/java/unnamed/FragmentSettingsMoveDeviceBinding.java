package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_settings_move_device.
 */
public final class FragmentSettingsMoveDeviceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView message;
    public final RecyclerView recyclerView;
    public final View save;
    public final MaterialToolbar toolbar;
    public final TextView tooltip;
    public final View tooltipDivider;
    public final View unassign;

    public FragmentSettingsMoveDeviceBinding(LinearLayout rootView, TextView message, RecyclerView recyclerView, View save, MaterialToolbar toolbar, TextView tooltip, View tooltipDivider, View unassign) {
        this.rootView = rootView;
        this.message = message;
        this.recyclerView = recyclerView;
        this.save = save;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
        this.tooltipDivider = tooltipDivider;
        this.unassign = unassign;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsMoveDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsMoveDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_move_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsMoveDeviceBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.save;
            View save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tooltip;
            TextView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            id = R.id.tooltipDivider;
            View tooltipDivider = ViewBindings.findChildViewById(view, id);
            if (tooltipDivider == null) {
                break missingId;
            }
            id = R.id.unassign;
            View unassign = ViewBindings.findChildViewById(view, id);
            if (unassign == null) {
                break missingId;
            }
            return new FragmentSettingsMoveDeviceBinding((LinearLayout) view, message, recyclerView, save, toolbar, tooltip, tooltipDivider, unassign);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
