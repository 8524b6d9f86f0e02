/*
 * Holds the root LinearLayout and the categories recycler of a picked min/max time frames layout.
 * bind finds the recycler once and, if it is absent, throws with that view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout picked_min_max_time_frames.
 */
public final class PickedMinMaxTimeFramesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView categories;

    public PickedMinMaxTimeFramesBinding(LinearLayout rootView, RecyclerView categories) {
        this.rootView = rootView;
        this.categories = categories;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PickedMinMaxTimeFramesBinding bind(View view) {
        int id;
        missingId: {
            // This is the only required child; its id stays in id so the NullPointerException
            // below can name it.
            id = R.id.categories;
            RecyclerView categories = ViewBindings.findChildViewById(view, id);
            if (categories == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, or the cast throws ClassCastException.
            return new PickedMinMaxTimeFramesBinding((LinearLayout) view, categories);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
