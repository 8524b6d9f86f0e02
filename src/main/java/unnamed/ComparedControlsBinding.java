/*
 * Resolves the date label and the increase and decrease buttons of the compared_controls layout
 * from its root. The class has only bind and no inflate methods, so the caller must inflate the
 * layout and pass in the root. bind throws with the first id it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout compared_controls.
 */
public final class ComparedControlsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView dateLabel;
    public final MaterialButton increaseButton;
    public final MaterialButton decreaseButton;

    public ComparedControlsBinding(LinearLayout rootView, TextView dateLabel, MaterialButton increaseButton, MaterialButton decreaseButton) {
        this.rootView = rootView;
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
    public static ComparedControlsBinding bind(View view) {
        int id;
        // A failed lookup breaks here with id set to the view that was not found. The order
        // dateLabel, increaseButton, decreaseButton decides which view is reported when several
        // are missing.
        missingId: {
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
            // Casting the root to LinearLayout throws a ClassCastException if compared_controls
            // has a different root type.
            return new ComparedControlsBinding((LinearLayout) view, dateLabel, increaseButton, decreaseButton);
        }
        // This line is reached only via a break. The resource name makes the message readable
        // instead of showing a raw integer.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
