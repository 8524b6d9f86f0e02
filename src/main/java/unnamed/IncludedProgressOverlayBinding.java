/*
 * Wraps the root LinearLayout of included_progress_overlay and its one required child,
 * progressContainer. There is no inflate here, so bind works on a root that was already inflated.
 * It throws if the child is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout included_progress_overlay.
 */
public final class IncludedProgressOverlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View progressContainer;

    public IncludedProgressOverlayBinding(LinearLayout rootView, View progressContainer) {
        this.rootView = rootView;
        this.progressContainer = progressContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static IncludedProgressOverlayBinding bind(View view) {
        int id;
        missingId: {
            // The lookup covers only the descendants of view, so a root carrying this id would
            // still count as missing.
            id = R.id.progressContainer;
            View progressContainer = ViewBindings.findChildViewById(view, id);
            if (progressContainer == null) {
                break missingId;
            }
            // A root of any type other than LinearLayout fails here with ClassCastException.
            return new IncludedProgressOverlayBinding((LinearLayout) view, progressContainer);
        }
        // Reached only after the break, so id is R.id.progressContainer and its resource name ends
        // the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
