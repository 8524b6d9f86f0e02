/*
 * Holds the root LinearLayout and the down and up arrow images of a picker's arrows. bind finds
 * both arrows once and throws, naming the first missing arrow's resource, if either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout picker_arrows.
 */
public final class PickerArrowsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView downArrow;
    public final ImageView upArrow;

    public PickerArrowsBinding(LinearLayout rootView, ImageView downArrow, ImageView upArrow) {
        this.rootView = rootView;
        this.downArrow = downArrow;
        this.upArrow = upArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PickerArrowsBinding bind(View view) {
        int id;
        missingId: {
            // The down arrow is checked before the up arrow, so when both are missing the error
            // names downArrow.
            id = R.id.downArrow;
            ImageView downArrow = ViewBindings.findChildViewById(view, id);
            if (downArrow == null) {
                break missingId;
            }
            id = R.id.upArrow;
            ImageView upArrow = ViewBindings.findChildViewById(view, id);
            if (upArrow == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new PickerArrowsBinding((LinearLayout) view, downArrow, upArrow);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
