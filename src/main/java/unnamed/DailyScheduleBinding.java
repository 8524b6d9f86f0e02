/*
 * Wraps the daily_schedule layout: bind() finds the schedule widget under the given root and
 * returns a binding that holds both the widget and the root, and getRoot() gives the root back.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;

/**
 * Binds the views of layout daily_schedule.
 */
public final class DailyScheduleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WeeklyScheduleWidget scheduleWidget;

    public DailyScheduleBinding(LinearLayout rootView, WeeklyScheduleWidget scheduleWidget) {
        this.rootView = rootView;
        this.scheduleWidget = scheduleWidget;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DailyScheduleBinding bind(View view) {
        int id;
        // The labelled block gives every failed lookup one shared error path below; id still holds
        // the id of the view that was not found.
        missingId: {
            id = R.id.scheduleWidget;
            WeeklyScheduleWidget scheduleWidget = ViewBindings.findChildViewById(view, id);
            if (scheduleWidget == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view whose root is of another class
            // throws ClassCastException here, after the widget was found.
            return new DailyScheduleBinding((LinearLayout) view, scheduleWidget);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
