/*
 * Holds the circuit row layout's root and its single check box. bind looks up the check box by id,
 * casts the root to LinearLayout and builds the binding. If the check box is missing, it throws a
 * NullPointerException naming that id.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout circuit_item.
 */
public final class CircuitItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox checkBox;

    public CircuitItemBinding(LinearLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CircuitItemBinding bind(View view) {
        int id;
        // A missing check box breaks out here with id still set, so the message names
        // R.id.checkBox.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new CircuitItemBinding((LinearLayout) view, checkBox);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
