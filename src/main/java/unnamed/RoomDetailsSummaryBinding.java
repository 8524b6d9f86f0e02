package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout room_details_summary.
 */
public final class RoomDetailsSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View duration;

    public RoomDetailsSummaryBinding(LinearLayout rootView, View duration) {
        this.rootView = rootView;
        this.duration = duration;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomDetailsSummaryBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.duration;
            View duration = ViewBindings.findChildViewById(view, id);
            if (duration == null) {
                break missingId;
            }
            return new RoomDetailsSummaryBinding((LinearLayout) view, duration);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
