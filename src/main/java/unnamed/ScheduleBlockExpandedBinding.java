/*
 * Binds the expanded editor of a schedule block: a delete button, start and end time pickers, a
 * mode picker and a Divider with id modePickerDivider, all children of a LinearLayout root. bind
 * fetches them in alphabetical id order and constructs the binding only once all five are found.
 * Otherwise the first absent id, turned into its resource name, is reported in a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockModePicker;
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockTimePicker;

/**
 * Binds the views of layout include_edit_schedule_block_expanded.
 */
public final class ScheduleBlockExpandedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonDelete;
    /**
     * endTimePicker and startTimePicker share one view class; only their ids tell them apart.
     */
    public final ScheduleBlockTimePicker endTimePicker;
    public final ScheduleBlockModePicker modePicker;
    public final Divider modePickerDivider;
    public final ScheduleBlockTimePicker startTimePicker;

    public ScheduleBlockExpandedBinding(LinearLayout rootView, Button buttonDelete, ScheduleBlockTimePicker endTimePicker, ScheduleBlockModePicker modePicker, Divider modePickerDivider, ScheduleBlockTimePicker startTimePicker) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.endTimePicker = endTimePicker;
        this.modePicker = modePicker;
        this.modePickerDivider = modePickerDivider;
        this.startTimePicker = startTimePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleBlockExpandedBinding bind(View view) {
        // Holds the id of the current lookup; if the mode picker is found but modePickerDivider is
        // not, it still equals R.id.modePickerDivider when the block is left.
        int id;
        missingId: {
            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.endTimePicker;
            // Each result is assigned to its declared view class, so a child of another type under
            // this id fails here with a ClassCastException rather than reaching the error below.
            ScheduleBlockTimePicker endTimePicker = ViewBindings.findChildViewById(view, id);
            if (endTimePicker == null) {
                break missingId;
            }
            id = R.id.modePicker;
            ScheduleBlockModePicker modePicker = ViewBindings.findChildViewById(view, id);
            if (modePicker == null) {
                break missingId;
            }
            id = R.id.modePickerDivider;
            Divider modePickerDivider = ViewBindings.findChildViewById(view, id);
            if (modePickerDivider == null) {
                break missingId;
            }
            id = R.id.startTimePicker;
            ScheduleBlockTimePicker startTimePicker = ViewBindings.findChildViewById(view, id);
            if (startTimePicker == null) {
                break missingId;
            }
            return new ScheduleBlockExpandedBinding((LinearLayout) view, buttonDelete, endTimePicker, modePicker, modePickerDivider, startTimePicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
