/*
 * Gives typed access to the views of an inflated add_schedule_point_expanded layout, which has the
 * same five child IDs as the collapsed variant, looked up in the same order. Either inflate
 * overload creates the tree and forwards its root to bind. bind fills the final fields once and
 * they never change, so the binding lives as long as that view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ScheduleLevelPicker;
import com.zenbetor.vicare.view.SteppingTimePicker;

/**
 * Binds the views of layout add_schedule_point_expanded.
 */
public final class AddSchedulePointExpandedBinding implements ViewBinding {
    /**
     * The same object bind received, held as the layout's root.
     */
    public final LinearLayout rootView;
    public final Button buttonAdd;
    public final Button buttonDelete;
    public final ImageView imageArrow;
    public final ScheduleLevelPicker scheduleLevelPicker;
    public final SteppingTimePicker steppingTimePicker;

    public AddSchedulePointExpandedBinding(LinearLayout rootView, Button buttonAdd, Button buttonDelete, ImageView imageArrow, ScheduleLevelPicker scheduleLevelPicker, SteppingTimePicker steppingTimePicker) {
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

    public static AddSchedulePointExpandedBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the result stands alone
        // until a caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static AddSchedulePointExpandedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_schedule_point_expanded, parent, false);
        // Attaching is done here rather than by the inflater, because inflate called with true
        // would return the parent instead of the new root; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AddSchedulePointExpandedBinding bind(View view) {
        int id;
        // A break leaves this block with id set to the lookup that failed; the block's last
        // statement is the return, so the throw below is reached only through a break.
        missingId: {
            id = R.id.buttonAdd;
            Button buttonAdd = ViewBindings.findChildViewById(view, id);
            if (buttonAdd == null) {
                break missingId;
            }
            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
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
            return new AddSchedulePointExpandedBinding((LinearLayout) view, buttonAdd, buttonDelete, imageArrow, scheduleLevelPicker, steppingTimePicker);
        }
        // For a missing delete button, for example, the message reads Missing required view with
        // ID: <package>:id/buttonDelete.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
