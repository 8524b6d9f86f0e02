/*
 * Inflates the max flow temperature layout and holds its menu item, reset button and toolbar.
 * inflate builds the view, optionally adds it to a parent and hands the new root to bind. bind
 * returns a binding only when all three children are found under that root, and otherwise throws
 * naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout max_flow_temperature.
 */
public final class MaxFlowTemperatureBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MenuItemView maxFlowTemperatureItem;
    public final MaterialButton resetButton;
    public final MaterialToolbar toolbar;

    public MaxFlowTemperatureBinding(LinearLayout rootView, MenuItemView maxFlowTemperatureItem, MaterialButton resetButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.maxFlowTemperatureItem = maxFlowTemperatureItem;
        this.resetButton = resetButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MaxFlowTemperatureBinding inflate(LayoutInflater inflater) {
        // Returns a detached root with no parent, which the caller then adds to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static MaxFlowTemperatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root rather than the parent.
        // When attaching, parent must not be null for addView.
        View root = inflater.inflate(R.layout.max_flow_temperature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static MaxFlowTemperatureBinding bind(View view) {
        int id;
        // Lookups run menu item, then reset button, then toolbar. The first one that is null
        // leaves its id in id and breaks to the error path.
        missingId: {
            id = R.id.maxFlowTemperatureItem;
            MenuItemView maxFlowTemperatureItem = ViewBindings.findChildViewById(view, id);
            if (maxFlowTemperatureItem == null) {
                break missingId;
            }
            id = R.id.resetButton;
            MaterialButton resetButton = ViewBindings.findChildViewById(view, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout and throws ClassCastException for a view of another
            // type.
            return new MaxFlowTemperatureBinding((LinearLayout) view, maxFlowTemperatureItem, resetButton, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
