/*
 * Binds layout fragment_dashboard_overlay_awaiting_commissioning. inflate builds the tree, can
 * attach it to a parent, and passes it to bind. bind requires one MaterialButton child and returns
 * it together with the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_dashboard_overlay_awaiting_commissioning.
 */
public final class FragmentDashboardOverlayAwaitingCommissioningBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The only required child; bind fails if it is absent or is not a MaterialButton.
     */
    public final MaterialButton deviceConnectionButton;

    public FragmentDashboardOverlayAwaitingCommissioningBinding(LinearLayout rootView, MaterialButton deviceConnectionButton) {
        this.rootView = rootView;
        this.deviceConnectionButton = deviceConnectionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDashboardOverlayAwaitingCommissioningBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent. The result stays detached, so callers
        // add its root themselves if they need to.
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardOverlayAwaitingCommissioningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard_overlay_awaiting_commissioning, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDashboardOverlayAwaitingCommissioningBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.deviceConnectionButton;
            MaterialButton deviceConnectionButton = ViewBindings.findChildViewById(view, id);
            if (deviceConnectionButton == null) {
                break missingId;
            }
            return new FragmentDashboardOverlayAwaitingCommissioningBinding((LinearLayout) view, deviceConnectionButton);
        }
        // There is only one lookup, so a failure here always names deviceConnectionButton.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
