/*
 * Holds the root and the one anchorLayout child of an inflated lines_selection_anchor view, looked
 * up once by bind and exposed as typed fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout lines_selection_anchor.
 */
public final class LinesSelectionAnchorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout anchorLayout;

    public LinesSelectionAnchorBinding(LinearLayout rootView, LinearLayout anchorLayout) {
        this.rootView = rootView;
        this.anchorLayout = anchorLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LinesSelectionAnchorBinding bind(View view) {
        int id;
        // Only one view is required, so a miss breaks straight to the error with id set to
        // anchorLayout. On success the root is cast to LinearLayout, which throws
        // ClassCastException for any other root type.
        missingId: {
            id = R.id.anchorLayout;
            LinearLayout anchorLayout = ViewBindings.findChildViewById(view, id);
            if (anchorLayout == null) {
                break missingId;
            }
            return new LinesSelectionAnchorBinding((LinearLayout) view, anchorLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
