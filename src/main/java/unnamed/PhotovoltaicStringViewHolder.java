/*
 * Holds the root FrameLayout and the four text views of one photovoltaic string row, so callers
 * reach them as fields. bind looks each child up once, requires every one of them to be present,
 * and requires the root to be a FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_photovoltaic_string.
 */
public final class PhotovoltaicStringViewHolder implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView nameView;
    public final TextView currentView;
    public final TextView voltageView;
    public final TextView powerView;

    public PhotovoltaicStringViewHolder(FrameLayout rootView, TextView nameView, TextView currentView, TextView voltageView, TextView powerView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.currentView = currentView;
        this.voltageView = voltageView;
        this.powerView = powerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PhotovoltaicStringViewHolder bind(View view) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(view, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.currentView;
            TextView currentView = ViewBindings.findChildViewById(view, id);
            if (currentView == null) {
                break missingId;
            }
            id = R.id.voltageView;
            TextView voltageView = ViewBindings.findChildViewById(view, id);
            if (voltageView == null) {
                break missingId;
            }
            id = R.id.powerView;
            TextView powerView = ViewBindings.findChildViewById(view, id);
            if (powerView == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the given view is not a FrameLayout.
            return new PhotovoltaicStringViewHolder((FrameLayout) view, nameView, currentView, voltageView, powerView);
        }
        // getResourceName turns the numeric id into its full resource name for the message; if
        // only the voltage view is missing, the error names the voltageView entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
