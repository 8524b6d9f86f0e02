/*
 * Gives typed access to the toolbar and an included progress overlay under the web_view_activity
 * root. inflate builds the layout, optionally adds it to a parent, and hands it to bind. bind
 * finds the overlay's view, wraps it in the overlay's own binding, then finds the toolbar. It
 * throws an exception naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout web_view_activity.
 */
public final class WebViewActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A nested binding for the included overlay layout, not a single view.
     */
    public final ProgressOverlayBinding progressOverlay;
    public final MaterialToolbar toolbar;

    public WebViewActivityBinding(LinearLayout rootView, ProgressOverlayBinding progressOverlay, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.progressOverlay = progressOverlay;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot stays false.
        View root = inflater.inflate(R.layout.web_view_activity, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WebViewActivityBinding bind(View view) {
        // id is updated before each lookup, so a break leaves it holding the id that was not
        // found.
        int id;
        missingId: {
            id = R.id.progressOverlay;
            View progressOverlayView = ViewBindings.findChildViewById(view, id);
            if (progressOverlayView == null) {
                break missingId;
            }
            // The overlay binding is built before the toolbar lookup, even though a missing
            // toolbar then throws anyway.
            ProgressOverlayBinding progressOverlay = ProgressOverlayBinding.bind(progressOverlayView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Requires a LinearLayout root; another type throws ClassCastException.
            return new WebViewActivityBinding((LinearLayout) view, progressOverlay, toolbar);
        }
        // Runs only after a break and names the failed id in the exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
