package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;

/**
 * Binds the views of layout room_details_summary; its root is the room screen's DetailsSummaryView.
 */
public final class RoomDetailsSummaryBinding implements ViewBinding {
    public final DetailsSummaryView rootView;
    public final RoomDetailsDurationBinding duration;

    public RoomDetailsSummaryBinding(DetailsSummaryView rootView, RoomDetailsDurationBinding duration) {
        this.rootView = rootView;
        this.duration = duration;
    }

    @Override
    public DetailsSummaryView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomDetailsSummaryBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.duration;
            View durationView = ViewBindings.findChildViewById(view, id);
            if (durationView == null) {
                break missingId;
            }
            RoomDetailsDurationBinding duration = RoomDetailsDurationBinding.bind(durationView);
            return new RoomDetailsSummaryBinding((DetailsSummaryView) view, duration);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
