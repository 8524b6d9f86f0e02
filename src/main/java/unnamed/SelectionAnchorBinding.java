package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout;

/**
 * Binds the views of layout selection_anchor.
 */
public final class SelectionAnchorBinding implements ViewBinding {
    public final SelectionAnchorLayout rootView;
    public final LinearLayout anchorLayout;

    public SelectionAnchorBinding(SelectionAnchorLayout rootView, LinearLayout anchorLayout) {
        this.rootView = rootView;
        this.anchorLayout = anchorLayout;
    }

    /**
     * For callers that look up only the root themselves (EnergyBalanceChartModel); anchorLayout is looked up in it,
     * as bind does.
     */
    public SelectionAnchorBinding(SelectionAnchorLayout rootView) {
        this(rootView, ViewBindings.findChildViewById(rootView, R.id.anchorLayout));
    }

    @Override
    public SelectionAnchorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SelectionAnchorBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.anchorLayout;
            LinearLayout anchorLayout = ViewBindings.findChildViewById(view, id);
            if (anchorLayout == null) {
                break missingId;
            }
            return new SelectionAnchorBinding((SelectionAnchorLayout) view, anchorLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
