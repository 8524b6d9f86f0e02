/*
 * Wraps the root LinearLayout of include_timetable_collapsed and its switch, recycler view and
 * divider. The one-argument inflate forwards with no parent. The three-argument form inflates the
 * layout, adds it to parent if asked, and passes the root to bind. bind checks the three children
 * in order and throws on the first one that is missing, so a binding it builds has no null fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout include_timetable_collapsed.
 */
public final class IncludeTimetableCollapsedBinding implements ViewBinding {
    /**
     * The root that getRoot returns. The other three fields are found beneath it.
     */
    public final LinearLayout rootView;
    public final MaterialSwitch imageSwitch;
    public final RecyclerView recyclerView;
    public final View divider;

    public IncludeTimetableCollapsedBinding(LinearLayout rootView, MaterialSwitch imageSwitch, RecyclerView recyclerView, View divider) {
        this.rootView = rootView;
        this.imageSwitch = imageSwitch;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static IncludeTimetableCollapsedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeTimetableCollapsedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root, not parent, and bind needs that
        // root. Adding it by hand afterwards needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.include_timetable_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static IncludeTimetableCollapsedBinding bind(View view) {
        // Kept outside the labelled block so that the id of the failed lookup is still known after
        // the break.
        int id;
        missingId: {
            id = R.id.imageSwitch;
            // findChildViewById looks only beneath view, so the root's own id is never matched.
            MaterialSwitch imageSwitch = ViewBindings.findChildViewById(view, id);
            if (imageSwitch == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            // Fails with ClassCastException if the inflated root is not a LinearLayout.
            return new IncludeTimetableCollapsedBinding((LinearLayout) view, imageSwitch, recyclerView, divider);
        }
        // For example, a layout with the switch and list but no divider leaves id at R.id.divider.
        // The message then ends with that resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
