/*
 * Keeps typed references to the root LinearLayout and the four controls of one inflated
 * baseline_controls layout. The static bind looks each control up under the given view and builds
 * the instance only when all four are found; otherwise it throws with the missing view's resource
 * name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout baseline_controls.
 */
public final class BaselineControlsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton clearSelectionButton;
    public final TextView dateLabel;
    public final MaterialButton increaseButton;
    public final MaterialButton decreaseButton;

    public BaselineControlsBinding(LinearLayout rootView, MaterialButton clearSelectionButton, TextView dateLabel, MaterialButton increaseButton, MaterialButton decreaseButton) {
        this.rootView = rootView;
        this.clearSelectionButton = clearSelectionButton;
        this.dateLabel = dateLabel;
        this.increaseButton = increaseButton;
        this.decreaseButton = decreaseButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static BaselineControlsBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the view it
        // missed, so one error path can name it; e.g. if dateLabel is absent, id equals
        // R.id.dateLabel when the throw runs.
        missingId: {
            id = R.id.clearSelectionButton;
            MaterialButton clearSelectionButton = ViewBindings.findChildViewById(view, id);
            if (clearSelectionButton == null) {
                break missingId;
            }
            id = R.id.dateLabel;
            TextView dateLabel = ViewBindings.findChildViewById(view, id);
            if (dateLabel == null) {
                break missingId;
            }
            id = R.id.increaseButton;
            MaterialButton increaseButton = ViewBindings.findChildViewById(view, id);
            if (increaseButton == null) {
                break missingId;
            }
            id = R.id.decreaseButton;
            MaterialButton decreaseButton = ViewBindings.findChildViewById(view, id);
            if (decreaseButton == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; the cast expects the bound view itself
            // to be the layout's LinearLayout root and throws ClassCastException otherwise.
            return new BaselineControlsBinding((LinearLayout) view, clearSelectionButton, dateLabel, increaseButton, decreaseButton);
        }
        // The name comes in Android's package:type/entry form from the view's resources, so the
        // message identifies the missing child rather than a bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
