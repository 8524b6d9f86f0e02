/*
 * Holds the views of a timeline layout that bind finds under a LinearLayout root. The axis part is
 * wrapped in its own TimelineAxisBinding. bind is the way in: it checks three children one after
 * another, then either builds the binding or throws for the first absent one, so every field of a
 * built instance is non-null.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.timeline.TimelineWidget;

/**
 * Binds the views of layout timeline.
 */
public final class TimelineBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Built by TimelineAxisBinding.bind from the child found under R.id.axisBinding, not kept as
     * the raw view.
     */
    public final TimelineAxisBinding axisBinding;
    public final LinearLayout container;
    public final TimelineWidget timeline;

    public TimelineBinding(LinearLayout rootView, TimelineAxisBinding axisBinding, LinearLayout container, TimelineWidget timeline) {
        this.rootView = rootView;
        this.axisBinding = axisBinding;
        this.container = container;
        this.timeline = timeline;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TimelineBinding bind(View view) {
        // Holds the ID of the lookup in progress, and each break leaves it at the ID that failed;
        // if container is absent, for example, the message ends with the resource name of
        // R.id.container.
        int id;
        missingId: {
            id = R.id.axisBinding;
            View axisBindingView = ViewBindings.findChildViewById(view, id);
            if (axisBindingView == null) {
                break missingId;
            }
            TimelineAxisBinding axisBinding = TimelineAxisBinding.bind(axisBindingView);
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.timeline;
            TimelineWidget timeline = ViewBindings.findChildViewById(view, id);
            if (timeline == null) {
                break missingId;
            }
            // The root itself is cast, so bind expects the view it is given to be a LinearLayout.
            return new TimelineBinding((LinearLayout) view, axisBinding, container, timeline);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
