/*
 * Wraps an inflated progress_overlay tree: bind needs the child with id progressOverlay, kept only
 * as a plain View, and casts the root to LinearLayout. If that child is not found, binding fails
 * with an error naming its resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout progress_overlay.
 */
public final class ProgressOverlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View progressOverlay;

    public ProgressOverlayBinding(LinearLayout rootView, View progressOverlay) {
        this.rootView = rootView;
        this.progressOverlay = progressOverlay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ProgressOverlayBinding bind(View view) {
        int id;
        missingId: {
            // This is the only lookup, so any break here reports R.id.progressOverlay.
            id = R.id.progressOverlay;
            View progressOverlay = ViewBindings.findChildViewById(view, id);
            if (progressOverlay == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with a ClassCastException.
            return new ProgressOverlayBinding((LinearLayout) view, progressOverlay);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
