/*
 * Holds the root FrameLayout of layout fragment_discover_tab_loader, its progress bar and the
 * binding of the included error layout. bind finds each child of the given view in order. It wraps
 * the error view with ErrorLayoutBinding.bind before looking up the progress bar.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

/**
 * Binds the views of layout fragment_discover_tab_loader.
 */
public final class DiscoverTabLoaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ErrorLayoutBinding error;
    public final IndeterminateProgressBar progress;

    public DiscoverTabLoaderBinding(FrameLayout rootView, ErrorLayoutBinding error, IndeterminateProgressBar progress) {
        this.rootView = rootView;
        this.error = error;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DiscoverTabLoaderBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            // The included error layout is bound here, so a failure in that step comes before
            // progress is looked up.
            ErrorLayoutBinding error = ErrorLayoutBinding.bind(errorView);
            id = R.id.progress;
            IndeterminateProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            // The view passed in must itself be a FrameLayout, or this cast throws
            // ClassCastException.
            return new DiscoverTabLoaderBinding((FrameLayout) view, error, progress);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
