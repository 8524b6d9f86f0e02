/*
 * Inflates layout grid_bottom_sheet and holds its LinearLayout root and the RecyclerView inside
 * it. Both inflate forms go through bind, which fails at once with the resource name of a missing
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout grid_bottom_sheet.
 */
public final class GridBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public GridBottomSheetBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GridBottomSheetBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static GridBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The view is added to parent by hand below, only when
        // attachToParent is true, and the same root is returned either way.
        View root = inflater.inflate(R.layout.grid_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GridBottomSheetBinding bind(View view) {
        int id;
        missingId: {
            // id is set before the lookup so that, if the block is left, the error below names
            // this view.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new GridBottomSheetBinding((LinearLayout) view, recyclerView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
