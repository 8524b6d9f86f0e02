/*
 * Binds a heating curve circuit row: a LinearLayout root with a CheckBox and a name label, both
 * required.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_heating_curve_circuit.
 */
public final class ItemHeatingCurveCircuitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox checkBox;
    public final TextView name;

    public ItemHeatingCurveCircuitBinding(LinearLayout rootView, CheckBox checkBox, TextView name) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemHeatingCurveCircuitBinding bind(View view) {
        // id is reassigned before the second lookup, so when the throw is reached it names the
        // view that was not found: R.id.checkBox if the first search fails, R.id.name if only the
        // second does.
        int id = R.id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name != null) {
                return new ItemHeatingCurveCircuitBinding((LinearLayout) view, checkBox, name);
            }
        }
        // Reached on either failed lookup; the string concatenation here builds the same message
        // text the other bindings build with concat.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
