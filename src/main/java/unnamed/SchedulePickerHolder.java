/*
 * Holds a view binding for a layout whose root is a RelativeLayout containing a
 * ScheduleLevelPicker. getRoot returns that root, and the picker field gives direct access to the
 * child.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.zenbetor.vicare.view.ScheduleLevelPicker;

public final class SchedulePickerHolder implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final ScheduleLevelPicker scheduleLevelPicker;

    public SchedulePickerHolder(RelativeLayout relativeLayout, ScheduleLevelPicker scheduleLevelPicker) {
        this.rootView = relativeLayout;
        this.scheduleLevelPicker = scheduleLevelPicker;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
