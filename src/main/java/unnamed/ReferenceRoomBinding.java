package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout reference_room (the reference-room row, layoutReferenceRoom in
 * details_screen, which DetailsScreenBinding binds with this constructor).
 */
public final class ReferenceRoomBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView warningView;

    public ReferenceRoomBinding(ConstraintLayout rootView, ImageView warningView) {
        this.rootView = rootView;
        this.warningView = warningView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ReferenceRoomBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.warning;
            ImageView warningView = ViewBindings.findChildViewById(view, id);
            if (warningView == null) {
                break missingId;
            }
            return new ReferenceRoomBinding((ConstraintLayout) view, warningView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
