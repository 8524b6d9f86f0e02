/*
 * Wraps a LinearLayout root and its single required MaterialButtonToggleGroup child; bind either
 * returns both or throws a NullPointerException that names the missing id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout chart_type_picker.
 */
public final class ChartTypePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButtonToggleGroup toggleGroup;

    public ChartTypePickerBinding(LinearLayout rootView, MaterialButtonToggleGroup toggleGroup) {
        this.rootView = rootView;
        this.toggleGroup = toggleGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChartTypePickerBinding bind(View view) {
        int id;
        missingId: {
            // With only one lookup, any failure here always names toggleGroup in the error.
            id = R.id.toggleGroup;
            MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(view, id);
            if (toggleGroup == null) {
                break missingId;
            }
            // The root cast can still throw ClassCastException if the given root is not a
            // LinearLayout.
            return new ChartTypePickerBinding((LinearLayout) view, toggleGroup);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
