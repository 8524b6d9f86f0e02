/*
 * Connects the holiday_program_date_selection layout to typed fields. inflate builds the view tree
 * from the resource and passes its root to bind, which finds the caption, dateValue and title text
 * views and keeps them with the root in final fields. A required view that is absent stops
 * construction with an exception naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout holiday_program_date_selection.
 */
public final class HolidayProgramDateSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView caption;
    public final TextView dateValue;
    public final TextView title;

    public HolidayProgramDateSelectionBinding(LinearLayout rootView, TextView caption, TextView dateValue, TextView title) {
        this.rootView = rootView;
        this.caption = caption;
        this.dateValue = dateValue;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolidayProgramDateSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolidayProgramDateSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the inflater give the root layout
        // params from that parent. Attaching happens by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holiday_program_date_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HolidayProgramDateSelectionBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that was not found.
        missingId: {
            id = R.id.caption;
            TextView caption = ViewBindings.findChildViewById(view, id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.dateValue;
            TextView dateValue = ViewBindings.findChildViewById(view, id);
            if (dateValue == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the root of the layout to be a LinearLayout.
            return new HolidayProgramDateSelectionBinding((LinearLayout) view, caption, dateValue, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
