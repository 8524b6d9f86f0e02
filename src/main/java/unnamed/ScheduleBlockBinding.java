/*
 * Binds the schedule block layout: its LinearLayout root and the MaterialButton with id
 * deleteButton, which bind requires and otherwise reports by resource name in a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout schedule_block.
 */
public final class ScheduleBlockBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton deleteButton;

    public ScheduleBlockBinding(LinearLayout rootView, MaterialButton deleteButton) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleBlockBinding bind(View view) {
        int id;
        missingId: {
            // The id is stored before the lookup so that the message below names the view that was
            // not found.
            id = R.id.deleteButton;
            MaterialButton deleteButton = ViewBindings.findChildViewById(view, id);
            if (deleteButton == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with a ClassCastException instead
            // of the missing-view error.
            return new ScheduleBlockBinding((LinearLayout) view, deleteButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
