/*
 * Wraps the root LinearLayout of content_layout together with its fragmentContainer child. bind
 * checks that the child exists before it builds the binding, so a built binding always holds both
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout content_layout.
 */
public final class ContentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout fragmentContainer;

    public ContentLayoutBinding(LinearLayout rootView, LinearLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ContentLayoutBinding bind(View view) {
        int id;
        // The labelled block lets a failed lookup break straight to the error path, with id still
        // naming the view that was missing.
        missingId: {
            id = R.id.fragmentContainer;
            LinearLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new ContentLayoutBinding((LinearLayout) view, fragmentContainer);
        }
        // The id is turned into its full resource name for the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
