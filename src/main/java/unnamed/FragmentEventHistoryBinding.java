/*
 * Wraps an already inflated fragment_event_history root, a ConstraintLayout holding a RecyclerView
 * and a toolbar. There is no inflate method here, so callers inflate the layout themselves and
 * pass the root to bind.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_event_history.
 */
public final class FragmentEventHistoryBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, and getRoot returns it with that type.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView newsfeedRecyclerView;
    public final MaterialToolbar toolbar;

    public FragmentEventHistoryBinding(ConstraintLayout rootView, RecyclerView newsfeedRecyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.newsfeedRecyclerView = newsfeedRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentEventHistoryBinding bind(View view) {
        // The lookup order is newsfeedRecyclerView, then toolbar; if both are absent, only
        // newsfeedRecyclerView is named in the error.
        int id;
        missingId: {
            id = R.id.newsfeedRecyclerView;
            RecyclerView newsfeedRecyclerView = ViewBindings.findChildViewById(view, id);
            if (newsfeedRecyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new FragmentEventHistoryBinding((ConstraintLayout) view, newsfeedRecyclerView, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
