package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ExpandableButtonView;

/**
 * Binds the views of layout expandable_list.
 */
public final class ExpandableListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ExpandableButtonView button;
    public final GridLayout collapsedGrid;
    public final GridLayout expandedGrid;

    public ExpandableListBinding(LinearLayout rootView, ExpandableButtonView button, GridLayout collapsedGrid, GridLayout expandedGrid) {
        this.rootView = rootView;
        this.button = button;
        this.collapsedGrid = collapsedGrid;
        this.expandedGrid = expandedGrid;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ExpandableListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpandableListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ExpandableListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expandable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ExpandableListBinding bind(View view) {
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
            return new ExpandableListBinding((LinearLayout) view, button, collapsedGrid, expandedGrid);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
