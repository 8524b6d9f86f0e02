/*
 * Binds a layout with a LinearLayout root to its single action button. bind finds the button by id
 * and throws NullPointerException naming that id if it is absent. No inflate method exists, so
 * callers pass an already-inflated tree.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_select_room_type.
 */
public final class FragmentSelectRoomTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton actionButton;

    public FragmentSelectRoomTypeBinding(LinearLayout rootView, MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSelectRoomTypeBinding bind(View view) {
        // With only one lookup, a failure always leaves id as R.id.actionButton.
        int id;
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new FragmentSelectRoomTypeBinding((LinearLayout) view, actionButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
