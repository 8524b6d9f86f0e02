/*
 * Binds the expanded time row of a schedule block: a SteppingTimePicker and the TextView with id
 * textEditName under a RelativeLayout root. bind fetches the picker first, then the text, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.SteppingTimePicker;

/**
 * Binds the views of layout include_schedule_block_time_expanded.
 */
public final class ScheduleBlockTimeExpandedBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Typed as the picker class itself, so callers use its own methods without a cast.
     */
    public final SteppingTimePicker steppingTimePicker;
    public final TextView textEditName;

    public ScheduleBlockTimeExpandedBinding(RelativeLayout rootView, SteppingTimePicker steppingTimePicker, TextView textEditName) {
        this.rootView = rootView;
        this.steppingTimePicker = steppingTimePicker;
        this.textEditName = textEditName;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleBlockTimeExpandedBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.steppingTimePicker;
            // A view with this id but of another class fails at this assignment with a
            // ClassCastException.
            SteppingTimePicker steppingTimePicker = ViewBindings.findChildViewById(view, id);
            if (steppingTimePicker == null) {
                break missingId;
            }
            id = R.id.textEditName;
            TextView textEditName = ViewBindings.findChildViewById(view, id);
            if (textEditName == null) {
                break missingId;
            }
            // The root must be a RelativeLayout for this cast to succeed.
            return new ScheduleBlockTimeExpandedBinding((RelativeLayout) view, steppingTimePicker, textEditName);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
