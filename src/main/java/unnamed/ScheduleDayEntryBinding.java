/*
 * Wraps an inflated schedule_day_entry layout: bind checks that the child with id widget exists
 * under the given root and keeps it beside the root, so callers reach both through fields and
 * getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout schedule_day_entry.
 */
public final class ScheduleDayEntryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View widget;

    public ScheduleDayEntryBinding(LinearLayout rootView, View widget) {
        this.rootView = rootView;
        this.widget = widget;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleDayEntryBinding bind(View view) {
        // id always holds the id that was looked up last, so after a break the error names the
        // exact view that was missing.
        int id;
        missingId: {
            id = R.id.widget;
            View widget = ViewBindings.findChildViewById(view, id);
            if (widget == null) {
                break missingId;
            }
            // The root is cast without a check; a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            return new ScheduleDayEntryBinding((LinearLayout) view, widget);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
