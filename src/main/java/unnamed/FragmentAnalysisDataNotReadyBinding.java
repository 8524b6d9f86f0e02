/*
 * Wraps the view tree of fragment_analysis_data_not_ready and holds typed references to its title,
 * description, image and toolbar. There is no inflate helper, so the caller inflates the layout
 * and passes the root to bind. bind resolves the four children by id in order, throws a
 * NullPointerException naming the first id not found, and on success casts the root to
 * LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_analysis_data_not_ready.
 */
public final class FragmentAnalysisDataNotReadyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    public final ImageView imageView;
    public final TextView title;
    public final MaterialToolbar toolbar;

    public FragmentAnalysisDataNotReadyBinding(LinearLayout rootView, TextView description, ImageView imageView, TextView title, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.imageView = imageView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAnalysisDataNotReadyBinding bind(View view) {
        // Records the id of each lookup before it runs, so the error path can report which one
        // returned null.
        int id;
        missingId: {
            id = R.id.description;
            // Only descendants of view are searched, and a non-ViewGroup view yields null here,
            // which reports description as missing.
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the bound tree's root is not a
            // LinearLayout.
            return new FragmentAnalysisDataNotReadyBinding((LinearLayout) view, description, imageView, title, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // With order description, imageView, title, toolbar, a tree missing both title and toolbar
        // reports only title.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
