package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout reference_room.
 */
public final class ReferenceRoomBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout constraintLayout;
    public final ImageView warningView;

    public ReferenceRoomBinding(LinearLayout rootView, LinearLayout constraintLayout, ImageView warningView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.warningView = warningView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ReferenceRoomBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.constraintLayout;
            LinearLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.warning;
            ImageView warningView = ViewBindings.findChildViewById(view, id);
            if (warningView == null) {
                break missingId;
            }
            return new ReferenceRoomBinding((LinearLayout) view, constraintLayout, warningView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
