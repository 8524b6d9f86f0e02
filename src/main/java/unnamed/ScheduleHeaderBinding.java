/*
 * Wraps an inflated schedule_header layout: bind finds the TextView with id label under the root
 * and keeps it with the root, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout schedule_header.
 */
public final class ScheduleHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView label;

    public ScheduleHeaderBinding(LinearLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleHeaderBinding bind(View view) {
        // Set before each lookup, so the exception after the labeled block names the id that was
        // not found.
        int id;
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            // The root is cast without a check; a root other than a LinearLayout throws
            // ClassCastException.
            return new ScheduleHeaderBinding((LinearLayout) view, label);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
