/*
 * Holds the root and six child views of the move-device layout: confirm button, description, room
 * list, toolbar, tooltip and tooltip arrow. A caller either inflates the layout through one of the
 * inflate methods or passes an inflated view to bind. Both paths end in bind, which returns a
 * filled binding or throws, so a layout lacking any of these views fails at creation, not on first
 * use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout move_device.
 */
public final class MoveDeviceBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root view to it.
     */
    public final LinearLayout rootView;
    public final MaterialButton confirmButton;
    public final TextView description;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TooltipView tooltip;
    public final ImageView tooltipArrow;

    public MoveDeviceBinding(LinearLayout rootView, MaterialButton confirmButton, TextView description, RecyclerView recyclerView, MaterialToolbar toolbar, TooltipView tooltip, ImageView tooltipArrow) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.description = description;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
        this.tooltipArrow = tooltipArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no layout params from a
     * parent.
     */
    public static MoveDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoveDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand below keeps the parent's layout params on
        // the root while leaving attachment to the flag.
        View root = inflater.inflate(R.layout.move_device, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static MoveDeviceBinding bind(View view) {
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        // The six lookups run in field order; the first null breaks out of this block to the
        // error, and only when all six succeed does the return leave the method.
        missingId: {
            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tooltip;
            TooltipView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            id = R.id.tooltipArrow;
            ImageView tooltipArrow = ViewBindings.findChildViewById(view, id);
            if (tooltipArrow == null) {
                break missingId;
            }
            // The cast runs only after all six views are found; a root that is not a LinearLayout
            // throws ClassCastException here instead of the missing-view error.
            return new MoveDeviceBinding((LinearLayout) view, confirmButton, description, recyclerView, toolbar, tooltip, tooltipArrow);
        }
        // Example: if confirmButton through toolbar are found but tooltip is not, id is
        // R.id.tooltip, and its resource name goes into the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
