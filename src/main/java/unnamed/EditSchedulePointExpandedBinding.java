/*
 * Binds the edit_schedule_point_expanded layout: a delete button, three images, a level picker, a
 * time picker and two texts, held as fields of one object. inflate creates the layout and passes
 * its root to bind. bind looks up the eight ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it builds the object with the root cast to
 * LinearLayout. The field names and types match EditSchedulePointCollapsedBinding, so code written
 * against one set of members reads the same on either layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ScheduleLevelPicker;
import com.zenbetor.vicare.view.SteppingTimePicker;

/**
 * Binds the views of layout edit_schedule_point_expanded.
 */
public final class EditSchedulePointExpandedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonDelete;
    public final ImageView colorIndicator;
    public final ImageView icon;
    public final ImageView imageArrow;
    /**
     * Typed as the app's picker classes. A view with these ids of another class throws
     * ClassCastException at assignment in bind rather than the missing view error.
     */
    public final ScheduleLevelPicker scheduleLevelPicker;
    public final SteppingTimePicker steppingTimePicker;
    public final TextView textName;
    public final TextView textValue;

    /**
     * Stores the references unchecked. Only bind guarantees that all of them are non-null.
     */
    public EditSchedulePointExpandedBinding(LinearLayout rootView, Button buttonDelete, ImageView colorIndicator, ImageView icon, ImageView imageArrow, ScheduleLevelPicker scheduleLevelPicker, SteppingTimePicker steppingTimePicker, TextView textName, TextView textValue) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.colorIndicator = colorIndicator;
        this.icon = icon;
        this.imageArrow = imageArrow;
        this.scheduleLevelPicker = scheduleLevelPicker;
        this.steppingTimePicker = steppingTimePicker;
        this.textName = textName;
        this.textValue = textValue;
    }

    @Override
    public LinearLayout getRoot() {
        // The root view that bind received, the same object each time.
        return this.rootView;
    }

    public static EditSchedulePointExpandedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters unless attachToParent is true. Then addView needs a
     * non-null parent, and attaching happens before bind runs.
     */
    public static EditSchedulePointExpandedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_schedule_point_expanded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind comes after addView, a layout without one of the ids throws with its root
        // already attached.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EditSchedulePointExpandedBinding bind(View view) {
        // Declared before the labeled block so its last value, the id that failed, is still
        // readable after a break.
        int id;
        // Each step sets id, then leaves the block on null, so only the first absent view is
        // reported. Example: with textName absent, the six earlier lookups pass, id is
        // R.id.textName, and textValue is never searched.
        missingId: {
            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.colorIndicator;
            ImageView colorIndicator = ViewBindings.findChildViewById(view, id);
            if (colorIndicator == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(view, id);
            if (imageArrow == null) {
                break missingId;
            }
            id = R.id.scheduleLevelPicker;
            ScheduleLevelPicker scheduleLevelPicker = ViewBindings.findChildViewById(view, id);
            if (scheduleLevelPicker == null) {
                break missingId;
            }
            id = R.id.steppingTimePicker;
            SteppingTimePicker steppingTimePicker = ViewBindings.findChildViewById(view, id);
            if (steppingTimePicker == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.textValue;
            TextView textValue = ViewBindings.findChildViewById(view, id);
            if (textValue == null) {
                break missingId;
            }
            // Runs only if every lookup succeeded. The root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new EditSchedulePointExpandedBinding((LinearLayout) view, buttonDelete, colorIndicator, icon, imageArrow, scheduleLevelPicker, steppingTimePicker, textName, textValue);
        }
        // Reached only through a break. The message carries the failing id's full resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
