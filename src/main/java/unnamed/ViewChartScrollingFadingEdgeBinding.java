/*
 * Holds the views of the chart's scrolling fading edge layout: a FrameLayout root, the left and
 * right ImageViews, and the leftSolid and rightSolid views. bind finds the four children under a
 * given root and builds the binding; getRoot returns that same root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_chart_scrolling_fading_edge.
 */
public final class ViewChartScrollingFadingEdgeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView left;
    public final View leftSolid;
    public final ImageView right;
    public final View rightSolid;

    public ViewChartScrollingFadingEdgeBinding(FrameLayout rootView, ImageView left, View leftSolid, ImageView right, View rightSolid) {
        this.rootView = rootView;
        this.left = left;
        this.leftSolid = leftSolid;
        this.right = right;
        this.rightSolid = rightSolid;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewChartScrollingFadingEdgeBinding bind(View view) {
        int id;
        // The labelled block lets each failed lookup leave by break; id still holds the resource
        // ID just tried, so the code after the block names that view.
        missingId: {
            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(view, id);
            if (left == null) {
                break missingId;
            }
            id = R.id.leftSolid;
            View leftSolid = ViewBindings.findChildViewById(view, id);
            if (leftSolid == null) {
                break missingId;
            }
            id = R.id.right;
            ImageView right = ViewBindings.findChildViewById(view, id);
            if (right == null) {
                break missingId;
            }
            id = R.id.rightSolid;
            View rightSolid = ViewBindings.findChildViewById(view, id);
            if (rightSolid == null) {
                break missingId;
            }
            // Reached only when all four views were found; the cast throws ClassCastException
            // unless the root is a FrameLayout.
            return new ViewChartScrollingFadingEdgeBinding((FrameLayout) view, left, leftSolid, right, rightSolid);
        }
        String name = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
