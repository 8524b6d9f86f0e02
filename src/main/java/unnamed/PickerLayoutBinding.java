/*
 * Holds the root LinearLayout and the TemperatureView picker of a picker layout. bind finds the
 * picker once and, if it is absent, throws with that view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TemperatureView;

/**
 * Binds the views of layout picker_layout.
 */
public final class PickerLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TemperatureView picker;

    public PickerLayoutBinding(LinearLayout rootView, TemperatureView picker) {
        this.rootView = rootView;
        this.picker = picker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PickerLayoutBinding bind(View view) {
        int id;
        missingId: {
            // This is the only required child; its id stays in id so that the error can name it.
            id = R.id.picker;
            TemperatureView picker = ViewBindings.findChildViewById(view, id);
            if (picker == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new PickerLayoutBinding((LinearLayout) view, picker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
