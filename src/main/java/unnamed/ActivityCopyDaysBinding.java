/*
 * Binds the copy-days layout, whose one named child is an included progress overlay. inflate
 * builds the view tree detached and adds it to the parent only when asked. bind then finds the
 * include by id and binds its inner views through ProgressOverlayBinding. A missing include throws
 * a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout activity_copy_days.
 */
public final class ActivityCopyDaysBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressOverlayBinding includedProgressOverlay;

    public ActivityCopyDaysBinding(LinearLayout rootView, ProgressOverlayBinding includedProgressOverlay) {
        this.rootView = rootView;
        this.includedProgressOverlay = includedProgressOverlay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCopyDaysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCopyDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs; attaching
        // to the parent is done separately.
        View root = inflater.inflate(R.layout.activity_copy_days, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ActivityCopyDaysBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.included_progress_overlay;
            View includedProgressOverlayView = ViewBindings.findChildViewById(view, id);
            if (includedProgressOverlayView == null) {
                break missingId;
            }
            // Errors in the overlay's own views are thrown from ProgressOverlayBinding.bind, not
            // from this block.
            ProgressOverlayBinding includedProgressOverlay = ProgressOverlayBinding.bind(includedProgressOverlayView);
            return new ActivityCopyDaysBinding((LinearLayout) view, includedProgressOverlay);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
