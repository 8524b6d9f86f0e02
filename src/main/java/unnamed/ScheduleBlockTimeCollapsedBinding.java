/*
 * Binds the collapsed time row of a schedule block, a RelativeLayout root with name and value text
 * views; bind returns the binding only when both are present.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout include_schedule_block_time_collapsed.
 */
public final class ScheduleBlockTimeCollapsedBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView textName;
    public final TextView textValue;

    public ScheduleBlockTimeCollapsedBinding(RelativeLayout rootView, TextView textName, TextView textValue) {
        this.rootView = rootView;
        this.textName = textName;
        this.textValue = textValue;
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
            // textName is looked up before textValue, so when both are absent the error names
            // textName.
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
            // Unlike the LinearLayout-rooted block bindings, this root is cast to RelativeLayout,
            // and any other root type throws a ClassCastException.
            return new ScheduleBlockTimeCollapsedBinding((RelativeLayout) view, textName, textValue);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
