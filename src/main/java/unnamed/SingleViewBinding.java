package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout;

/**
 * Binds the views of layout single_view.
 */
public final class SingleViewBinding implements ViewBinding {
    public final SelectionAnchorLayout rootView;
    public final View rootLayout;

    public SingleViewBinding(SelectionAnchorLayout rootView, int unused1, View rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public SingleViewBinding(SelectionAnchorLayout rootView, int unused1) {
        this(rootView, unused1, null);
    }

    @Override
    public SelectionAnchorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SingleViewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.rootLayout;
            View rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            return new SingleViewBinding((SelectionAnchorLayout) view, 0, rootLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
