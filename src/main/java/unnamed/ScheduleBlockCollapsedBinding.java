package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockModePicker;
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockTimePicker;

/**
 * Binds the views of layout schedule_block_collapsed.
 */
public final class ScheduleBlockCollapsedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ScheduleBlockTimePicker endTimePicker;
    public final ImageView imageArrow;
    public final ScheduleBlockModePicker modePicker;
    public final Divider modePickerDivider;
    public final ScheduleBlockTimePicker startTimePicker;

    public ScheduleBlockCollapsedBinding(LinearLayout rootView, ScheduleBlockTimePicker endTimePicker, ImageView imageArrow, ScheduleBlockModePicker modePicker, Divider modePickerDivider, ScheduleBlockTimePicker startTimePicker) {
        this.rootView = rootView;
        this.endTimePicker = endTimePicker;
        this.imageArrow = imageArrow;
        this.modePicker = modePicker;
        this.modePickerDivider = modePickerDivider;
        this.startTimePicker = startTimePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ScheduleBlockCollapsedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScheduleBlockCollapsedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.schedule_block_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleBlockCollapsedBinding bind(View view) {
        int id;
        missingId: {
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
            return new ScheduleBlockCollapsedBinding((LinearLayout) view, endTimePicker, imageArrow, modePicker, modePickerDivider, startTimePicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
