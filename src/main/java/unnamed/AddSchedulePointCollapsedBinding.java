package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout add_schedule_point_collapsed.
 */
public final class AddSchedulePointCollapsedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View buttonAdd;
    public final View buttonDelete;
    public final ImageView imageArrow;
    public final View scheduleLevelPicker;
    public final View steppingTimePicker;

    public AddSchedulePointCollapsedBinding(LinearLayout rootView, View buttonAdd, View buttonDelete, ImageView imageArrow, View scheduleLevelPicker, View steppingTimePicker) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.buttonDelete = buttonDelete;
        this.imageArrow = imageArrow;
        this.scheduleLevelPicker = scheduleLevelPicker;
        this.steppingTimePicker = steppingTimePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddSchedulePointCollapsedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddSchedulePointCollapsedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_schedule_point_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AddSchedulePointCollapsedBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonAdd;
            View buttonAdd = ViewBindings.findChildViewById(view, id);
            if (buttonAdd == null) {
                break missingId;
            }
            id = R.id.buttonDelete;
            View buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(view, id);
            if (imageArrow == null) {
                break missingId;
            }
            id = R.id.scheduleLevelPicker;
            View scheduleLevelPicker = ViewBindings.findChildViewById(view, id);
            if (scheduleLevelPicker == null) {
                break missingId;
            }
            id = R.id.steppingTimePicker;
            View steppingTimePicker = ViewBindings.findChildViewById(view, id);
            if (steppingTimePicker == null) {
                break missingId;
            }
            return new AddSchedulePointCollapsedBinding((LinearLayout) view, buttonAdd, buttonDelete, imageArrow, scheduleLevelPicker, steppingTimePicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
