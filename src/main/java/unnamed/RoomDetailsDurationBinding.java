package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout room_details_duration (included in room_details_summary as duration).
 */
public final class RoomDetailsDurationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button durationButton;

    public RoomDetailsDurationBinding(LinearLayout rootView, Button durationButton) {
        this.rootView = rootView;
        this.durationButton = durationButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomDetailsDurationBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.durationButton;
            Button durationButton = ViewBindings.findChildViewById(view, id);
            if (durationButton == null) {
                break missingId;
            }
            return new RoomDetailsDurationBinding((LinearLayout) view, durationButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
