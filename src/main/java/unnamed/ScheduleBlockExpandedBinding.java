package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
    public final Button bind;
    public final ScheduleBlockTimePicker bindE;
    public final ScheduleBlockModePicker bindM;
    public final Divider bindD;
    public final ScheduleBlockTimePicker bindS;
    public final ScheduleBlockTimePicker endTimePicker;
    public final ImageView imageArrow;
    public final ScheduleBlockModePicker modePicker;
    public final Divider modePickerDivider;
    public final ScheduleBlockTimePicker startTimePicker;

    public ScheduleBlockExpandedBinding(LinearLayout rootView, Button bind, ScheduleBlockTimePicker bindE, ScheduleBlockModePicker bindM, Divider bindD, ScheduleBlockTimePicker bindS, ScheduleBlockTimePicker endTimePicker, ImageView imageArrow, ScheduleBlockModePicker modePicker, Divider modePickerDivider, ScheduleBlockTimePicker startTimePicker) {
        this.rootView = rootView;
        this.bind = bind;
        this.bindE = bindE;
        this.bindM = bindM;
        this.bindD = bindD;
        this.bindS = bindS;
        this.endTimePicker = endTimePicker;
        this.imageArrow = imageArrow;
        this.modePicker = modePicker;
        this.modePickerDivider = modePickerDivider;
        this.startTimePicker = startTimePicker;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public ScheduleBlockExpandedBinding(LinearLayout rootView, Button bind, ScheduleBlockTimePicker bindE, ScheduleBlockModePicker bindM, Divider bindD, ScheduleBlockTimePicker bindS) {
        this(rootView, bind, bindE, bindM, bindD, bindS, null, null, null, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleBlockExpandedBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonDelete;
            Button bind = ViewBindings.findChildViewById(view, id);
            if (bind == null) {
                break missingId;
            }
            id = R.id.endTimePicker;
            ScheduleBlockTimePicker bindE = ViewBindings.findChildViewById(view, id);
            if (bindE == null) {
                break missingId;
            }
            id = R.id.modePicker;
            ScheduleBlockModePicker bindM = ViewBindings.findChildViewById(view, id);
            if (bindM == null) {
                break missingId;
            }
            id = R.id.modePickerDivider;
            Divider bindD = ViewBindings.findChildViewById(view, id);
            if (bindD == null) {
                break missingId;
            }
            id = R.id.startTimePicker;
            ScheduleBlockTimePicker bindS = ViewBindings.findChildViewById(view, id);
            if (bindS == null) {
                break missingId;
            }
            id = R.id.endTimePicker;
            ScheduleBlockTimePicker endTimePicker = ViewBindings.findChildViewById(view, id);
            if (endTimePicker == null) {
                break missingId;
            }
            id = R.id.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(view, id);
            if (imageArrow == null) {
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
            return new ScheduleBlockExpandedBinding((LinearLayout) view, bind, bindE, bindM, bindD, bindS, endTimePicker, imageArrow, modePicker, modePickerDivider, startTimePicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
