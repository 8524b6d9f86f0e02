/*
 * Collects the three child views of a merge layout into final fields, using the parent view as the
 * root. inflate adds the layout's views to the parent, then bind searches that parent for each
 * child by id. bind returns a binding only when all three children are found. Otherwise it throws
 * a NullPointerException naming the resource of the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ExpandableButtonView;

/**
 * Binds the views of layout expandable_list, a merge layout: its views go straight into the parent (the
 * ExpandableListWidget, whose button needs its ConstraintLayout.LayoutParams), which is the root.
 */
public final class ExpandableListBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, which after inflate is the parent, not a view of the layout.
     */
    public final View rootView;
    public final ExpandableButtonView button;
    public final GridLayout collapsedGrid;
    public final GridLayout expandedGrid;

    public ExpandableListBinding(View rootView, ExpandableButtonView button, GridLayout collapsedGrid, GridLayout expandedGrid) {
        this.rootView = rootView;
        this.button = button;
        this.collapsedGrid = collapsedGrid;
        this.expandedGrid = expandedGrid;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ExpandableListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent, this two-argument inflate attaches the layout's views to the
        // parent, so bind(parent) can find them there.
        inflater.inflate(R.layout.expandable_list, parent);
        return bind(parent);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ExpandableListBinding bind(View view) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.button;
            ExpandableButtonView button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.collapsedGrid;
            GridLayout collapsedGrid = ViewBindings.findChildViewById(view, id);
            if (collapsedGrid == null) {
                break missingId;
            }
            id = R.id.expandedGrid;
            GridLayout expandedGrid = ViewBindings.findChildViewById(view, id);
            if (expandedGrid == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed.
            return new ExpandableListBinding(view, button, collapsedGrid, expandedGrid);
        }
        // For example, if the button and collapsedGrid are found but expandedGrid is not, id is
        // still R.id.expandedGrid and the message ends with that resource's name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
