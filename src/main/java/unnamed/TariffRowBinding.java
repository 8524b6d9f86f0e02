/*
 * Wraps the four text views of the tariff row layout. bind finds the caption, label, secondary
 * value and value under the root, in that order, and the constructor only stores them with the
 * root. A missing view ends the lookup, and the exception message names that view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout tariff_row.
 */
public final class TariffRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView caption;
    public final TextView label;
    public final TextView secondaryValue;
    public final TextView value;

    public TariffRowBinding(LinearLayout rootView, TextView caption, TextView label, TextView secondaryValue, TextView value) {
        this.rootView = rootView;
        this.caption = caption;
        this.label = label;
        this.secondaryValue = secondaryValue;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffRowBinding bind(View view) {
        // Last id looked up; after a break it is the id of the first missing view.
        int id;
        missingId: {
            id = R.id.caption;
            TextView caption = ViewBindings.findChildViewById(view, id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.secondaryValue;
            TextView secondaryValue = ViewBindings.findChildViewById(view, id);
            if (secondaryValue == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new TariffRowBinding((LinearLayout) view, caption, label, secondaryValue, value);
        }
        // Reached only through a break, with id still naming the view that was not found.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
