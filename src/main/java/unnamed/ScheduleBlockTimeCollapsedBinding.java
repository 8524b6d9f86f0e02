package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.SteppingTimePicker;

/**
 * Binds the views of layout include_schedule_block_time_collapsed.
 */
public final class ScheduleBlockTimeCollapsedBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView bind;
    public final TextView bindV;
    public final SteppingTimePicker steppingTimePicker;
    public final TextView textEditName;
    public final TextView textValue;

    public ScheduleBlockTimeCollapsedBinding(RelativeLayout rootView, TextView bind, TextView bindV, SteppingTimePicker steppingTimePicker, TextView textEditName, TextView textValue) {
        this.rootView = rootView;
        this.bind = bind;
        this.bindV = bindV;
        this.steppingTimePicker = steppingTimePicker;
        this.textEditName = textEditName;
        this.textValue = textValue;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public ScheduleBlockTimeCollapsedBinding(RelativeLayout rootView, TextView bind, TextView bindV) {
        this(rootView, bind, bindV, null, null, null);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleBlockTimeCollapsedBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.textName;
            TextView bind = ViewBindings.findChildViewById(view, id);
            if (bind == null) {
                break missingId;
            }
            id = R.id.textValue;
            TextView bindV = ViewBindings.findChildViewById(view, id);
            if (bindV == null) {
                break missingId;
            }
            id = R.id.steppingTimePicker;
            SteppingTimePicker steppingTimePicker = ViewBindings.findChildViewById(view, id);
            if (steppingTimePicker == null) {
                break missingId;
            }
            id = R.id.textEditName;
            TextView textEditName = ViewBindings.findChildViewById(view, id);
            if (textEditName == null) {
                break missingId;
            }
            id = R.id.textValue;
            TextView textValue = ViewBindings.findChildViewById(view, id);
            if (textValue == null) {
                break missingId;
            }
            return new ScheduleBlockTimeCollapsedBinding((RelativeLayout) view, bind, bindV, steppingTimePicker, textEditName, textValue);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
