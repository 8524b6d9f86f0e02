/*
 * Holds the root, recycler and toolbar of the demo selection layout, built by bind from a root
 * view that has already been inflated.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_demo_selection.
 */
public final class DemoSelectionBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerSelection;
    public final MaterialToolbar toolbar;

    public DemoSelectionBinding(CoordinatorLayout rootView, RecyclerView recyclerSelection, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerSelection = recyclerSelection;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DemoSelectionBinding bind(View view) {
        int id;
        // A missing view breaks out of this labeled block with id still set to the failed lookup,
        // so the error below names that view's ID.
        missingId: {
            id = R.id.recyclerSelection;
            RecyclerView recyclerSelection = ViewBindings.findChildViewById(view, id);
            if (recyclerSelection == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root itself must be a CoordinatorLayout; any other type throws
            // ClassCastException after both lookups succeeded.
            return new DemoSelectionBinding((CoordinatorLayout) view, recyclerSelection, toolbar);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
