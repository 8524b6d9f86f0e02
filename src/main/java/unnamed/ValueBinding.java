/*
 * Gives typed access to the two text views, value and unit, of the value layout. There is no
 * inflate here, so callers pass an already inflated root to bind. bind returns a binding only when
 * both children are found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout value.
 */
public final class ValueBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView unit;
    public final TextView value;

    public ValueBinding(LinearLayout rootView, TextView unit, TextView value) {
        this.rootView = rootView;
        this.unit = unit;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ValueBinding bind(View view) {
        // After a break this still holds the failing id; if value is present but unit is not, the
        // error names unit.
        int id;
        missingId: {
            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(view, id);
            if (unit == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
            // throws.
            return new ValueBinding((LinearLayout) view, unit, value);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
